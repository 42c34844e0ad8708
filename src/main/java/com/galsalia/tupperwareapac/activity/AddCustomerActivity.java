package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.databinding.ActivityAddCustomerBinding;
import com.galsalia.tupperwareapac.fragment.dialog.DatePickerDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.SyncCustomersWorkerFragment;
import com.galsalia.tupperwareapac.loaders.CustomerLoader;
import com.galsalia.tupperwareapac.loaders.payload.CustomerLoaderPayload;
import com.galsalia.tupperwareapac.model.CustomerFormAux;
import com.galsalia.tupperwareapac.task.SyncCustomersTask;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.FormUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Form to add a customer, or to edit one when EXTRA_CUSTOMER_ID holds its local id. Saving stores
 * the customer for the session's user, then syncs the customers when a download is allowed. The
 * activity answers RESULT_OK once the customer is stored, whatever the sync outcome.
 */
public class AddCustomerActivity extends BaseActivity implements DatePickerDialogFragment.Callback,
        SyncCustomersTask.Callback, LoaderManager.LoaderCallbacks<CustomerLoaderPayload> {

    public static final String EXTRA_CUSTOMER_ID = "EXTRA_CUSTOMER_ID";

    private static final String FRAG_TAG_DATE_PICKER = "FRAG_TAG_DATE_PICKER";
    private static final String FRAG_TAG_SYNC_WORKER = "FRAG_TAG_SYNC_WORKER";
    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";

    private static final int DATE_REQUEST_CODE_BIRTHDAY = 1;
    private static final int DATE_REQUEST_CODE_ANNIVERSARY = 2;
    private static final int LOADER_ID_CUSTOMER = 321;

    private ActivityAddCustomerBinding binding;
    private CustomerFormAux customerForm;
    /**
     * The same day/month/year text the customer's dates are stored with.
     */
    private SimpleDateFormat customerDateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    /**
     * -1 while adding a customer.
     */
    private long customerLocalId;
    private long customerServerId = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customerLocalId = getIntent().getLongExtra(EXTRA_CUSTOMER_ID, -1);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_customer);
        binding.setPresenter(this);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Typeface lightTypeface = TypefaceUtils.getLightTypeface(this);
        binding.defaultToolbar.txtTitle.setText(customerLocalId == -1 ? R.string.add_customer : R.string.edit_customer);
        binding.defaultToolbar.txtTitle.setTypeface(lightTypeface);
        binding.edTxtName.setTypeface(lightTypeface);
        binding.edTxtLastName.setTypeface(lightTypeface);
        binding.edTxtAddress.setTypeface(lightTypeface);
        binding.edTxtHomePhone.setTypeface(lightTypeface);
        binding.edTxtMobilePhone.setTypeface(lightTypeface);
        binding.edTxtEmail.setTypeface(lightTypeface);
        binding.edTxtInputFamilySize.setTypeface(lightTypeface);
        binding.edTxtNotes.setTypeface(lightTypeface);
        binding.txtBirthday.setTypeface(lightTypeface);
        binding.txtAnniversary.setTypeface(lightTypeface);

        // Family size, birthday and anniversary are kept for the Indian flavor only.
        if (!FlavorUtil.isIndianFlavor()) {
            binding.txtInputFamilySize.setVisibility(View.GONE);
            binding.layoutSelectBirthday.setVisibility(View.GONE);
            binding.layoutSelectAnniversary.setVisibility(View.GONE);
        }

        customerForm = new CustomerFormAux();
        binding.setCustomer(customerForm);

        if (customerLocalId != -1) {
            getSupportLoaderManager().initLoader(LOADER_ID_CUSTOMER, null, this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_customer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save_customer:
                saveCustomer();
                return true;
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onSelectBirthday() {
        showDatePicker(DATE_REQUEST_CODE_BIRTHDAY);
    }

    public void onSelectAnniversary() {
        showDatePicker(DATE_REQUEST_CODE_ANNIVERSARY);
    }

    /**
     * Both dates lie in the past: from 1 January 1900 up to today.
     */
    private void showDatePicker(int requestCode) {
        Calendar minDate = Calendar.getInstance();
        minDate.set(1900, Calendar.JANUARY, 1);
        DatePickerDialogFragment.newInstance(requestCode, System.currentTimeMillis(), minDate.getTimeInMillis())
                .show(getSupportFragmentManager(), FRAG_TAG_DATE_PICKER);
    }

    @Override
    public void onDateSelected(int requestCode, Date date) {
        switch (requestCode) {
            case DATE_REQUEST_CODE_BIRTHDAY:
                customerForm.setBirthday(date);
                binding.txtBirthday.setText(customerDateFormatter.format(date));
                break;
            case DATE_REQUEST_CODE_ANNIVERSARY:
                customerForm.setAnniversary(date);
                binding.txtAnniversary.setText(customerDateFormatter.format(date));
                break;
        }
    }

    /**
     * The name is required; a mobile phone and an email are checked only when given. Every failing
     * field shows its error at once.
     */
    private boolean isFormValid() {
        boolean valid = true;
        binding.txtInputName.setError(null);
        binding.txtInputMobilePhone.setError(null);
        binding.txtInputEmail.setError(null);

        if (TextUtils.isEmpty(customerForm.obsName.get())) {
            binding.txtInputName.setError(getString(R.string.error_field_required));
            valid = false;
        }
        String mobilePhone = customerForm.obsMobilePhone.get();
        if (!TextUtils.isEmpty(mobilePhone) && !FormUtils.isPhoneValid(mobilePhone)) {
            binding.txtInputMobilePhone.setError(getString(R.string.error_invalid_phone));
            valid = false;
        }
        String email = customerForm.obsMail.get();
        if (!TextUtils.isEmpty(email) && !FormUtils.isEmailValid(email)) {
            binding.txtInputEmail.setError(getString(R.string.error_invalid_email));
            valid = false;
        }
        return valid;
    }

    private void saveCustomer() {
        if (!isFormValid()) {
            return;
        }
        Customer customer = customerForm.generateCustomer(customerLocalId, customerServerId);
        boolean saved;
        try {
            saved = DatabaseHelper.getInstance(this).getCustomerDAO()
                    .save(customer, CurrentSessionHelper.getInstance(this).getUserName());
        } catch (SQLException e) {
            saved = false;
        }
        if (!saved) {
            Toast.makeText(this, R.string.error_saving_customer, Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK);
        // Offline, the change stays local until the next sync.
        if (ConnectivityUtils.canDownload(this)) {
            startSync();
        } else {
            finish();
        }
    }

    private void startSync() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        SyncCustomersWorkerFragment worker = (SyncCustomersWorkerFragment)
                getSupportFragmentManager().findFragmentByTag(FRAG_TAG_SYNC_WORKER);
        if (worker == null) {
            worker = SyncCustomersWorkerFragment.newInstance();
            transaction.add(worker, FRAG_TAG_SYNC_WORKER);
        }
        // show() commits the transaction, and with it the worker.
        ProgressDialogFragment.newInstance(getString(R.string.sync_customers))
                .show(transaction, FRAG_TAG_PROGRESS_DIALOG);
        worker.requestSync();
    }

    @Override
    public void onSuccessfulClientSync() {
        finish();
    }

    @Override
    public void onErrorClientSync() {
        // The customer is stored already; it goes up with the next sync.
        Toast.makeText(this, R.string.sync_customers_error, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public Loader<CustomerLoaderPayload> onCreateLoader(int id, Bundle args) {
        return new CustomerLoader(this, customerLocalId);
    }

    @Override
    public void onLoadFinished(Loader<CustomerLoaderPayload> loader, CustomerLoaderPayload data) {
        Customer customer = data.getCustomer();
        if (!data.wasSuccessful() || customer == null) {
            return;
        }
        customerServerId = customer.getServerId();
        customerForm.initFieldsWithCustomer(customer);
        Date birthday = parseCustomerDate(customer.getBirthday());
        if (birthday != null) {
            customerForm.setBirthday(birthday);
            binding.txtBirthday.setText(customer.getBirthday());
        }
        Date anniversary = parseCustomerDate(customer.getAnniversary());
        if (anniversary != null) {
            customerForm.setAnniversary(anniversary);
            binding.txtAnniversary.setText(customer.getAnniversary());
        }
        // The form object is the same; setting it again rebinds the texts it now holds.
        binding.setCustomer(customerForm);
    }

    @Override
    public void onLoaderReset(Loader<CustomerLoaderPayload> loader) {
    }

    private Date parseCustomerDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return customerDateFormatter.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
