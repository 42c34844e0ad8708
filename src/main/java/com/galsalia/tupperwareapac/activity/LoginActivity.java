/*
 * Runs the sign-in screen. The data-bound layout calls its public handlers, which open dialog
 * fragments for login, password reset and menus, or start guest screens. Login and reset requests
 * go through worker fragments that are found or added by tag. One tagged progress dialog is shown
 * while a request runs, then updated or dismissed as task callbacks arrive. Dialog work that fails
 * after state is saved is recorded in boolean fields and replayed from onResumeFragments. A
 * version check can arrive as a login callback or as a local broadcast, and both paths end in the
 * same invalid-version dialog.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityLoginBinding;
import com.galsalia.tupperwareapac.fragment.dialog.DontHaveUserDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.IndonesiaSocialMenuDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.LoginDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.MessageDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.RecommendSelectionDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ResetPasswordDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.SocialMenuDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.LoginWorkerFragment;
import com.galsalia.tupperwareapac.fragment.worker.ResetPasswordWorkerFragment;
import com.galsalia.tupperwareapac.gcm.RegisterGCMService;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.service.InteractionsService;
import com.galsalia.tupperwareapac.service.VersionValidationService;
import com.galsalia.tupperwareapac.task.LoginTask;
import com.galsalia.tupperwareapac.task.ResetPasswordTask;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.PackageManagerUtils;

/**
 * Implements the callbacks of both tasks and every dialog it opens, so each fragment reports user
 * choices and results straight back to this activity.
 */
public class LoginActivity extends AppCompatActivity
        implements LoginTask.Callback,
        ResetPasswordTask.Callback,
        LoginDialogFragment.Callback,
        ResetPasswordDialogFragment.Callback,
        RecommendSelectionDialogFragment.Callback,
        InvalidAppVersionDialogFragment.Callback,
        SocialMenuDialogFragment.Callback,
        IndonesiaSocialMenuDialogFragment.Callback {

    private static final String LOG_TAG = "LoginActivity";

    /**
     * Boolean intent extra. When it is true on a first creation, a session-timeout message dialog
     * is shown once.
     */
    public static final String EXTRA_SESSION_TIMED_OUT = "EXTRA_SESSION_TIMED_OUT";

    /**
     * Tags let the fragment manager find an existing dialog or worker, so repeated taps or a
     * recreated activity reuse it instead of stacking a second copy. The login and reset flows
     * share the single progress-dialog tag, and both message-style results share the message tag.
     */
    private static final String FRAG_TAG_LOGIN_DIALOG = "FRAG_TAG_LOGIN_DIALOG";
    private static final String FRAG_TAG_DONT_HAVE_USER = "FRAG_TAG_DONT_HAVE_USER";
    private static final String FRAG_TAG_FORGOT_PASS_DIALOG = "FRAG_TAG_FORGOT_PASS_DIALOG";
    private static final String FRAG_TAG_LOGIN_WORKER = "FRAG_TAG_LOGIN_WORKER";
    private static final String FRAG_TAG_RESET_WORKER = "FRAG_TAG_RESET_WORKER";
    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";
    private static final String FRAG_TAG_MESSAGE_DIALOG = "FRAG_TAG_MESSAGE_DIALOG";
    private static final String FRAG_TAG_RECOMMEND_DIALOG = "FRAG_TAG_RECOMMEND_DIALOG";
    private static final String FRAG_TAG_INVALID_VERSION = "FRAG_TAG_INVALID_VERSION";
    private static final String FRAG_TAG_SESSION_TIMED_OUT = "FRAG_TAG_SESSION_TIMED_OUT";
    private static final String FRAG_TAG_SOCIAL_MENU = "FRAG_TAG_SOCIAL_MENU";

    /**
     * Request code for the about screen. onActivityResult matches it together with the about
     * screen's result code to schedule the recommend dialog.
     */
    private static final int REQUEST_CODE_ABOUT = 99;

    private ActivityLoginBinding binding;

    /**
     * Deferred-action flags. Each is set when a dialog could not be shown or dismissed at that
     * moment, and onResumeFragments checks it and performs the action later.
     */
    private boolean openRecommend = false;
    private boolean shouldCloseProgress = false;
    private boolean shouldShowResetPasswordError;
    private boolean shouldShowResetPasswordSuccess;

    // last login credentials, reused to retry after an optional update is declined
    private String tmpUse;
    private String tmpPwd;

    /**
     * The pending message and optional flag are stored alongside showInvalidAppVersion, so the
     * same dialog can be rebuilt when fragments resume.
     */
    private boolean showInvalidAppVersion = false;
    private String pendingInvalidVersionMessage;
    private boolean pendingInvalidVersionContinueOptional;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);
        // Binding this activity as presenter lets layout click handlers call the public on...
        // methods directly.
        binding.setPresenter(LoginActivity.this);

        setSupportActionBar(binding.toolbar);

        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Checking that savedInstanceState is null limits the timeout notice to the first
        // creation, so a recreated activity does not show it again. The tag lookup below also
        // prevents a duplicate copy.
        if (savedInstanceState == null && getExtraSessionTimedOut()) {

            MessageDialogFragment fragment = (MessageDialogFragment)
                    getSupportFragmentManager().findFragmentByTag(FRAG_TAG_SESSION_TIMED_OUT);

            if (fragment == null) {
                MessageDialogFragment
                        .newInstance(
                                getString(R.string.session_timed_out_title),
                                getString(R.string.session_timed_out_message)
                        )
                        .show(getSupportFragmentManager(), FRAG_TAG_SESSION_TIMED_OUT);
            }

        }

        // Runs on every creation. It starts registration only when no user session is found.
        registerGCMToken();

        // Only the Indian flavor starts the version validation service from this screen.
        if (FlavorUtil.isIndianFlavor()) {
            startService(new Intent(LoginActivity.this, VersionValidationService.class));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_login, menu);
        return true;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // the about screen returns 123 when the user asked to recommend the app
        if (requestCode == REQUEST_CODE_ABOUT && resultCode == AboutActivity.RESULT_CODE_OPEN_RECOMMEND) {
            // Only a flag is set here, because the dialog is shown later from onResumeFragments,
            // after fragments have resumed.
            openRecommend = true;
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The receiver is registered in onResume and removed in onPause, so version broadcasts
            // are handled only while this screen is between those two calls. Failures in either
            // step are only logged.
            LocalBroadcastManager.getInstance(this).registerReceiver(invalidVersionReceiver
                    , new IntentFilter("ACTION_INVALID_APP_VERSION"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(invalidVersionReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        // Replays work deferred while fragment transactions could not run. Each flag is cleared
        // only once its action is attempted and succeeds, so a second failure leaves the flag set
        // for the next resume.
        if (openRecommend) {
            openRecommend = false;

            RecommendSelectionDialogFragment dialog =
                    (RecommendSelectionDialogFragment) getSupportFragmentManager()
                            .findFragmentByTag(FRAG_TAG_RECOMMEND_DIALOG);

            // Reuses a recommend dialog already held under its tag, or creates one.
            if (dialog == null) {
                dialog = RecommendSelectionDialogFragment.newInstance();
            }

            dialog.show(getSupportFragmentManager(), FRAG_TAG_RECOMMEND_DIALOG);
        }

        if (shouldCloseProgress) {
            shouldCloseProgress = false;
            closeProgressDialog();
        }

        // Calling the callback again re-dismisses the progress dialog and shows the toast. On
        // success the callback clears the flag itself.
        if (shouldShowResetPasswordError) {
            onResetPasswordDataError();
        }

        if (shouldShowResetPasswordSuccess) {
            onResetPasswordSuccess();
        }

        if (showInvalidAppVersion) {
            showInvalidAppVersion(pendingInvalidVersionMessage, pendingInvalidVersionContinueOptional);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_open_menu) {

            // Indian flavor shows one social menu and every other flavor shows the Indonesia menu,
            // both under the same tag.
            if (FlavorUtil.isIndianFlavor()) {
                SocialMenuDialogFragment
                        .newInstance()
                        .show(
                                getSupportFragmentManager(),
                                FRAG_TAG_SOCIAL_MENU
                        );
            } else {
                IndonesiaSocialMenuDialogFragment
                        .newInstance()
                        .show(
                                getSupportFragmentManager(),
                                FRAG_TAG_SOCIAL_MENU
                        );
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the login dialog only when none is already registered under its tag.
     */
    public void onLogin() {
        final LoginDialogFragment fragment = (LoginDialogFragment)
                getSupportFragmentManager()
                        .findFragmentByTag(FRAG_TAG_LOGIN_DIALOG);

        if (fragment == null) {
            LoginDialogFragment.newInstance().show(getSupportFragmentManager(), FRAG_TAG_LOGIN_DIALOG);
        }
    }

    public void onViewBrochures() {
        startActivity(new Intent(LoginActivity.this, GuestBrochuresListActivity.class));
    }

    public void onFindDistributor() {
        startActivity(FlavorUtil.isIndianFlavor() ?
                new Intent(LoginActivity.this, FindDistributorActivity.class) :
                new Intent(LoginActivity.this, IndonesiaFindDistributorActivity.class));
    }

    public void onFindConsultant() {
        try {
            // Any exception, not only a missing browser, ends in the no-browser toast.
            startActivity(CommonIntents.makeWebPageIntent("http://consultants.example/"));
        } catch (final Exception e) {
            Toast.makeText(LoginActivity.this, R.string.no_web_browser_found, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public void onViewRecipes() {
        startActivity(new Intent(LoginActivity.this, GuestRecipeActivity.class));
    }

    public void onJoin() {
        startActivity(FlavorUtil.isIndianFlavor() ?
                new Intent(LoginActivity.this, IndiaJoinTupperwareActivity.class) :
                new Intent(LoginActivity.this, JoinTupperwareActivity.class));
    }

    /**
     * Stores the credentials so onValidVersionUpdateOptional can repeat the attempt. The worker
     * add and the progress dialog share one transaction: show(ft, tag) adds the dialog and commits
     * ft, which also commits the worker. When a progress dialog already exists, ft is committed
     * directly instead.
     */
    @Override
    public void onLoginAttempt(String username, String password, boolean fromSocialMenu) {
        tmpUse = username;
        tmpPwd = password;

        final FragmentManager fm = getSupportFragmentManager();

        final FragmentTransaction ft = fm.beginTransaction();

        LoginWorkerFragment worker = (LoginWorkerFragment) fm.findFragmentByTag(FRAG_TAG_LOGIN_WORKER);

        if (worker == null) {
            worker = LoginWorkerFragment.newInstance();
            ft.add(worker, FRAG_TAG_LOGIN_WORKER);
        }

        final ProgressDialogFragment progressDialog = (ProgressDialogFragment)
                fm.findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);

        if (progressDialog == null) {
            // Indian flavor starts a three-step progress text here; onCredentialsValidated and
            // onFetchUserData advance it to steps 2 and 3.
            final String message = FlavorUtil.isIndianFlavor() ?
                    getString(R.string.login_step_1) : getString(R.string.logging_in);

            ProgressDialogFragment.newInstance(message)
                    .show(ft, FRAG_TAG_PROGRESS_DIALOG);
        } else {
            ft.commit();
        }

        // The request goes to whichever worker was found or newly added, passing fromSocialMenu
        // through unchanged.
        worker.requestLogin(username, password, fromSocialMenu);
    }

    @Override
    public void onForgotPassword() {
        final ResetPasswordDialogFragment fragment = (ResetPasswordDialogFragment) getSupportFragmentManager()
                .findFragmentByTag(FRAG_TAG_FORGOT_PASS_DIALOG);

        if (fragment == null) {
            ResetPasswordDialogFragment.newInstance().show(getSupportFragmentManager(), FRAG_TAG_FORGOT_PASS_DIALOG);
        }
    }

    @Override
    public void onDontHaveUser() {
        final DontHaveUserDialogFragment fragment = (DontHaveUserDialogFragment) getSupportFragmentManager()
                .findFragmentByTag(FRAG_TAG_DONT_HAVE_USER);

        if (fragment == null) {
            DontHaveUserDialogFragment.newInstance().show(getSupportFragmentManager(), FRAG_TAG_DONT_HAVE_USER);
        }
    }

    @Override
    public void onRequestPasswordReset(String username, String email) {

        final FragmentManager fm = getSupportFragmentManager();

        final FragmentTransaction ft = fm.beginTransaction();

        ResetPasswordWorkerFragment worker = (ResetPasswordWorkerFragment) fm
                .findFragmentByTag(FRAG_TAG_RESET_WORKER);

        if (worker == null) {
            worker = ResetPasswordWorkerFragment.newInstance();
            ft.add(worker, FRAG_TAG_RESET_WORKER);
        }

        final ProgressDialogFragment progressDialog = (ProgressDialogFragment)
                fm.findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);

        if (progressDialog == null) {
            ProgressDialogFragment.newInstance(getString(R.string.sending_request))
                    .show(ft, FRAG_TAG_PROGRESS_DIALOG);
        } else {
            ft.commit();
        }

        worker.requestPasswordReset(username, email);
    }

    public void openQRDetector() {
        final Intent intent = new Intent(LoginActivity.this, QRDetectorActivity.class);
        startActivity(intent);
    }

    /**
     * finish() removes the login screen, so back from the dashboard does not return here.
     */
    private void openDashboard() {
        final Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCredentialsValidated() {
        // Indian flavor shows step 2 of the login progress text. Other flavors show the generic
        // loading text for both later steps.
        updateProgressDialog(FlavorUtil.isIndianFlavor() ?
                getString(R.string.login_step_2) : getString(R.string.loading));
    }

    @Override
    public void onFetchUserData() {
        updateProgressDialog(FlavorUtil.isIndianFlavor() ?
                getString(R.string.login_step_3) : getString(R.string.loading));
    }

    @Override
    public void onLoginSuccess() {
        // The progress dialog is closed before leaving. Non-Indian flavors also start the
        // interactions service before the dashboard opens.
        closeProgressDialog();

        if (!FlavorUtil.isIndianFlavor()) {
            startService(new Intent(getApplicationContext(), InteractionsService.class));
        }

        openDashboard();
    }

    @Override
    public void onLoginCredentialsError(String message) {
        closeProgressDialog();
        Log.d(LOG_TAG, "Credentials error: " + message);
        // A null or empty server message falls back to the generic credentials error string.
        Toast.makeText(LoginActivity.this,
                TextUtils.isEmpty(message) ? getString(R.string.log_in_credentials_error) : message
                , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginNetworkError() {
        closeProgressDialog();
        Toast.makeText(LoginActivity.this, R.string.log_in_network_error, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onInvalidVersion(String message, boolean continueOptional) {
        // The progress dialog is closed first, so the version dialog does not appear under it.
        closeProgressDialog();
        showInvalidAppVersion(message, continueOptional);
    }

    @Override
    public void onResetPasswordSuccess() {
        // Any exception while dismissing or showing sets the flag, and onResumeFragments calls
        // this method again. The tag lookup keeps a retry from adding a second message dialog.
        try {
            closeProgressDialog();

            final MessageDialogFragment fragment = (MessageDialogFragment)
                    getSupportFragmentManager()
                            .findFragmentByTag(FRAG_TAG_MESSAGE_DIALOG);

            if (fragment == null) {
                MessageDialogFragment
                        .newInstance(
                                getString(R.string.reset_password_success_title),
                                getString(R.string.reset_password_success_message)
                        )
                        .show(getSupportFragmentManager(), FRAG_TAG_MESSAGE_DIALOG);
            }

            shouldShowResetPasswordSuccess = false;
        } catch (Exception e) {
            // retried from onResumeFragments
            shouldShowResetPasswordSuccess = true;
        }
    }

    @Override
    public void onResetPasswordDataError() {
        // On failure the flag makes onResumeFragments repeat this error handling on the next
        // resume.
        try {
            closeProgressDialog();
            Toast.makeText(
                    LoginActivity.this,
                    R.string.reset_password_credentials_error,
                    Toast.LENGTH_SHORT
            ).show();

            shouldShowResetPasswordError = false;
        } catch (Exception e) {
            shouldShowResetPasswordError = true;
        }
    }

    @Override
    public void onResetPasswordNetworkError() {
        // Follows the same retry pattern as the other reset callbacks, using the reset-error flag.
        try {
            closeProgressDialog();
            Toast.makeText(
                    LoginActivity.this,
                    R.string.reset_password_network_error,
                    Toast.LENGTH_SHORT
            ).show();

            shouldShowResetPasswordError = false;
        } catch (Exception e) {
            shouldShowResetPasswordError = true;
        }
    }

    /**
     * No dialog under the tag means nothing to dismiss. An IllegalStateException, such as
     * dismissing after state is saved, defers the dismissal to onResumeFragments.
     */
    private void closeProgressDialog() {
        try {
            final ProgressDialogFragment dialog = (ProgressDialogFragment) getSupportFragmentManager()
                    .findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);

            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalStateException e) {
            shouldCloseProgress = true;
        }

    }

    /**
     * Does nothing when the dialog is already gone, so late progress callbacks are harmless.
     */
    private void updateProgressDialog(String message) {
        final ProgressDialogFragment dialog = (ProgressDialogFragment) getSupportFragmentManager()
                .findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);

        if (dialog != null) {
            dialog.updateMessage(message);
        }
    }

    @Override
    public void openSocialURL(final String url) {
        try {
            startActivity(CommonIntents.makeWebPageIntent(url));
        } catch (final ActivityNotFoundException e) {
            Toast.makeText(LoginActivity.this, R.string.no_web_browser_found, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void openAbout() {
        final Intent intent = new Intent(LoginActivity.this, AboutActivity.class);
        // Started for a result so the about screen can ask for the recommend dialog when it
        // returns.
        startActivityForResult(intent, REQUEST_CODE_ABOUT);
    }

    @Override
    public void openQRReader() {
        openQRDetector();
    }

    @Override
    public void onClickedMessages() {
        startActivity(new Intent(LoginActivity.this, MessagesActivity.class));
    }

    @Override
    public void onClickedProductPortfolio() {
        onViewBrochures();
    }

    @Override
    public void recommendViaEmail() {
        // No recipients are preset; the user fills them in. The intent is checked for a handler
        // before the chooser opens, and a toast is shown otherwise.
        final Intent emailIntent = CommonIntents.makeSendMailIntent(
                new String[] {},
                getString(R.string.recommend_customer_title),
                getString(R.string.recommend_customer_message)
        );

        if (PackageManagerUtils.isIntentAvailable(LoginActivity.this, emailIntent)) {
            startActivity(Intent.createChooser(emailIntent, getString(R.string.share_this_app)));
        } else {
            Toast.makeText(LoginActivity.this, R.string.error_share_app_not_available,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void recommendViaSMS() {
        // Targets messaging apps through this MIME type, with the text in the sms_body extra, and
        // checks for a handler before opening the chooser.
        final Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setType("vnd.android-dir/mms-sms");
        sendIntent.putExtra("sms_body", getString(R.string.recommend_customer_sms));

        if (PackageManagerUtils.isIntentAvailable(LoginActivity.this, sendIntent)) {
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_this_app)));
        } else {
            Toast.makeText(LoginActivity.this,
                    R.string.error_no_sms_app,
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void registerGCMToken() {
        final Context context = LoginActivity.this;

        TupperwarePreferenceSingleton.getInstance(context);

        // A session counts as open when the session helper returns user information. With a
        // session open, nothing is started here.
        final boolean isSessionOpen = CurrentSessionHelper
                .getInstance(context)
                .getUserInformation() != null;

        if (!isSessionOpen) {
            // register a guest token while nobody is logged in
            final Intent intent = new Intent(context, RegisterGCMService.class);
            intent.putExtra(RegisterGCMService.EXTRA_TOKEN_TYPE, 1);
            startService(intent);
        }
    }

    private boolean getExtraSessionTimedOut() {
        return getIntent().getBooleanExtra(EXTRA_SESSION_TIMED_OUT, false);
    }

    /**
     * Shows a fresh dialog under the version tag. If showing throws, the arguments are kept and
     * the flag set, so onResumeFragments retries with the same message and option.
     */
    private void showInvalidAppVersion(String message, boolean continueOptional) {
        try {
            InvalidAppVersionDialogFragment.newInstance(message, continueOptional)
                    .show(getSupportFragmentManager(), FRAG_TAG_INVALID_VERSION);
            showInvalidAppVersion = false;
        } catch (Exception e) {
            pendingInvalidVersionMessage = message;
            pendingInvalidVersionContinueOptional = continueOptional;
            showInvalidAppVersion = true;
        }
    }

    @Override
    public void onInvalidAppVersionConsumed(boolean shouldGoToMarket) {
        // True opens the store page. False finishes the activity, leaving the app at this point.
        if (shouldGoToMarket) {
            gotoMarket();
        } else {
            finish();
        }
    }

    @Override
    public void gotoMarket() {
        // The finally block finishes the activity in both outcomes, including after the install
        // toast.
        try {
            startActivity(CommonIntents.openGooglePlayPage(LoginActivity.this));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(LoginActivity.this, R.string.install_google_play, Toast.LENGTH_SHORT).show();
        } finally {
            finish();
        }
    }

    @Override
    public void onValidVersionUpdateOptional() {
        // Retries only when both stored values are non-empty, and always passes fromSocialMenu as
        // false. For example, after an attempt with "a" and "b", declining an optional update
        // calls onLoginAttempt("a", "b", false).
        if (!TextUtils.isEmpty(tmpUse) && !TextUtils.isEmpty(tmpPwd)) {
            onLoginAttempt(tmpUse, tmpPwd, false);
        }
    }

    /**
     * Reads the version result from broadcast extras. When the alert extra is missing, its default
     * of 0 means nothing is shown. When the option extra is missing, its default makes the dialog
     * optional.
     */
    public BroadcastReceiver invalidVersionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String message = intent.getStringExtra("messageDialog");
            // 1 means the update is optional
            final int updateOption = intent.getIntExtra("versionUpdateOptional", 1);
            final boolean showAlert = intent.getIntExtra("showAlert", 0) == 1;

            // Example: showAlert 1 with versionUpdateOptional 0 shows the dialog with
            // continueOptional false, and any other option value behaves the same as 0.
            if (showAlert) {
                showInvalidAppVersion(
                        message,
                        updateOption == 1
                );
            }
        }
    };
}
