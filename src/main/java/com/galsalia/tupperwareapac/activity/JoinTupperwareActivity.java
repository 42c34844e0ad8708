package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityJoinTupperwareBinding;
import com.galsalia.tupperwareapac.fragment.dialog.MessageDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.AreaWorkerFragment;
import com.galsalia.tupperwareapac.fragment.worker.JoinTupperwareWorkerFragment;
import com.galsalia.tupperwareapac.fragment.worker.PostalCodeWorkerFragment;
import com.galsalia.tupperwareapac.fragment.worker.SendFindConsultantWorkerFragment;
import com.galsalia.tupperwareapac.model.Area;
import com.galsalia.tupperwareapac.model.request.IndonesiaJoinTupperwareRequest;
import com.galsalia.tupperwareapac.model.request.JoinTupperwareRequest;
import com.galsalia.tupperwareapac.task.AreaFetchTask;
import com.galsalia.tupperwareapac.task.JoinTupperwareTask;
import com.galsalia.tupperwareapac.task.PostalCodeFetchTask;
import com.galsalia.tupperwareapac.task.SendFindConsultantTask;
import com.galsalia.tupperwareapac.utils.AreasUtil;
import com.galsalia.tupperwareapac.utils.FormUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

/**
 * Native join form of the non-Indian flavors. The address is chosen through the province, city,
 * district and sub-district cascade, and the sub-district brings its postal code. The form is
 * sent either as a join request or as a request to be contacted by a consultant.
 */
public class JoinTupperwareActivity extends AppCompatActivity implements AreaFetchTask.AreaCallback,
        PostalCodeFetchTask.PostalCodeCallback, JoinTupperwareTask.TaskCallback,
        SendFindConsultantTask.TaskCallback, MessageDialogFragment.Callback {

    private static final String FRAG_TAG_AREA_FETCH_WORKER = "FRAG_TAG_AREA_WORKER";
    private static final String FRAG_TAG_POSTAL_CODE_WORKER = "FRAG_TAG_POSTAL_CODE_WORKER";
    private static final String FRAG_TAG_JOIN_WORKER = "FRAG_TAG_JOIN_WORKER";
    private static final String FRAG_TAG_FIND_CONSULTANT_WORKER = "FRAG_TAG_FIND_CONSULTANT_WORKER";
    private static final String FRAG_TAG_PROGRESS = "FRAG_TAG_PROGRESS";
    private static final String FRAG_TAG_MESSAGE_DIALOG = "FRAG_TAG_MESSAGE_DIALOG";

    private static final String STATE_WAS_SUCCESSFUL = "STATE_WAS_SUCCESSFUL";

    private ActivityJoinTupperwareBinding binding;

    /**
     * Set by the send callbacks. onMessageConsumed reads it to decide whether closing the result
     * dialog also closes the screen.
     */
    private boolean wasSuccessful;

    /**
     * Non-null only while a result dialog is still owed because showing it threw.
     */
    private String resultMessage;

    /**
     * True while a progress dismissal is still owed because dismissing threw.
     */
    private boolean closeProgress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_tupperware);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Typeface typeface = TypefaceUtils.getLightTypeface(this);

        TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(R.string.join_tupperware);
        txtTitle.setTypeface(typeface);

        binding.txtHeaderInstructions.setTypeface(typeface);

        binding.edTxtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(FormUtils.MAX_LENGTH_PHONE_VALUE)});
        if (savedInstanceState != null) {
            wasSuccessful = savedInstanceState.getBoolean(STATE_WAS_SUCCESSFUL);
        }

        // Each spinner shows only its prompt and stays disabled until onAreaFetch fills it.
        loadSpinner(binding.spinnerProvince, new String[]{ getString(R.string.tag_province) }, false);
        loadSpinner(binding.spinnerCity, new String[]{ getString(R.string.tag_city) }, false);
        loadSpinner(binding.spinnerDistrict, new String[]{ getString(R.string.tag_district) }, false);
        loadSpinner(binding.spinnerSubDistrict, new String[]{ getString(R.string.tag_sub_district) }, false);

        // Position 0 is the prompt and starts nothing, so resetting a spinner to 0 fetches
        // nothing either. Each level is fetched by the name chosen one level up.
        binding.spinnerProvince.setOnItemSelectedListener(new AreaSelectedListener(AreaFetchTask.CITY));
        binding.spinnerCity.setOnItemSelectedListener(new AreaSelectedListener(AreaFetchTask.DISTRICT));
        binding.spinnerDistrict.setOnItemSelectedListener(new AreaSelectedListener(AreaFetchTask.SUB_DISTRICT));
        binding.spinnerSubDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.edTxtPostalCode.setText("");
                if (position > 0) {
                    fetchPostalCode(parent.getItemAtPosition(position).toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //do nothing
            }
        });

        //INITIALIZE
        fetchAreaInfo(AreaFetchTask.PROVINCE, null);
    }

    /**
     * Runs once fragment transactions are allowed again. It completes a dismissal or a result
     * dialog that failed while the state was saved.
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        if (closeProgress) {
            closeProgressDialog();
        }

        if (resultMessage != null) {
            showResult(resultMessage);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_join_tupperware, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_send) {
            if (!binding.spinnerProvince.isEnabled()) {
                fetchAreaInfo(AreaFetchTask.PROVINCE, null);
            } else if (isFormValid()) {
                requestSend();
            }
            return true;
        }

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void loadSpinner(Spinner spinner, String[] values, boolean enabled) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setEnabled(enabled);
    }

    /**
     * Adds the worker only if none is found by tag, and shows the progress dialog in the same
     * transaction. show(transaction, tag) commits it, so commit is called directly only when a
     * progress dialog already exists.
     */
    private void fetchAreaInfo(int areaType, String parentName) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        AreaWorkerFragment areaWorkerFragment = (AreaWorkerFragment) fm.findFragmentByTag(FRAG_TAG_AREA_FETCH_WORKER);
        if (areaWorkerFragment == null) {
            areaWorkerFragment = AreaWorkerFragment.newInstance();
            ft.add(areaWorkerFragment, FRAG_TAG_AREA_FETCH_WORKER);
        }

        showProgressDialog(ft, null);

        areaWorkerFragment.requestAreaFetch(areaType, parentName);
    }

    private void fetchPostalCode(String subDistrictName) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        PostalCodeWorkerFragment worker = (PostalCodeWorkerFragment) fm.findFragmentByTag(FRAG_TAG_POSTAL_CODE_WORKER);
        if (worker == null) {
            worker = PostalCodeWorkerFragment.newInstance();
            ft.add(worker, FRAG_TAG_POSTAL_CODE_WORKER);
        }

        showProgressDialog(ft, null);

        worker.requestPostalCodeFetch(subDistrictName);
    }

    /**
     * Called only after isFormValid passes, so every spinner has a selection past its prompt.
     */
    private void requestSend() {
        JoinTupperwareRequest request = new JoinTupperwareRequest();
        request.setName(FormUtils.getText(binding.edTxtName));
        request.setEmail(FormUtils.getText(binding.edTxtEmail));
        request.setPhone(FormUtils.getText(binding.edTxtPhone));
        request.setAddress(FormUtils.getText(binding.edTxtAddress));
        request.setProvince(binding.spinnerProvince.getSelectedItem().toString());
        request.setCity(binding.spinnerCity.getSelectedItem().toString());
        request.setDistrict(binding.spinnerDistrict.getSelectedItem().toString());
        request.setSubDistrict(binding.spinnerSubDistrict.getSelectedItem().toString());
        request.setPostalCode(FormUtils.getText(binding.edTxtPostalCode));

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if (binding.radioGroupRequestType.getCheckedRadioButtonId() == R.id.radio_find_consultant) {
            SendFindConsultantWorkerFragment worker = (SendFindConsultantWorkerFragment) fm.findFragmentByTag(FRAG_TAG_FIND_CONSULTANT_WORKER);
            if (worker == null) {
                worker = SendFindConsultantWorkerFragment.newInstance();
                ft.add(worker, FRAG_TAG_FIND_CONSULTANT_WORKER);
            }

            showProgressDialog(ft, getString(R.string.sending_request));

            IndonesiaJoinTupperwareRequest findConsultantRequest = new IndonesiaJoinTupperwareRequest();
            findConsultantRequest.setValuesFromJoinRequest(request);
            worker.requestFormSend(findConsultantRequest);
        } else {
            JoinTupperwareWorkerFragment worker = (JoinTupperwareWorkerFragment) fm.findFragmentByTag(FRAG_TAG_JOIN_WORKER);
            if (worker == null) {
                worker = JoinTupperwareWorkerFragment.newInstance();
                ft.add(worker, FRAG_TAG_JOIN_WORKER);
            }

            showProgressDialog(ft, getString(R.string.sending_request));

            worker.requestJoin(request);
        }
    }

    /**
     * Shows the progress dialog through the given transaction, which show() commits. When a
     * dialog is already shown, the transaction is committed here instead.
     */
    private void showProgressDialog(FragmentTransaction ft, String message) {
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
        if (progressDialogFragment == null) {
            progressDialogFragment = message == null ? ProgressDialogFragment.newInstance() : ProgressDialogFragment.newInstance(message);
            progressDialogFragment.show(ft, FRAG_TAG_PROGRESS);
        } else {
            ft.commit();
        }
    }

    /**
     * Marks each failing input and returns false on any failure. Focus goes to the last invalid
     * input in form order.
     */
    private boolean isFormValid() {
        boolean isValid = true;

        View clearFocusView = null;

        TextInputEditText edTxtName = binding.edTxtName;
        TextInputEditText edTxtEmail = binding.edTxtEmail;
        TextInputEditText edTxtPhone = binding.edTxtPhone;
        TextInputEditText edTxtAddress = binding.edTxtAddress;
        TextInputEditText edTxtPostalCode = binding.edTxtPostalCode;

        TextInputLayout txtInputName = binding.txtInputName;
        TextInputLayout txtInputEmail = binding.txtInputEmail;
        TextInputLayout txtInputPhone = binding.txtInputPhone;
        TextInputLayout txtInputAddress = binding.txtInputAddress;
        TextInputLayout txtInputPostalCode = binding.txtInputPostalCode;

        txtInputName.setError(null);
        txtInputEmail.setError(null);
        txtInputPhone.setError(null);
        txtInputAddress.setError(null);
        txtInputPostalCode.setError(null);

        String name = FormUtils.getText(edTxtName);
        String email = FormUtils.getText(edTxtEmail);
        String phone = FormUtils.getText(edTxtPhone);
        String address = FormUtils.getText(edTxtAddress);
        String postalCode = FormUtils.getText(edTxtPostalCode);

        if (TextUtils.isEmpty(name)) {
            clearFocusView = edTxtName;
            txtInputName.setError(getString(R.string.error_field_required));
            isValid = false;
        }

        if (TextUtils.isEmpty(email)) {
            clearFocusView = edTxtEmail;
            txtInputEmail.setError(getString(R.string.error_field_required));
            isValid = false;
        } else if (!FormUtils.isEmailValid(email)) {
            clearFocusView = edTxtEmail;
            txtInputEmail.setError(getString(R.string.error_invalid_email));
            isValid = false;
        }

        if (TextUtils.isEmpty(phone)) {
            clearFocusView = edTxtPhone;
            txtInputPhone.setError(getString(R.string.error_field_required));
            isValid = false;
        } else if (!FormUtils.isPhoneValid(phone)) {
            clearFocusView = edTxtPhone;
            txtInputPhone.setError(getString(R.string.error_invalid_phone));
            isValid = false;
        }

        if (TextUtils.isEmpty(address)) {
            clearFocusView = edTxtAddress;
            txtInputAddress.setError(getString(R.string.error_field_required));
            isValid = false;
        }

        // All four levels must be chosen.
        if (binding.spinnerProvince.getSelectedItemPosition() <= 0
                || binding.spinnerCity.getSelectedItemPosition() <= 0
                || binding.spinnerDistrict.getSelectedItemPosition() <= 0
                || binding.spinnerSubDistrict.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, R.string.join_area_not_set_error, Toast.LENGTH_SHORT).show();
            isValid = false;
        }

        if (TextUtils.isEmpty(postalCode)) {
            clearFocusView = edTxtPostalCode;
            txtInputPostalCode.setError(getString(R.string.error_field_required));
            isValid = false;
        }

        if (!isValid) {
            if (clearFocusView != null) {
                clearFocusView.requestFocus();
            }

            Toast.makeText(this, R.string.check_form_data, Toast.LENGTH_SHORT).show();
        }

        return isValid;
    }

    /**
     * Adds no second dialog if one with the tag already exists. show() throws once the state is
     * saved; the message is then kept for onResumeFragments to retry.
     */
    private void showResult(String result) {
        try {
            MessageDialogFragment messageDialogFragment = (MessageDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_MESSAGE_DIALOG);
            if (messageDialogFragment == null) {
                MessageDialogFragment
                        .newInstance(result)
                        .show(getSupportFragmentManager(), FRAG_TAG_MESSAGE_DIALOG);
            }
            resultMessage = null;
        } catch (Exception e) {
            resultMessage = result;
        }
    }

    private void closeProgressDialog() {
        try {
            ProgressDialogFragment progressFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
            if (progressFragment != null) {
                progressFragment.dismiss();
            }
            closeProgress = false;
        } catch (Exception e) {
            closeProgress = true;
        }
    }

    //region Area callbacks

    @Override
    public void onAreaFetch(int areaType, String parentCode, List<Area> areaList) {
        Spinner spinnerToLoad;
        String[] spinnerNewDataArr;

        // A new level invalidates every level below it and the postal code.
        switch (areaType) {
            case AreaFetchTask.PROVINCE:
                spinnerToLoad = binding.spinnerProvince;
                spinnerNewDataArr = AreasUtil.convertAreaListToSelectable(getString(R.string.tag_province), areaList);
                resetSpinner(binding.spinnerCity);
                resetSpinner(binding.spinnerDistrict);
                resetSpinner(binding.spinnerSubDistrict);
                break;
            case AreaFetchTask.CITY:
                spinnerToLoad = binding.spinnerCity;
                spinnerNewDataArr = AreasUtil.convertAreaListToSelectable(getString(R.string.tag_city), areaList);
                resetSpinner(binding.spinnerDistrict);
                resetSpinner(binding.spinnerSubDistrict);
                break;
            case AreaFetchTask.DISTRICT:
                spinnerToLoad = binding.spinnerDistrict;
                spinnerNewDataArr = AreasUtil.convertAreaListToSelectable(getString(R.string.tag_district), areaList);
                resetSpinner(binding.spinnerSubDistrict);
                break;
            case AreaFetchTask.SUB_DISTRICT:
                spinnerToLoad = binding.spinnerSubDistrict;
                spinnerNewDataArr = AreasUtil.convertAreaListToSelectable(getString(R.string.tag_sub_district), areaList);
                break;
            default:
                throw new IllegalArgumentException("Invalid area type given " + areaType);
        }
        binding.edTxtPostalCode.setText("");

        loadSpinner(spinnerToLoad, spinnerNewDataArr, true);

        closeProgressDialog();
    }

    /**
     * The level above the failed one goes back to its prompt, so choosing it again repeats the
     * fetch.
     */
    @Override
    public void onAreaFetchError(int areaType, String parentCode) {
        switch (areaType) {
            case AreaFetchTask.PROVINCE:
                break;
            case AreaFetchTask.CITY:
                binding.spinnerProvince.setSelection(0);
                break;
            case AreaFetchTask.DISTRICT:
                binding.spinnerCity.setSelection(0);
                break;
            case AreaFetchTask.SUB_DISTRICT:
                binding.spinnerDistrict.setSelection(0);
                break;
            default:
                throw new IllegalArgumentException("Invalid area type given " + areaType);
        }

        closeProgressDialog();

        Toast.makeText(this, R.string.error_getting_area, Toast.LENGTH_SHORT).show();
    }

    private void resetSpinner(Spinner spinner) {
        spinner.setSelection(0);
        spinner.setEnabled(false);
    }

    @Override
    public void onPostalCodeFetch(String subDistrict, String postalCode) {
        closeProgressDialog();

        // A reply for a sub-district that is no longer selected is dropped.
        Object selectedSubDistrict = binding.spinnerSubDistrict.getSelectedItem();
        if (selectedSubDistrict != null && subDistrict.equals(selectedSubDistrict.toString())) {
            binding.edTxtPostalCode.setText(postalCode);
        }
    }

    /**
     * The postal code input stays empty, so it can still be typed in.
     */
    @Override
    public void onPostalCodeFetchError(String subDistrict) {
        closeProgressDialog();

        Toast.makeText(this, R.string.join_postal_code_error, Toast.LENGTH_SHORT).show();
    }

    //endregion

    //region Send callbacks

    @Override
    public void onSuccessfulJoin(String message) {
        closeProgressDialog();

        wasSuccessful = true;
        showResult(TextUtils.isEmpty(message) ? getString(R.string.join_send_success) : message);
    }

    @Override
    public void onPetitionError(String error) {
        closeProgressDialog();

        wasSuccessful = false;
        showResult(TextUtils.isEmpty(error) ? getString(R.string.join_send_error) : error);
    }

    @Override
    public void onNetworkError() {
        closeProgressDialog();

        Toast.makeText(this, R.string.log_in_network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSendSuccessful() {
        closeProgressDialog();

        wasSuccessful = true;
        showResult(getString(R.string.join_send_success));
    }

    @Override
    public void onSendError() {
        closeProgressDialog();

        wasSuccessful = false;
        showResult(getString(R.string.join_send_error));
    }

    @Override
    public void onSendNetworkError() {
        onNetworkError();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_WAS_SUCCESSFUL, wasSuccessful);
    }

    @Override
    public void onMessageConsumed() {
        if (wasSuccessful) {
            finish();
        }
    }

    //endregion

    /**
     * Fetches the next level with the name chosen here. Position 0 is the prompt.
     */
    private class AreaSelectedListener implements AdapterView.OnItemSelectedListener {

        private final int childAreaType;

        AreaSelectedListener(int childAreaType) {
            this.childAreaType = childAreaType;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position > 0) {
                fetchAreaInfo(childAreaType, parent.getItemAtPosition(position).toString());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            //do nothing
        }
    }
}
