/*
 * Uploads the current user's stored recruits one at a time while a progress bar shows the count.
 * onActivityCreated sets the bar's maximum to the number of recruits found and then calls
 * checkStatus. checkStatus starts an UploadRecruitTask for the first recruit in the list, or
 * dismisses the dialog when none remain. The task reports back through the TaskCallback methods.
 * On success or duplicate, the recruit's photo files and database row are removed and checkStatus
 * runs again, so each deletion is what advances the list; an error ends the chain. A running task
 * is cancelled on destroy or through cancelDownload.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.dao.impl.RecruitDAO;
import com.galsalia.tupperwareapac.databinding.DialogSynchronizeRecruitsBinding;
import com.galsalia.tupperwareapac.task.UploadRecruitTask;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.io.File;
import java.util.List;

public class SynchronizeRecruitDialogFragment extends AppCompatDialogFragment implements UploadRecruitTask.TaskCallback
{

    public static SynchronizeRecruitDialogFragment newInstance() {

        // An empty argument bundle with zero initial capacity.
        Bundle args = new Bundle(0);

        SynchronizeRecruitDialogFragment fragment = new SynchronizeRecruitDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public SynchronizeRecruitDialogFragment()
    {

    }

    @NonNull @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Neither the dialog nor the fragment is cancelable, so the back key cannot interrupt an
        // upload. The dialog closes through cancelDownload, an empty list, or an error when the
        // maximum is 1.
        dialog.setCancelable(false);

        setCancelable(false);

        return dialog;
    }

    private DialogSynchronizeRecruitsBinding dialogSynchronizeRecruitsBinding;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        dialogSynchronizeRecruitsBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_synchronize_recruits, container, false);
        dialogSynchronizeRecruitsBinding.setPresenter(this);
        // Progress starts at 0; the maximum is set only after onActivityCreated queries the
        // database.
        dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.setProgress(0);

        return dialogSynchronizeRecruitsBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if(dialog != null)
        {
            int width = WindowManager.LayoutParams.WRAP_CONTENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Stops any upload already running from this instance before checkStatus starts a new one
        // below.
        cancelUploadTask();

        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());

        dialogSynchronizeRecruitsBinding.txtUploadTitle.setTypeface(lightTypeface);
        dialogSynchronizeRecruitsBinding.txtUploadTitle.setTypeface(lightTypeface);
        dialogSynchronizeRecruitsBinding.btnCancel.setTypeface(lightTypeface);

        try{
            recruitDAO = DatabaseHelper.getInstance(getActivity()).getRecruitDAO();

            String tupperCode = CurrentSessionHelper.getInstance(getActivity()).getTupperCode();
            // Fixes the maximum at the count found now. For example, 3 stored recruits give a bar
            // at 0 of 3 and a title formatted with 0 and 3. Recruits stored later do not raise the
            // maximum.
            dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.setMax(recruitDAO.getListRecruitByUser(tupperCode).size());

            String txtProgress = String.format(getResources().getString(R.string.recruit_synchronize), 0,recruitDAO.getListRecruitByUser(tupperCode).size());
            dialogSynchronizeRecruitsBinding.txtUploadTitle.setText(txtProgress);

        }catch(Exception e){
            e.printStackTrace();
        }finally{
            // Runs even if the setup above threw, so uploads still start; in that case the bar
            // keeps its default maximum.
            checkStatus();
        }
    }

    private RecruitDAO recruitDAO;

    /**
     * Reads the full list on each call but uploads only its first entry, relying on the callbacks
     * to delete the previous one. An empty list dismisses the dialog. Exceptions are printed and
     * swallowed, which leaves the dialog open with no task running.
     */
    public void checkStatus() {
        try {
            if (recruitDAO == null)
                recruitDAO = DatabaseHelper.getInstance(getActivity()).getRecruitDAO();

            String tupperCode = CurrentSessionHelper.getInstance(getActivity()).getTupperCode();
            List<Recruit> listRecruit = recruitDAO.getListRecruitByUser(tupperCode);

            if (!listRecruit.isEmpty()) {
                Recruit recruit = listRecruit.get(0);
                uploadRecruitTask = new UploadRecruitTask(getContext(), this, recruit);
                uploadRecruitTask.execute();

            } else {
                this.dismiss();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private UploadRecruitTask uploadRecruitTask;

    private void cancelUploadTask()
    {
        // Only a task in RUNNING state is cancelled; a PENDING or FINISHED task is left alone.
        // Passing true also interrupts the task's thread.
        if(uploadRecruitTask != null && uploadRecruitTask.getStatus() == AsyncTask.Status.RUNNING)
            uploadRecruitTask.cancel(true);
    }

    /**
     * Stops the current upload and closes the dialog. Recruits not yet sent stay in the database,
     * and checkStatus picks them up next time the dialog runs.
     */
    public void cancelDownload()
    {
        cancelUploadTask();
        this.dismiss();
    }

    @Override
    public void onDestroy()
    {
        cancelUploadTask();
        super.onDestroy();
    }

    @Override
    public void onRecruitUploadSuccess(final Recruit recruit, String response)
    {
        // Cleared first so cancelUploadTask no longer acts on the finished task.
        uploadRecruitTask = null;

        // If the fragment has detached, nothing is deleted and the chain stops, so this recruit
        // stays stored.
        if(recruitDAO != null && getActivity() != null)
        {
            File photo1 = new File(recruit.getPhoto1());
            File photo2 = new File(recruit.getPhoto2());

            if(photo1.exists())
                photo1.delete();

            if(photo2.exists())
                photo2.delete();

            // View updates are posted to the UI thread, whichever thread invokes this callback.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Advances the bar by one and rebuilds the title from the bar itself. For
                    // example, after the first of 3 succeeds, the format receives 1 and 3.
                    dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.setProgress(dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.getProgress() + 1);

                    String txtProgress = String.format(getResources().getString(R.string.recruit_synchronize),
                                                                                dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.getProgress(),
                                                                                dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.getMax());

                    dialogSynchronizeRecruitsBinding.txtUploadTitle.setText(txtProgress);
                    Toast.makeText(getActivity(), getString(R.string.recruit_synchronize_item_msg, recruit.getField5()), Toast.LENGTH_SHORT).show();
                }
            });

            // Deleting the row before checkStatus is what brings the next recruit to the head of
            // the list; without it, the same recruit would be uploaded again.
            recruitDAO.deleteRecruit(recruit.get_id());
            checkStatus();
        }
    }

    @Override
    public void onRecruitUploadError(final Recruit recruit, String message)
    {
        uploadRecruitTask = null;

        // The chain stops here without deleting the recruit. With a maximum of 1 the dialog
        // closes; with more, say 3, it stays open at its current count until the user cancels.
        if (dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.getMax() == 1)
        {
            if (isAdded() && getContext() != null)
            {
                this.dismiss();
            }
        }
    }

    @Override
    public void onRecruitUploadDuplicate(final Recruit recruit, final String message)
    {
        // Handled the same way as a success, except that the toast shows the message passed in by
        // the task instead of a text built from the recruit.
        uploadRecruitTask = null;

        if(recruitDAO != null && getActivity() != null)
        {
            File photo1 = new File(recruit.getPhoto1());
            File photo2 = new File(recruit.getPhoto2());

            if(photo1.exists())
                photo1.delete();

            if(photo2.exists())
                photo2.delete();

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.setProgress(dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.getProgress() + 1);

                    String txtProgress = String.format(getResources().getString(R.string.recruit_synchronize),
                                                                                dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.getProgress(),
                                                                                dialogSynchronizeRecruitsBinding.progressSynchronizeRecruit.getMax());

                    dialogSynchronizeRecruitsBinding.txtUploadTitle.setText(txtProgress);
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
            });

            recruitDAO.deleteRecruit(recruit.get_id());
            checkStatus();
        }
    }
}
