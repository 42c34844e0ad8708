/*
 * Shows the privacy policy text under a custom toolbar, where the title and the policy text both
 * use the light typeface and the Up arrow closes the screen.
 */
package com.galsalia.tupperwareapac.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityPrivacyPolicyValidationBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Shows the privacy policy text. Up closes it.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    private ActivityPrivacyPolicyValidationBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy_validation);

        // The toolbar comes from the included toolbar layout, so the action bar only exists after
        // this call and getSupportActionBar can be read below.
        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The built-in title is hidden because txtTitle in the toolbar shows the title in the
            // custom typeface instead.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Typeface typeface = TypefaceUtils.getLightTypeface(this);
        binding.defaultToolbar.txtTitle.setText(R.string.privacy_policy);
        binding.defaultToolbar.txtTitle.setTypeface(typeface);
        binding.txtPrivacyPolicy.setTypeface(typeface);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up arrow enabled in onCreate; any other item goes to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
