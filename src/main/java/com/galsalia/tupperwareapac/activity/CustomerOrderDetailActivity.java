/*
 * Shows one customer's details as tabbed pages: a pager adapter built from the customer id and
 * name fills a ViewPager, and a TabLayout is linked to it. The id and name come from the launching
 * intent on first creation and from saved state after recreation, and onSaveInstanceState writes
 * them back. A missing or sentinel extra throws IllegalStateException during onCreate.
 */
package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.CustomerDetailAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityCustomerOrderBinding;
import com.galsalia.tupperwareapac.utils.BuildVersionUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class CustomerOrderDetailActivity extends BaseActivity {

    public static final String EXTRA_CUSTOMER_ID = "EXTRA_CUSTOMER_ID";
    public static final String EXTRA_CUSTOMER_NAME = "EXTRA_CUSTOMER_NAME";

    /**
     * Keys for the saved-state Bundle, kept separate from the intent extra keys.
     */
    private static final String STATE_CUSTOMER_ID = "STATE_CUSTOMER_ID";
    private static final String STATE_CUSTOMER_NAME = "STATE_CUSTOMER_NAME";

    private CustomerDetailAdapter customerDetailAdapter;
    private ActivityCustomerOrderBinding binding;
    private long customerId;
    private String customerName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null state means a first launch, so the intent must carry both extras; on recreation
        // the saved values are used and the intent is not checked again.
        if (savedInstanceState == null) {
            customerId = getExtraCustomerId();
            customerName = getExtraCustomerName();
        } else {
            customerId = savedInstanceState.getLong(STATE_CUSTOMER_ID);
            customerName = savedInstanceState.getString(STATE_CUSTOMER_NAME);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_order);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        final TextView textTitle = binding.txtTitle;
        textTitle.setText(R.string.customer_detail);
        textTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        // setElevation exists only from Lollipop on, so the call is guarded by the version check.
        if (BuildVersionUtils.isLollipopOrUp()) {
            binding.toolbar.setElevation(0);
        }
        customerDetailAdapter = new CustomerDetailAdapter(this, customerId, customerName);
        binding.viewpager.setAdapter(customerDetailAdapter);

        // Posting defers linking the tabs to the pager until a later turn of the main thread's
        // queue, after onCreate returns.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.tabLayout.setupWithViewPager(binding.viewpager);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(STATE_CUSTOMER_ID, customerId);
        outState.putString(STATE_CUSTOMER_NAME, customerName);
    }

    /**
     * -1 is the default returned when the extra is absent, so a caller cannot pass -1 as a real
     * id; either case throws.
     */
    private long getExtraCustomerId() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide a customer id");
        }

        long customerId = getIntent().getLongExtra(EXTRA_CUSTOMER_ID, -1);
        if (customerId == -1) {
            throw new IllegalStateException("You need to provide a customer id");
        }
        return customerId;
    }

    /**
     * A null or empty name is rejected in the same way as a missing intent.
     */
    private String getExtraCustomerName() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide a customer name");
        }

        String customerName = getIntent().getStringExtra(EXTRA_CUSTOMER_NAME);
        if (TextUtils.isEmpty(customerName)) {
            throw new IllegalStateException("You need to provide a customer name");
        }
        return customerName;
    }
}
