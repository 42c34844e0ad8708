/*
 * Runs the fourth page of the recruit flow. It binds the parent RecruitFragment's shared
 * recruitItem to the layout, lets the user pick a birthday inside the year already held in field6,
 * and checks the contact fields in nextStep. When the input passes and a connection is available,
 * nextStep copies the text fields into recruitItem, runs CheckRegRecruitTask and, on success,
 * opens the RecruitFragmentStep5 signature activity for a result. onActivityResult then stores the
 * returned signature path as photo2, saves the recruit through RecruitDAO and moves the parent's
 * pager to index 4, or resets the flow to page 0 when the signature screen is exited. Every step
 * reads and writes the same recruitItem object owned by the parent, so the parent must be a
 * RecruitFragment.
 */
package com.galsalia.tupperwareapac.fragment.recruit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.dao.impl.RecruitDAO;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep4Binding;
import com.galsalia.tupperwareapac.fragment.RecruitFragment;
import com.galsalia.tupperwareapac.fragment.dialog.DatePickerDialogFragment;
import com.galsalia.tupperwareapac.task.CheckRegRecruitTask;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.BuildVersionUtils;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FormUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements DatePickerDialogFragment.Callback so that the picker used on Lollipop and later
 * reports the chosen date back to onDateSelected.
 */
public class RecruitFragmentStep4 extends Fragment implements DatePickerDialogFragment.Callback {

    /**
     * Tag under which the date picker dialog fragment is added to the fragment manager.
     */
    private static final String FRAG_TAG_DATE_PICKER = "FRAG_TAG_DATE_PICKER";
    /**
     * Request code handed to DatePickerDialogFragment. onDateSelected does not read it back,
     * because this fragment opens only this one picker.
     */
    private static final int DATE_REQUEST_CODE_BIRTHDAY = 123;


    /**
     * Formats a chosen birthday as a two-digit day and month and a four-digit year, separated by
     * slashes, ten characters in all. That text passes nextStep's minimum of five characters,
     * which a bare four-digit year does not.
     */
    private SimpleDateFormat customerDateFormatter;
    private FragmentRecruitStep4Binding binding;

    /**
     * Builds the formatter once per instance with the default locale, so both picker paths write
     * the same text shape.
     */
    public RecruitFragmentStep4() {
        customerDateFormatter = new SimpleDateFormat("dd/MM/yyyy");
    }

    /**
     * Creates the fragment with an empty argument bundle. No arguments are read, because all data
     * comes from the parent's recruitItem.
     */
    public static RecruitFragmentStep4 newInstance() {
        Bundle bundle = new Bundle(0);
        RecruitFragmentStep4 fragmentStep4 = new RecruitFragmentStep4();
        fragmentStep4.setArguments(bundle);
        return fragmentStep4;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is attached to the container by the
        // fragment manager, not by the inflater.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recruit_step4, container, false);
        // Casts the parent to RecruitFragment outside the try below, so any other parent type
        // throws ClassCastException here. The layout then reads and edits the same Recruit
        // instance that the parent and the other steps share.
        binding.setRecruit(((RecruitFragment) getParentFragment()).recruitItem);
        // Exposes this fragment to the layout as its presenter variable.
        binding.setPresenter(this);
        try {
            // Makes field 4 read-only in three ways: disabled, not focusable, and with no key
            // listener, so no keyboard input reaches it. nextStep still copies its text into the
            // recruit.
            binding.txtRecruitField4.setEnabled(false);
            binding.txtRecruitField4.setFocusable(false);
            binding.txtRecruitField4.setKeyListener(null);
            // Field 5 is hidden, but nextStep still copies whatever text it holds.
            binding.txtRecruitField5.setVisibility(View.GONE);
            // A field6 of at most four characters, such as a four-digit year, is treated as
            // incomplete, so the birthday section is shown for the user to turn it into a full
            // date. A longer value hides the section. If getField6() returns null, the length call
            // throws and the catch leaves the layout's default visibility.
            if(binding.getRecruit().getField6().length() <= 4){
                binding.sectionBirthday.setVisibility(View.VISIBLE);
                binding.txtRecruitField6.setVisibility(View.VISIBLE);
            }else{
                binding.sectionBirthday.setVisibility(View.GONE);
                binding.txtRecruitField6.setVisibility(View.GONE);
            }



        } catch (Exception e) {
            // Errors in this setup are only logged, and the view is still returned.
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    /**
     * Opens a date picker limited to the year stored in field6. Each bound starts from today's
     * Calendar and then has its day, month and year replaced, so a field6 holding a year Y gives a
     * range from 1 January of Y to 31 December of Y.
     */
    public void onSelectBirthday() {
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(Calendar.DATE, 31);
        maxDate.set(Calendar.MONTH, 11);
        try {
            // If field6 is not a plain number, for example empty or already a formatted date, the
            // parse failure is logged and the bound keeps the current year.
            maxDate.set(Calendar.YEAR, Integer.parseInt(binding.getRecruit().getField6()));
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // Lower bound, built the same way: the first day of the first month of the same year.
        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.DATE, 1);
        minDate.set(Calendar.MONTH, 0);
        try {
            minDate.set(Calendar.YEAR, Integer.parseInt(binding.getRecruit().getField6()));
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // On Lollipop or later, DatePickerDialogFragment gets the request code plus the upper and
        // lower bounds in epoch milliseconds. The answer arrives through onDateSelected.
        if (BuildVersionUtils.isLollipopOrUp()) {
            DatePickerDialogFragment dateFragment = DatePickerDialogFragment.newInstance(DATE_REQUEST_CODE_BIRTHDAY, maxDate.getTime().getTime(), minDate.getTime().getTime());
            // The callback is set before show so that the selection reaches this fragment.
            dateFragment.setCallback(this);
            dateFragment.show(getFragmentManager(), FRAG_TAG_DATE_PICKER);
        } else {
            // Older versions use the built-in DatePickerDialog, with the initial selection taken
            // from maxDate, which is the last day of the target year.
            int year = maxDate.get(Calendar.YEAR);
            int month = maxDate.get(Calendar.MONTH);
            int day = maxDate.get(Calendar.DAY_OF_MONTH);
            try {
                // Re-parses the year. If that fails, the year from maxDate stays.
                year = Integer.parseInt(binding.getRecruit().getField6());
            }catch (Exception ex){
                ex.printStackTrace();
            }
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    getActivity(),
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                            // Starts from today's Calendar and replaces only the date. DatePicker
                            // and Calendar both use zero-based months, so no adjustment is needed.
                            Calendar c = Calendar.getInstance();
                            c.set(year, month, day);
                            binding.txtRecruitField6.setText(customerDateFormatter.format(c.getTime()));
                        }
                    }, year, month, day);

            // On this path only the upper bound is applied to the picker.
            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime().getTime());
            datePickerDialog.show();
        }
    }

    /**
     * Receives the Lollipop-path result and writes it with the same formatter as the older path.
     */
    @Override
    public void onDateSelected(int requestCode, Date date) {
        binding.txtRecruitField6.setText(customerDateFormatter.format(date));
    }

    /**
     * Runs the checks in order and stops at the first failure, so only one field shows an error at
     * a time. Field1 is required and must be a valid phone number, field2 may be empty but
     * otherwise must be a valid email, field3 is required, and field6 needs at least five
     * characters. For example, a valid phone with field2 "abc" stops at the email error, even if
     * field3 is empty.
     */
    public void nextStep() {

        if (TextUtils.isEmpty(binding.txtRecruitField1.getText().toString())) {
            binding.txtRecruitField1.setError(getString(R.string.error_field_required));
        } else if (!TextUtils.isEmpty(binding.txtRecruitField1.getText().toString()) && !FormUtils.isPhoneValid(binding.txtRecruitField1.getText().toString())) {
            binding.txtRecruitField1.setError(getString(R.string.error_invalid_phone));
        } else if (!TextUtils.isEmpty(binding.txtRecruitField2.getText().toString()) && !FormUtils.isEmailValid(binding.txtRecruitField2.getText().toString())) {
             binding.txtRecruitField2.setError(getString(R.string.error_invalid_email));
        } else if (TextUtils.isEmpty(binding.txtRecruitField3.getText().toString())) {
            binding.txtRecruitField3.setError(getString(R.string.error_field_required));
        } else if (!TextUtils.isEmpty(binding.txtRecruitField3.getText().toString()) && binding.txtRecruitField6.getText().length() < 5) {
            binding.txtRecruitField6.setError(getString(R.string.error_field_required));
        }else {
            // Connectivity is checked before anything is copied. When offline, only a toast is
            // shown and recruitItem is left untouched.
            if (ConnectivityUtils.canDownload(getActivity())) {
                ((RecruitFragment) getParentFragment()).recruitItem.setField1(binding.txtRecruitField1.getText().toString());
                ((RecruitFragment) getParentFragment()).recruitItem.setField2(binding.txtRecruitField2.getText().toString());
                ((RecruitFragment) getParentFragment()).recruitItem.setField3(binding.txtRecruitField3.getText().toString());
                ((RecruitFragment) getParentFragment()).recruitItem.setField4(binding.txtRecruitField4.getText().toString());
                ((RecruitFragment) getParentFragment()).recruitItem.setField5(binding.txtRecruitField5.getText().toString());
                // An empty field6 text does not overwrite the recruit, so a value already stored
                // in field6 survives.
                if(!binding.txtRecruitField6.getText().toString().equals(""))
                    ((RecruitFragment) getParentFragment()).recruitItem.setField6(binding.txtRecruitField6.getText().toString());
                ((RecruitFragment) getParentFragment()).recruitItem.notifyChange();
                // The session code is read once here and passed to the task.
                final String tupperCode = CurrentSessionHelper.getInstance(getActivity()).getTupperCode();

                // The task receives the field1 text, the recruit's addhard card, the session code
                // and the recruit XML, and reports through exactly one of the three callbacks
                // below.
                CheckRegRecruitTask task = new CheckRegRecruitTask(getContext(), new CheckRegRecruitTask.TaskCallback() {
                    @Override
                    public void onRecruitValidateSuccess() {

                        // The fragment may already be detached when the task reports. In that case
                        // getActivity() is null and the UI update is skipped.
                        final android.app.Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        // View changes are posted through runOnUiThread, so they run on the main
                        // thread whatever thread the task calls back on.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AnalyticsUtil.sendEvent("Enroll", "Step5", "user : " + binding.getRecruit().getUser());

                                binding.btnStep4.setEnabled(true);
                                binding.progressValidate.setVisibility(View.GONE);
                                // RecruitFragmentStep5 is an activity. Starting it through the
                                // fragment routes its result back to this fragment's
                                // onActivityResult with REQUEST_SIGN.
                                Intent intent = new Intent(getActivity(), RecruitFragmentStep5.class);
                                startActivityForResult(intent, REQUEST_SIGN);
                            }
                        });

                    }

                    @Override
                    public void onRecruitValidateDuplicate(final String msg) {

                        final android.app.Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.btnStep4.setEnabled(true);
                                binding.progressValidate.setVisibility(View.GONE);
                                new AlertDialog.Builder(getActivity()).setCancelable(true).setMessage(msg).show();
                            }
                        });

                    }

                    @Override
                    public void onRecruitValidateError() {
                        final android.app.Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.btnStep4.setEnabled(true);
                                binding.progressValidate.setVisibility(View.GONE);
                                new AlertDialog.Builder(getActivity()).setCancelable(true).setMessage(R.string.recruit_synchronize_item_error).show();
                            }
                        });
                    }
                }, binding.txtRecruitField1.getText().toString(), ((RecruitFragment) getParentFragment()).recruitItem.getAddhardCard(), tupperCode, ((RecruitFragment) getParentFragment()).recruitItem.getXml());
                // The progress indicator is shown and the button disabled before execute. Each of
                // the three callbacks restores both, which keeps a second check from starting
                // while one is running.
                binding.progressValidate.setVisibility(View.VISIBLE);
                binding.btnStep4.setEnabled(false);
                task.execute();

            }else {
                Toast.makeText(getActivity(), getResources().getString(R.string.recruit_synchronize_item_no_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Pairs the startActivityForResult call in nextStep with the check in onActivityResult. As an
     * instance field, it is usable in the earlier method despite its position.
     */
    private final int REQUEST_SIGN = 201;

    public void showError() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets Fragment's default handling see the result before REQUEST_SIGN is checked.
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == REQUEST_SIGN) {
            // RESULT_OK comes from RecruitFragmentStep5.saveRecruit, whose extra "data" holds the
            // path of the signature file.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Bundle  bundle = data.getExtras();
                    if (bundle != null) {

                        // The path is stored as photo2 and bound views are notified before the
                        // recruit is saved.
                        String urlSign = bundle.getString("data");

                        ((RecruitFragment) getParentFragment()).recruitItem.setPhoto2(urlSign);
                        ((RecruitFragment) getParentFragment()).recruitItem.notifyChange();

                        try {
                            // An exception from looking up the DAO or from saving falls to the
                            // catch below.
                            RecruitDAO recruitDAO = DatabaseHelper.getInstance(getActivity()).getRecruitDAO();
                            final String tupperCode = CurrentSessionHelper.getInstance(getActivity()).getTupperCode();

                            // Saves the recruit with the session code and -1L. On true, an
                            // analytics event is sent and the parent's pager scrolls smoothly to
                            // index 4; on false, showError is called.
                            if(recruitDAO.saveRecruit(((RecruitFragment) getParentFragment()).recruitItem, tupperCode, -1L)){

                                AnalyticsUtil.sendEvent("Enroll", "Step6", "user : " + binding.getRecruit().getUser());
                                ((RecruitFragment) getParentFragment()).viewPager.setCurrentItem(4, true);
                            }else{
                                showError();
                            }

                        }catch (Exception ex){
                           ex.printStackTrace();
                            showError();
                        }

                    } else {
                        showError();
                    }
                } else {
                    showError();
                }
            }else if(resultCode == 1)
            {
                // Result code 1 is what RecruitFragmentStep5 returns when the user chooses to exit
                // on back-press. The parent gets a fresh Recruit and its pager returns to page 0,
                // discarding the entered data.
                RecruitFragment recruitFragment = (RecruitFragment) getParentFragment();
                if(recruitFragment != null) {
                    recruitFragment.recruitItem = new Recruit();
                    recruitFragment.viewPager.setCurrentItem(0);
                }
            }else {
                // Any other result code, including a cancelled activity, goes to showError.
                showError();
            }
        }
    }


}
