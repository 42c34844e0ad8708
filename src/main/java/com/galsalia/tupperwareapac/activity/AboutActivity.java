/*
 * Shows the app's about screen: it inflates a data-bound layout, applies light and normal fonts to
 * its labels, and fills in the build date and version name from BuildConfig. The activity hands
 * itself to the binding as its presenter, and its public no-argument methods are the screen's
 * actions. Each action that launches an outside app catches ActivityNotFoundException and shows a
 * short toast instead of crashing. onRecommendApp ends the screen with a custom result code so the
 * activity that started it can react.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.galsalia.tupperwareapac.BuildConfig;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityAboutBinding;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * About screen.
 */
public class AboutActivity extends AppCompatActivity {

    private static final String LOG_TAG = "AboutActivity";

    /**
     * Returned through setResult by onRecommendApp; what it triggers is up to whichever activity
     * started this one for a result.
     */
    public static final int RESULT_CODE_OPEN_RECOMMEND = 123;

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        // Makes this activity the layout's presenter variable, so the binding can reach the public
        // action methods below.
        binding.setPresenter(this);

        // The build date value gets the normal face and every other label gets the light face, so
        // the date stands out.
        final Typeface normalTypeface = TypefaceUtils.getNormalTypeface(this);
        final Typeface lightTypeface = TypefaceUtils.getLightTypeface(this);

        binding.txtAboutLastUpdate.setTypeface(lightTypeface);
        binding.txtAboutLastUpdateDate.setTypeface(normalTypeface);
        binding.txtAboutAppVersion.setTypeface(lightTypeface);
        binding.txtAboutSupport.setTypeface(lightTypeface);
        binding.txtAboutRecommend.setTypeface(lightTypeface);
        binding.txtAboutDevelopedTag.setTypeface(lightTypeface);
        binding.txtAboutMail.setTypeface(lightTypeface);
        binding.txtAboutUrl.setTypeface(lightTypeface);
        binding.txtAboutRate.setTypeface(lightTypeface);

        // BUILD_DATE is fixed at build time, so this shows when the app was built, not when it was
        // installed or updated.
        binding.txtAboutLastUpdateDate.setText(BuildConfig.BUILD_DATE);
        // VERSION_NAME is passed as the argument of the version_tag format string, so the label
        // text comes from resources and only the number comes from the build.
        binding.txtAboutAppVersion.setText(getString(R.string.version_tag, BuildConfig.VERSION_NAME));
    }

    public void close() {
        finish();
    }

    public void onVisitProximate() {
		// startActivity throws ActivityNotFoundException when no installed app can handle the
		// intent; catching it here turns that into a toast.
		try	{
			startActivity(CommonIntents.makeWebPageIntent("http://www.studio.example"));
		}
		catch (ActivityNotFoundException ex) {
	        Toast.makeText(this, R.string.no_web_browser_found, Toast.LENGTH_SHORT).show();
		}
    }

    public void onContactProximate() {
        try {
            startActivity(CommonIntents.makeSendMailIntent(new String[]{"info@studio.example"}, getString(R.string.email_contact_title), getString(R.string.email_contact_message)));
        }
        catch (ActivityNotFoundException ex) {
            Toast.makeText(this, R.string.email_app_missing, Toast.LENGTH_SHORT).show();
        }
    }

    public void onRecommendApp() {
        // The result must be set before finish so that it reaches the caller when this screen
        // closes.
        setResult(RESULT_CODE_OPEN_RECOMMEND);
        finish();
    }

    public void onRequestSupport() {
        // Unlike close and onRecommendApp, this does not call finish, so the about screen stays on
        // the back stack under the support screen.
        Intent intent = new Intent(this, TechnicalSupportActivity.class);
        startActivity(intent);
    }

    public void onRateApp() {
        try {
            startActivity(CommonIntents.openGooglePlayPage(this));
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.install_google_play, Toast.LENGTH_SHORT).show();
        }
    }
}
