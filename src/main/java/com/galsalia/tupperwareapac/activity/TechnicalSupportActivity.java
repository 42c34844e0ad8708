/*
 * Shows a support form whose category spinner is filled from a fetched list, checks the form, and
 * sends it through worker fragments that report back through the task callback methods. On a fresh
 * start, onCreate starts the category fetch. After recreation it restores the saved list and
 * success flag instead. onSuccessfulCategoriesFetch stores the list and rebuilds the spinner. The
 * send menu action runs isFormValid, then requestSupport builds the request from session data or
 * form fields. Dismissing the progress dialog or showing the result dialog can throw, for example
 * once the fragment state has been saved. When that happens, closeProgress and resultMessage
 * record the unfinished work, and onResumeFragments retries it.
 */
package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityTechnicalSupportBinding;
import com.galsalia.tupperwareapac.fragment.dialog.MessageDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.SendTechnicalSupportWorkerFragment;
import com.galsalia.tupperwareapac.fragment.worker.TechnicalSupportCategoriesWorker;
import com.galsalia.tupperwareapac.model.request.TechnicalSupportRequest;
import com.galsalia.tupperwareapac.model.response.TechnicalSupportCategory;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.task.SendTechnicalSupportTask;
import com.galsalia.tupperwareapac.task.TechnicalSupportCategoriesTask;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.FormUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;

public class TechnicalSupportActivity extends AppCompatActivity implements SendTechnicalSupportTask.TaskCallback,
        MessageDialogFragment.Callback, TechnicalSupportCategoriesTask.TaskCallback {

    private static final String FRAG_TAG_PROGRESS = "FRAG_TAG_PROGRESS";
    private static final String FRAG_TAG_MESSAGE_DIALOG = "FRAG_TAG_MESSAGE_DIALOG";
    private static final String FRAG_TAG_SEND_WORKER = "FRAG_TAG_SEND_WORKER";
    private static final String FRAG_TAG_CATEGORIES_WORKER = "FRAG_TAG_CATEGORIES_WORKER";

    private static final String STATE_TECHNICAL_SUPPORT_CATEGORIES = "STATE_TECHNICAL_SUPPORT_CATEGORIES";
    private static final String STATE_WAS_SUCCESSFUL = "STATE_WAS_SUCCESSFUL";

    /**
     * Set by the send callbacks and saved in the instance state, so that onMessageConsumed closes
     * the screen only after a successful send, even if the activity was recreated in between.
     */
    private boolean wasSuccessful;

    private boolean showResult;
    /**
     * Non-null only while a result dialog could not be shown; onResumeFragments passes it back to
     * showResult, which clears it once the dialog is shown.
     */
    private String resultMessage;

    /**
     * True only after closeProgressDialog threw, so that onResumeFragments tries the dismissal
     * again.
     */
    private boolean closeProgress;

    private ActivityTechnicalSupportBinding binding;

    /**
     * Server categories in the order the spinner lists them, one position later than in the
     * spinner because spinner position 0 is the placeholder; null until fetched or restored.
     */
    private ArrayList<TechnicalSupportCategory> technicalSupportCategories;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_technical_support);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Typeface typeface = TypefaceUtils.getLightTypeface(this);

        binding.txtHeaderInstructions.setTypeface(typeface);

        TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(R.string.technical_support);
        txtTitle.setTypeface(typeface);

        // Support options
        String[] supportOptionsArray = getResources().getStringArray(R.array.support_categories);
        ArrayAdapter<String> supportOptions = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, supportOptionsArray);
        supportOptions.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.spinnerSupportOptions.setAdapter(supportOptions);
        // Stays disabled, showing the resource list, until the fetched or restored categories
        // are installed.
        binding.spinnerSupportOptions.setEnabled(false);

        // A fresh start fetches categories. A recreated activity reuses the saved list and fetches
        // again only when none was saved, because onSaveInstanceState writes the list only when it
        // is non-null.
        if (savedInstanceState == null) {
            fetchTechnicalSupportCategories();
        } else {
            technicalSupportCategories = savedInstanceState.getParcelableArrayList(STATE_TECHNICAL_SUPPORT_CATEGORIES);
            wasSuccessful = savedInstanceState.getBoolean(STATE_WAS_SUCCESSFUL);
            if (technicalSupportCategories == null) {
                fetchTechnicalSupportCategories();
            } else {
                installCategories();
            }
        }

        binding.edTxtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(FormUtils.MAX_LENGTH_PHONE_VALUE)});

        // Logged-in users' name, phone and email come from the session in requestSupport, so these
        // fields are hidden and isFormValid does not check them.
        if (CurrentSessionHelper.getInstance(this).isUserLoggedIn()) {
            binding.txtInputName.setVisibility(View.GONE);
            binding.txtInputPhone.setVisibility(View.GONE);
            binding.txtInputEmail.setVisibility(View.GONE);

            binding.txtHeaderInstructions.setText(R.string.technical_support_header_after_login);
        }
        
        if (FlavorUtil.isIndianFlavor()) {
            binding.edTxtDescription.setHint(R.string.tag_write_your_concern);
        } else {
            binding.edTxtDescription.setHint(R.string.tag_description);
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        // Finishes dialog work that failed earlier in closeProgressDialog or showResult; both
        // retry calls reset their flag on success.
        if (closeProgress) {
            closeProgressDialog();
        }

        if (resultMessage != null) {
            showResult(resultMessage);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_technical_support, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Validation runs first; nothing is sent unless isFormValid returns true.
        if (id == R.id.action_send) {
            sendTechnicalRequest();
            return true;
        }

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Writing the list only when present lets onCreate tell "never fetched" (null) from a
        // fetched list.
        if (technicalSupportCategories != null) {
            outState.putParcelableArrayList(STATE_TECHNICAL_SUPPORT_CATEGORIES, technicalSupportCategories);
        }
        outState.putBoolean(STATE_WAS_SUCCESSFUL, wasSuccessful);
    }

    private void fetchTechnicalSupportCategories() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // Reuses a worker already attached under this tag, so repeated calls or recreation do not
        // attach a second worker.
        TechnicalSupportCategoriesWorker worker = (TechnicalSupportCategoriesWorker) manager.findFragmentByTag(FRAG_TAG_CATEGORIES_WORKER);
        if (worker == null) {
            worker = TechnicalSupportCategoriesWorker.newInstance();
            transaction.add(worker, FRAG_TAG_CATEGORIES_WORKER);
        }

        // show(transaction, tag) commits the transaction itself. Commit is called directly only
        // when no new progress dialog is added. Either way the worker add is committed once.
        ProgressDialogFragment progressFragment = (ProgressDialogFragment) manager.findFragmentByTag(FRAG_TAG_PROGRESS);
        if (progressFragment == null) {
            ProgressDialogFragment.newInstance().show(transaction, FRAG_TAG_PROGRESS);
        } else {
            transaction.commit();
        }

        // Type 2 is requested when a user is logged in and 1 otherwise; requestSupport sends the
        // same value as the request type.
        int categoriesType = CurrentSessionHelper.getInstance(this).isUserLoggedIn() ? 2 : 1;
        worker.requestTechnicalSupportCategoriesFetch(categoriesType);
    }

    private void sendTechnicalRequest() {
        // Check Form Errors
        if (isFormValid()) {
            requestSupport();
        }
    }

    /**
     * Attaches or reuses the send worker, shows a progress dialog, builds the request and hands it
     * to the worker. The outcome arrives through onSuccessSending or onErrorSending.
     */
    private void requestSupport() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        SendTechnicalSupportWorkerFragment worker = (SendTechnicalSupportWorkerFragment) manager.findFragmentByTag(FRAG_TAG_SEND_WORKER);
        if (worker == null) {
            worker = SendTechnicalSupportWorkerFragment.newInstance();
            transaction.add(worker, FRAG_TAG_SEND_WORKER);
        }

        ProgressDialogFragment progressFragment = (ProgressDialogFragment) manager.findFragmentByTag(FRAG_TAG_PROGRESS);
        if(progressFragment == null) {
            ProgressDialogFragment.newInstance(getString(R.string.sending_request)).show(transaction, FRAG_TAG_PROGRESS);
        } else {
            transaction.commit();
        }

        CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(this);

        boolean isUserLoggedIn = sessionHelper.isUserLoggedIn();
        UserInformation userInfo = sessionHelper.getUserInformation();

        TechnicalSupportRequest request = new TechnicalSupportRequest();
        // For logged-in users each contact value comes from the stored user information, with an
        // empty value replaced by an empty string; guests' values are read from the form fields
        // checked by isFormValid.
        request.setName(isUserLoggedIn ?
                                (TextUtils.isEmpty(userInfo.getName())? "" : userInfo.getName()) :
                                FormUtils.getText(binding.edTxtName));
        request.setEmail(isUserLoggedIn ?
                                (TextUtils.isEmpty(userInfo.getEmail()) ? "" : userInfo.getEmail()) :
                                FormUtils.getText(binding.edTxtEmail));
        request.setPhone(isUserLoggedIn ?
                                (TextUtils.isEmpty(userInfo.getMobilePhone()) ? "" : userInfo.getMobilePhone()) :
                                FormUtils.getText(binding.edTxtPhone));

        request.setDescription(FormUtils.getText(binding.edTxtDescription));

        // Besides the form content, the request carries the app version and device and OS details
        // read from android.os.Build.
        request.setAppVersion("1.0.24");
        request.setDevice(Build.MODEL);
        request.setModel(Build.DEVICE);
        request.setOS("Android");
        request.setOSVersion(Build.VERSION.RELEASE);
        request.setType(CurrentSessionHelper.getInstance(this).isUserLoggedIn() ? 2 : 1);

        String tupperCode = CurrentSessionHelper.getInstance(this).getTupperCode();
        // A null or empty code is sent as an empty string.
        request.setCveTupperware(TextUtils.isEmpty(tupperCode) ? "" : tupperCode);

        // Spinner position p maps to list index p-1 because position 0 is the placeholder. For
        // example, position 3 selects the list element at index 2. isFormValid has already
        // rejected position 0.
        request.setCategory(technicalSupportCategories.get(binding.spinnerSupportOptions.getSelectedItemPosition()-1).getId());

        worker.requestSupport(request);
    }

    /**
     * Clears earlier errors, then checks every field rather than stopping at the first failure,
     * marking each failing one, and returns false if any check failed.
     */
    private boolean isFormValid() {
        boolean isValid = true;

        // Ends up holding the last failing text field in check order, which then gets focus. For
        // example, an empty name plus an empty description focuses the description.
        View clearFocusView = null;

        TextInputEditText edTxtName = binding.edTxtName;
        TextInputEditText edTxtPhone = binding.edTxtPhone;
        TextInputEditText edTxtEmail = binding.edTxtEmail;
        TextInputEditText edTxtDescription = binding.edTxtDescription;

        TextInputLayout txtInputName = binding.txtInputName;
        TextInputLayout txtInputPhone = binding.txtInputPhone;
        TextInputLayout txtInputEmail = binding.txtInputEmail;
        TextInputLayout txtInputDescription = binding.txtInputDescription;

        // Errors from an earlier attempt must be cleared, or fields the user has since fixed would
        // still show them.
        txtInputName.setError(null);
        txtInputPhone.setError(null);
        txtInputEmail.setError(null);
        txtInputDescription.setError(null);

        String name = FormUtils.getText(edTxtName);
        String phone = FormUtils.getText(edTxtPhone);
        String email = FormUtils.getText(edTxtEmail);
        String description = FormUtils.getText(edTxtDescription);

        // User NOT logged in?
        if (!CurrentSessionHelper.getInstance(this).isUserLoggedIn()) {
            // Name Validation
            if (TextUtils.isEmpty(name)) {
                clearFocusView = edTxtName;
                txtInputName.setError(getString(R.string.error_field_required));
                isValid = false;
            }

            // Phone Validation
            if (TextUtils.isEmpty(phone)) {
                clearFocusView = edTxtPhone;
                txtInputPhone.setError(getString(R.string.error_field_required));
                isValid = false;
            } else if (!FormUtils.isPhoneValid(phone)) {
                clearFocusView = edTxtPhone;
                txtInputPhone.setError(getString(R.string.error_invalid_phone));
                isValid = false;
            }

            // Email Validation
            if (TextUtils.isEmpty(email)) {
                clearFocusView = edTxtEmail;
                txtInputEmail.setError(getString(R.string.error_field_required));
                isValid = false;
            } else if (!FormUtils.isEmailValid(email)) {
                clearFocusView = edTxtEmail;
                txtInputEmail.setError(getString(R.string.error_invalid_email));
                isValid = false;
            }
        }

        // Description Validation
        if (TextUtils.isEmpty(description)) {
            clearFocusView = edTxtDescription;
            txtInputDescription.setError(getString(R.string.error_field_required));
            isValid = false;
        }

        // Category Validation
        boolean categorySelected = binding.spinnerSupportOptions.getSelectedItemPosition() != 0;
        if (!categorySelected) {
            Toast.makeText(this, R.string.technical_support_category_not_selected, Toast.LENGTH_SHORT).show();
            isValid = false;
        }

        // A missing category has no text field to focus, so only text-field errors move focus,
        // while the general toast appears for any failure.
        if(!isValid) {
            if (clearFocusView != null) {
                clearFocusView.requestFocus();
            }

            Toast.makeText(this, R.string.check_form_data, Toast.LENGTH_SHORT).show();
        }

        return isValid;
    }

    @Override
    public void onMessageConsumed() {
        // After a successful send, dismissing the result dialog closes the screen; after an error
        // the user stays on the form.
        if(wasSuccessful) {
            finish();
        }
    }

    @Override
    public void onSuccessSending() {
        closeProgressDialog();

        // Set before showing the message so that onMessageConsumed, and a saved instance state,
        // see the outcome.
        wasSuccessful = true;
        showResult(getString(R.string.technical_support_send_success));
    }

    @Override
    public void onErrorSending() {
        closeProgressDialog();

        wasSuccessful = false;
        showResult(getString(R.string.technical_support_send_error));
    }

    private void showResult(String result) {
        try {
            // A dialog already present under this tag is left alone, so a retried call from
            // onResumeFragments does not stack a second dialog.
            MessageDialogFragment messageDialogFragment = (MessageDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_MESSAGE_DIALOG);
            if (messageDialogFragment == null) {
                MessageDialogFragment
                        .newInstance(result)
                        .show(getSupportFragmentManager(), FRAG_TAG_MESSAGE_DIALOG);
            }
            // Reached only when no exception was thrown, so the pending message is dropped once
            // handled.
            resultMessage = null;
        } catch (Exception e) {
            // Kept for onResumeFragments to retry.
            resultMessage = result;
        }
    }

    private void closeProgressDialog() {
        try {
            ProgressDialogFragment progressFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
            if (progressFragment != null) {
                progressFragment.dismiss();
            }
            // Cleared only when dismissal did not throw; the catch sets the flag so the dismissal
            // is retried later.
            closeProgress = false;
        } catch (Exception e) {
            closeProgress = true;
        }
    }

    private String[] convertCategoriesToSelectable(ArrayList<TechnicalSupportCategory> technicalSupportCategories) {
        // A null or empty list yields only the placeholder. Otherwise the placeholder comes first
        // and the names follow. For example, two categories give a three-entry array: placeholder,
        // first name, second name.
        if (technicalSupportCategories == null || technicalSupportCategories.size() == 0) {
            return new String[] { getString(R.string.tag_support_categories) };
        }

        // One extra slot for the placeholder at index 0, which is why each name is written one
        // index later than its list position.
        String[] selectableArray = new String[technicalSupportCategories.size() + 1];
        selectableArray[0] = getString(R.string.tag_support_categories);

        for (int index = 0, size = technicalSupportCategories.size(); index < size; index++) {
            selectableArray[index+1] = technicalSupportCategories.get(index).getName();
        }

        return selectableArray;
    }

    @Override
    public void onSuccessfulCategoriesFetch(ArrayList<TechnicalSupportCategory> technicalSupportCategories) {
        // The progress dialog is closed before the spinner is rebuilt, whether or not the list is
        // empty.
        closeProgressDialog();

        this.technicalSupportCategories = technicalSupportCategories;
        installCategories();
    }

    /**
     * Puts the fetched or restored categories into the spinner and enables it.
     */
    private void installCategories() {
        // Replaces the adapter created in onCreate from the resource array, so the spinner now
        // lists the placeholder plus the category names.
        ArrayAdapter<String> supportOptions = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, convertCategoriesToSelectable(this.technicalSupportCategories));
        supportOptions.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.spinnerSupportOptions.setAdapter(supportOptions);
        binding.spinnerSupportOptions.setEnabled(true);
    }

    @Override
    public void onErrorCategoriesFetch() {
        // The spinner stays disabled and keeps showing the resource list; this callback starts no
        // new fetch.
        closeProgressDialog();

        Toast.makeText(this, R.string.technical_support_categories_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNetworkErrorCategoriesFetch() {
        // Network failures get their own message, separate from other fetch errors.
        closeProgressDialog();

        Toast.makeText(this, R.string.log_in_network_error, Toast.LENGTH_SHORT).show();
    }
}
