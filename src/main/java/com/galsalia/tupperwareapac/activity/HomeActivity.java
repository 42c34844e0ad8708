/*
 * Hosts the main signed-in screen: a navigation drawer whose header shows the session user, and
 * one container, frame_home, into which each section's fragment is swapped. Drawer taps, back
 * presses and launch extras all run replace-and-add-to-back-stack transactions that also set the
 * toolbar title, the checked menu item and selectedId, which survives recreation through the saved
 * state. The activity is the callback target for many fragments and dialogs, and starts other
 * activities for brochures, orders, units, articles and web pages. Results that arrive before the
 * activity is resumed, such as a finished crop or a cart change, only set flags or a Runnable that
 * onResume then acts on. Two local broadcast receivers, registered between onResume and onPause,
 * refresh the drawer header or show the app-version dialog.
 */
package com.galsalia.tupperwareapac.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.dao.PromoteUpData;
import com.galsalia.tupperwareapac.dao.UnitReference;
import com.galsalia.tupperwareapac.databinding.ActivityHomeBinding;
import com.galsalia.tupperwareapac.dialogs.CustomDialog;
import com.galsalia.tupperwareapac.fragment.AchievementsFragment;
import com.galsalia.tupperwareapac.fragment.ActualOrderFragment;
import com.galsalia.tupperwareapac.fragment.AddToOrderFragment;
import com.galsalia.tupperwareapac.fragment.CalendarFragment;
import com.galsalia.tupperwareapac.fragment.CustomerListFragment;
import com.galsalia.tupperwareapac.fragment.DashboardFragment;
import com.galsalia.tupperwareapac.fragment.EditToOrderFragment;
import com.galsalia.tupperwareapac.fragment.HistoryFragment;
import com.galsalia.tupperwareapac.fragment.HistoryOrdersFragment;
import com.galsalia.tupperwareapac.fragment.InformationFragment;
import com.galsalia.tupperwareapac.fragment.MyBrochuresFragment;
import com.galsalia.tupperwareapac.fragment.MyProfileFragment;
import com.galsalia.tupperwareapac.fragment.MyUnitFragment;
import com.galsalia.tupperwareapac.fragment.MyUnitPromotionsFragment;
import com.galsalia.tupperwareapac.fragment.NotificationsFragment;
import com.galsalia.tupperwareapac.fragment.PromoteUpConsultantFragment;
import com.galsalia.tupperwareapac.fragment.PromoteUpFragment;
import com.galsalia.tupperwareapac.fragment.PromotedFragment;
import com.galsalia.tupperwareapac.fragment.QRReaderFragment;
import com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment;
import com.galsalia.tupperwareapac.fragment.RecipesFragment;
import com.galsalia.tupperwareapac.fragment.RecruitFragment;
import com.galsalia.tupperwareapac.fragment.RestOfUnitsFragment;
import com.galsalia.tupperwareapac.fragment.TeamLeaderFragment;
import com.galsalia.tupperwareapac.fragment.TupperWebAppFragment;
import com.galsalia.tupperwareapac.fragment.WebDMISFragment;
import com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.DownloadBrochureDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.SyncProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.SynchronizeRecruitDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.UploadProfileDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.UploadProfileImageWorkerFragment;
import com.galsalia.tupperwareapac.interfaces.TYPE_CAR;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.service.SyncIntentService;
import com.galsalia.tupperwareapac.service.VersionValidationService;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.CustomTypefaceSpan;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.StringUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.utils.UserPermissionsUtil;
import com.galsalia.tupperwareapac.utils.UserProfilePreferences;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each implemented Callback lets a fragment or dialog hand a user action up to this activity; the
 * matching overrides below mostly start another activity, show a dialog or swap the fragment in
 * frame_home.
 */
public class HomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener,
  DashboardFragment.Callback, HistoryOrdersFragment.Callback, MyBrochuresFragment.Callback,
  DownloadBrochureDialogFragment.Callback, AboutDialogFragment.Callback, AchievementsFragment.Callback,
  QRReaderFragment.Callback, RestOfUnitsFragment.Callback, PromotedFragment.Callback, ActualOrderFragment.Callback,
  UploadProfileDialogFragment.Callback, RecipeFilterPageFragment.Callback, RecruitFragment.Callback,
  InvalidAppVersionDialogFragment.Callback, EditToOrderFragment.Callback, AddToOrderFragment.Callback {

  private static final String LOG_TAG = HomeActivity.class.getSimpleName();
  /**
   * Public extra keys read in onCreate only on a fresh start with no saved state; if both open
   * flags are true, notifications win over brochures, and with neither set the dashboard is shown.
   */
  public static final String EXTRA_OPEN_NOTIFICATIONS = "EXTRA_OPEN_NOTIFICATIONS";
  public static final String EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID";
  public static final String EXTRA_OPEN_BROCHURES = "EXTRA_OPEN_BROCHURES";

  /**
   * Bundle keys for the current section and the two image Uris, which must outlive recreation
   * because the camera and cropper run in other activities while this one may be destroyed.
   */
  private static final String STATE_SELECTED_SECTION_ID = "STATE_SELECTED_SECTION_ID";
  private static final String STATE_ORIGINAL_IMAGE_URI = "STATE_ORIGINAL_IMAGE_URI";
  private static final String STATE_CROPPED_IMAGE_URI = "STATE_CROPPED_IMAGE_URI";
  /**
   * Request code for BrochureActivity; a RESULT_GO_TO_CART result from it makes the next onResume
   * open the offline cart.
   */
  private final static int REQUEST_CODE_OPEN_BROCHURE = 1;
  /**
   * Permission request codes; onRequestPermissionsResult tells them apart to decide whether the
   * picker dialog or the camera is queued for onResume.
   */
  private static final int REQUEST_BASE_IMAGE_PERMISSIONS = 123;
  private static final int REQUEST_CAMERA_PERMISSION = 133;

  private static final int IMAGE_PICK_FROM_CAMERA = 0;
  /**
   * Tags used to look up an existing fragment before adding one, so a repeated tap or a recreation
   * does not stack a second copy of the same dialog or worker.
   */
  private static final String FRAG_TAG_DIALOG_IMAGE_PICKER = "FRAG_TAG_DIALOG_IMAGE_PICKER";
  private static final String FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG = "FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG";
  private static final String FRAG_TAG_INVALID_APP_VERSION = "FRAG_TAG_INVALID_APP_VERSION";
  private static final String FRAG_TAG_IMAGE_UPLOAD = "FRAG_TAG_IMAGE_UPLOAD";
  private static final String FRAG_TAG_SYNC_DIALOG = "FRAG_TAG_SYNC_DIALOG";
  private static final String FRAG_TAG_PROGRESS = "FRAG_TAG_PROGRESS";

  /**
   * Request codes for the camera and gallery results; each one starts UCrop, whose own
   * UCrop.REQUEST_CROP result ends the profile image flow.
   */
  private static final int REQUEST_CODE_IMAGE_CAMERA = 1000;
  private static final int REQUEST_CODE_IMAGE_GALLERY = 1001;

  /**
   * Drawer item id of the section shown; saved in onSaveInstanceState and, after recreation,
   * passed to getSectionTitle to restore the toolbar title.
   */
  private int selectedId;
  /**
   * These flags are set in onActivityResult and cleared by onResume right after acting on them;
   * since onActivityResult runs before onResume, each result triggers its fragment change, refresh
   * broadcast or upload once, from the resumed activity.
   */
  private boolean moveToShoppingCartFlag = false;
  private boolean sendRefreshCartFlag = false;
  private boolean uploadProfileImage = false;
  /**
   * Set to true when showInvalidAppVersion catches an exception from showing its dialog, and back
   * to false when the dialog is shown.
   */
  private boolean showInvalidAppVersion = false;

  private ActivityHomeBinding binding;
  private NavigationView navigationView;

  private CircleImageView profileImageView;
  /**
   * Source image for UCrop, either the MediaStore row the camera wrote into or the Uri returned by
   * the gallery picker.
   */
  private Uri uriOriginalImage;
  /**
   * First the empty MediaStore row handed to UCrop as its destination, then the Uri UCrop reports
   * as output; onResume uploads this value.
   */
  private Uri uriCroppedImage;
  /**
   * Follow-up action queued by a granted permission result; onResume runs it once and clears it
   * first, so a new action queued during the run is not wiped.
   */
  private Runnable mRunOnResume;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The data binding gives typed access to the toolbar and navigation view used throughout the
    // activity.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
    // Only the Indian flavor starts the version validation service here; invalidVersionReceiver is
    // what reacts to ACTION_INVALID_APP_VERSION broadcasts.
    if (FlavorUtil.isIndianFlavor()){
      startService(new Intent(this, VersionValidationService.class));
    }
    setSupportActionBar(binding.includedToolbar.toolbar);
    ActionBar actionBar = getSupportActionBar();

    if (actionBar != null) {
      // The built-in title is hidden because section titles are written into txtTitle inside the
      // toolbar layout.
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    navigationView = binding.navView;

    Typeface typeface = TypefaceUtils.getLightTypeface(this);
    // The profile image in the first header view is clickable; onClick routes it to
    // onCaptureImageClicked, which starts the permission and picker flow.
    profileImageView = (CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.mgv_user_profile);
    profileImageView.setOnClickListener(this);
    // Must follow the assignment of navigationView above, because setSessionFields reads all
    // header views through it.
    setSessionFields();

    setUpNavigationMenuTypeface();

    binding.includedToolbar.txtTitle.setTypeface(typeface);

    final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
      this, drawer, binding.includedToolbar.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    toggle.setDrawerIndicatorEnabled(true);

    // The navigation icon is replaced after the toggle is created, so the toolbar shows the menu
    // drawable while the toggle still opens and closes the drawer.
    binding.includedToolbar.toolbar.setNavigationIcon(R.drawable.ic_menu_24dp);
    drawer.setDrawerListener(toggle);
    navigationView = (NavigationView) findViewById(R.id.nav_view);
    navigationView.setNavigationItemSelectedListener(this);
    // Reveals role-specific drawer items; it reads permissions from the session user without a
    // null check, so user information must be present when the activity starts.
    setSessionMenuVisibility(navigationView.getMenu());
    setProfileImageOnDrawer();

    // On a fresh start the launch extras pick the first section; on recreation the FragmentManager
    // restores the shown fragment itself, so only the image Uris, selectedId and toolbar title are
    // restored here.
    if (savedInstanceState == null) {
      boolean shouldOpenNotifications = getExtraShouldOpenNotification();
      boolean shouldOpenBrochures = getExtraShouldOpenBrochures();

      if (shouldOpenNotifications){
        // getExtraIdOpenNotification returns 0 when the extra is absent, the same value the
        // drawer's messages item passes to NotificationsFragment.
        long notificationId = getExtraIdOpenNotification();
        openNotifications(notificationId);
      }else if (shouldOpenBrochures){
        gotoBrochures();
      }else{
        goToDashboard();
      }
    } else {
      String strOriginalFile = savedInstanceState.getString(STATE_ORIGINAL_IMAGE_URI);
      if (strOriginalFile != null) {
        uriOriginalImage = Uri.parse(strOriginalFile);
      }

      String strCroppedFile = savedInstanceState.getString(STATE_CROPPED_IMAGE_URI);
      if (strCroppedFile != null) {
        uriCroppedImage = Uri.parse(strCroppedFile);
      }

      // Falls back to the dashboard id if the bundle has no saved section, so the title then reads
      // as the dashboard's.
      selectedId = savedInstanceState.getInt(STATE_SELECTED_SECTION_ID, R.id.nav_dashboard);
      binding.includedToolbar.txtTitle.setText(getSectionTitle(selectedId));
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Receivers are registered here and removed in onPause, so session and version broadcasts sent
    // while the activity is paused are not received.
    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
    IntentFilter filter = new IntentFilter();
    filter.addAction("ACTION_SESSION_UPDATE");
    filter.addAction("ACTION_SESSION_ERROR");
    manager.registerReceiver(sessionUpdateReceiver, filter);
    manager.registerReceiver(invalidVersionReceiver, new IntentFilter("ACTION_INVALID_APP_VERSION"));

    // Opening the cart from a brochure: the whole back stack is popped and the offline
    // AddToOrderFragment becomes the only entry. The pop is enqueued before the commit, so it runs
    // first.
    if (moveToShoppingCartFlag) {
      Fragment fragment = AddToOrderFragment.newInstance(TYPE_CAR.OFFLINE);
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      transaction.replace(R.id.frame_home, fragment);
      transaction.addToBackStack(null);
      transaction.commit();
      // Title and checked item are set by hand because this path bypasses
      // onNavigationItemSelected; selectedId is left unchanged.
      binding.includedToolbar.txtTitle.setText(this.getString(R.string.m_order_processing));
      binding.navView.setCheckedItem(R.id.nav_order_processing);
      moveToShoppingCartFlag = false;
    }

    // After products were added from ProductListActivity, ACTION_UPDATE_ARTICLES is broadcast one
    // second (1000 ms) after resume, to whichever receivers are listening then.
    if (sendRefreshCartFlag){
      Handler refreshHandler = new Handler();
      refreshHandler.postDelayed(new Runnable() {
        @Override public void run() {
          LocalBroadcastManager manager = LocalBroadcastManager.getInstance(HomeActivity.this);
          manager.sendBroadcast(new Intent("ACTION_UPDATE_ARTICLES"));
        }
      }, 1000);
      sendRefreshCartFlag = false;
    }

    // Starts the profile image upload after a successful crop, reusing the worker fragment found
    // by tag if one exists.
    if (uploadProfileImage) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      UploadProfileImageWorkerFragment fragment = (UploadProfileImageWorkerFragment) fragmentManager.findFragmentByTag(FRAG_TAG_IMAGE_UPLOAD);
      if (fragment == null){
        fragment = UploadProfileImageWorkerFragment.newInstance();
        transaction.add(fragment, FRAG_TAG_IMAGE_UPLOAD);
      }

      // dialog.show(transaction, tag) commits the transaction itself, so the explicit commit is
      // only needed when a progress dialog already exists; either way any newly created worker
      // fragment is added.
      ProgressDialogFragment dialog = (ProgressDialogFragment) fragmentManager.findFragmentByTag(FRAG_TAG_PROGRESS);
      if (dialog == null) {
        dialog = ProgressDialogFragment.newInstance();
        dialog.show(transaction, FRAG_TAG_PROGRESS);
      }else{
        transaction.commit();
      }

      // The worker uploads the cropped Uri; sessionUpdateReceiver later closes the progress dialog
      // and refreshes the image when an intent carrying EXTRA_UPDATE_IMAGE arrives.
      fragment.requestImageUpdate(uriCroppedImage);
      uploadProfileImage = false;
    }

    // The field is copied and cleared before running, so the action runs once even if onResume is
    // called again.
    if (mRunOnResume != null){
      Runnable run = mRunOnResume;
      mRunOnResume = null;
      run.run();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // LocalBroadcastManager keeps one instance per process, so the application context here
    // reaches the same manager the receivers were registered with in onResume.
    LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(sessionUpdateReceiver);
    LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(invalidVersionReceiver);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // A permission result arrives before onResume, so when PermissionsUtil.handlePermissionsResult
    // returns true the next step is stored in mRunOnResume instead of being run immediately.
    switch (requestCode){
      // Storage permissions gate the whole picker; granting them queues the choice dialog between
      // camera and gallery.
      case REQUEST_BASE_IMAGE_PERMISSIONS:{
        if (PermissionsUtil.handlePermissionsResult(this, getString(R.string.take_image_permissions_rationale_title),
          getString(R.string.take_image_permissions_rationale_message), getString(R.string.take_image_permissions_fallback),
          grantResults, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
          mRunOnResume = new Runnable() {
            @Override public void run() {
              displayImagePickerDialog();
            }
          };
        }
        break;
      }
      // The camera permission is asked only once the user picks the camera option, and granting it
      // queues the camera intent.
      case REQUEST_CAMERA_PERMISSION:{
        if(PermissionsUtil.handlePermissionsResult(this, getString(R.string.take_image_permissions_rationale_title),
          getString(R.string.take_image_permissions_rationale_message), getString(R.string.take_image_permissions_fallback),
          grantResults, Manifest.permission.CAMERA)){
          mRunOnResume = new Runnable() {
            @Override public void run() {
              requestImageFromCamera();
            }
          };
        }
        break;
      }
      default: {
        // Other request codes go to the superclass so requests it or the fragments made get their
        // results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        break;
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode){
      // Products added through ProductListActivity set the cart refresh flag handled in onResume.
      case AddToOrderFragment.ACTIVITY_REQUEST_ADD_TO_CART: {
        if(resultCode == AddToOrderFragment.ACTIVITY_RESULT_PRODUCTS_ADDED){
          sendRefreshCartFlag = true;
        }
        break;
      }
      case REQUEST_CODE_OPEN_BROCHURE:{
        if (resultCode == BrochureActivity.RESULT_GO_TO_CART){
          moveToShoppingCartFlag = true;
        }
        break;
      }
      case REQUEST_CODE_IMAGE_CAMERA:{
        // A cancelled or failed capture returns at once, leaving uriOriginalImage pointing at the
        // row created before the capture.
        if(resultCode != RESULT_OK){
          return;
        }
        // A new empty MediaStore row becomes the crop destination; UCrop is set to a 1:1 ratio and
        // at most 512 by 512 pixels, so a 3000 by 2000 photo becomes a square of at most 512
        // pixels a side.
        uriCroppedImage = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        UCrop.of(uriOriginalImage, uriCroppedImage)
          .withAspectRatio(1, 1)
          .withMaxResultSize(512, 512)
          .withOptions(UserProfilePreferences.generateProfileUCropOptions(this))
          .start(this);
        break;
      }
      case REQUEST_CODE_IMAGE_GALLERY:{
        if(resultCode != RESULT_OK){
          return;
        }
        // For the gallery the source is the Uri in the result intent, unlike the camera case where
        // it was fixed before the capture.
        uriOriginalImage = data.getData();
        uriCroppedImage = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        UCrop.of(uriOriginalImage, uriCroppedImage)
          .withAspectRatio(1, 1)
          .withMaxResultSize(512, 512)
          .withOptions(UserProfilePreferences.generateProfileUCropOptions(this))
          .start(this);
        break;
      }
      // The crop result completes the flow: UCrop's output Uri replaces the destination and the
      // upload is left to onResume.
      case UCrop.REQUEST_CROP: {
        if(resultCode != RESULT_OK){
          return;
        }

        uriCroppedImage = UCrop.getOutput(data);
        uploadProfileImage = true;
        break;
      }
      default: {
        super.onActivityResult(requestCode, resultCode, data);
        break;
      }
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Uris are stored as strings only when non-null, matching the null checks onCreate does when
    // reading them back.
    outState.putInt(STATE_SELECTED_SECTION_ID, selectedId);
    if(uriOriginalImage != null){
      outState.putString(STATE_ORIGINAL_IMAGE_URI, uriOriginalImage.toString());
    }
    if(uriCroppedImage != null){
      outState.putString(STATE_CROPPED_IMAGE_URI, uriCroppedImage.toString());
    }
  }

  @Override
  public void onBackPressed() {
    DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    // Back first closes an open drawer; only with the drawer closed does the fragment in
    // frame_home decide what happens.
    if (drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawer(GravityCompat.START);
    } else {
      Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_home);
      // From the dashboard back asks to exit; from any other section except the recruit form it
      // opens a new dashboard instead of popping the back stack.
      if (fragment instanceof DashboardFragment) {
        showExitConfirmationDialog();
      }else if(fragment instanceof RecruitFragment){
        // Leaving the recruit form needs confirmation; the dialog cannot be dismissed by touching
        // outside or pressing back.
        new AlertDialog.Builder(this)
          .setMessage(this.getString(R.string.recruit_back_pressbutton_lost_information))
          .setCancelable(false)
          .setIcon(getResources().getDrawable(android.R.drawable.ic_dialog_alert))
          .setPositiveButton(getResources().getString(R.string.recruit_back_pressbutton_lost_information_cont),
            new DialogInterface.OnClickListener() {
              // The positive button does nothing, keeping the user on the current form.
              public void onClick(DialogInterface dialog, int which) {
                // cancel pressed
              }
            })
          .setNegativeButton(getResources().getString(R.string.recruit_back_pressbutton_lost_information_exit),
            new DialogInterface.OnClickListener() {
              // The negative button replaces the recruit screen with a new RecruitFragment
              // instance on a new back stack entry.
              public void onClick(DialogInterface dialog, int which) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frame_home, RecruitFragment.newInstance());
                transaction.addToBackStack(null);
                transaction.commit();
              }
            }).show();
      }else {
        goToDashboard();
      }
    }
  }

  /**
   * Fills the drawer header from the current session and permissions; it runs on create and again
   * on every session broadcast, so all values are re-read each time.
   */
  private void setSessionFields() {
    Typeface lightTypeface = TypefaceUtils.getLightTypeface(this);
    Typeface mediumTypeface = TypefaceUtils.getMediumTypeface(this);
    View header = navigationView.getHeaderView(0);
    TextView welcomeTextView = (TextView) header.findViewById(R.id.txt_nav_header_welcome);
    TextView txtNavHeaderName = (TextView) header.findViewById(R.id.txt_nav_header_name);
    TextView textLevelUser = (TextView) header.findViewById(R.id.txt_nav_header_level);
    TextView textWeek = (TextView) header.findViewById(R.id.txt_nav_week);

    TextView txtNavRightTextTitle = (TextView) header.findViewById(R.id.txt_nav_right_text_title);
    TextView txtNavRightTextContent = (TextView) header.findViewById(R.id.txt_nav_right_text_content);
    TextView txtNavLeftTextTitle = (TextView) header.findViewById(R.id.txt_nav_left_text_title);
    TextView txtNavLeftTextContent = (TextView) header.findViewById(R.id.txt_nav_left_text_content);

    CurrentSessionHelper session = CurrentSessionHelper.getInstance(this);
    // Shows the session's week and year through the tag_week_integer format string.
    textWeek.setText(getString(R.string.tag_week_integer, session.getWeek(), session.getYear()));
    textWeek.setTypeface(lightTypeface);
    textLevelUser.setTypeface(lightTypeface);

    UserInformation userInformation = session.getUserInformation();
    welcomeTextView.setTypeface(lightTypeface);

    txtNavHeaderName.setTypeface(mediumTypeface);
    // A missing user yields empty text rather than a crash for the name, distributorship and
    // manager fields.
    txtNavHeaderName.setText(userInformation == null ? "" : StringUtils.capitalizeAllCapsText(userInformation.getFullName()));

    txtNavLeftTextTitle.setTypeface(lightTypeface);
    txtNavLeftTextContent.setTypeface(mediumTypeface);
    // The left box shows the manager name on the Indian flavor and the unit name elsewhere; an
    // empty manager name is shown as empty text.
    if (FlavorUtil.isIndianFlavor()){
      txtNavLeftTextTitle.setText(R.string.tag_manager);
      txtNavLeftTextContent.setText(userInformation == null || TextUtils.isEmpty(userInformation.getManagerName())? "" : userInformation.getManagerName());
    }else {
      txtNavLeftTextTitle.setText(R.string.tag_unit);
      txtNavLeftTextContent.setText(userInformation == null ? null : userInformation.getUnitName());
    }
    txtNavRightTextTitle.setText(R.string.tag_distributorship);
    txtNavRightTextTitle.setTypeface(lightTypeface);
    txtNavRightTextContent.setText(userInformation == null ? "" : StringUtils.capitalizeAllCapsText(userInformation.getDbShipName()));
    txtNavRightTextContent.setTypeface(mediumTypeface);

    textLevelUser.setText(UserPermissionsUtil.getLevelNameForCurrentPermissions(this));

    // The header background colour follows the user's permission level, as the level label above
    // does.
    int levelColor = UserPermissionsUtil.getColorForCurrentPermissions(this);
    LinearLayout headerLayout = (LinearLayout)header.findViewById(R.id.layout_base_header);
    headerLayout.setBackgroundColor(levelColor);

  }

  /**
   * Only turns items on, never hides any; on the Indian flavor an executive manager gets the
   * promoted item and a unit manager the team leader item, elsewhere a manager or group manager
   * gets the TLC item.
   */
  private void setSessionMenuVisibility(Menu menu) {
    CurrentSessionHelper session = CurrentSessionHelper.getInstance(this);
    UserInformation userInformation = session.getUserInformation();
    int userPermissions = userInformation.getUserPermissions();

    if (FlavorUtil.isIndianFlavor()){
      if (userPermissions == UserPermissionsUtil.PermissionsIndia.EXECUTIVE_MANAGER) {
        menu.findItem(R.id.nav_promoted).setVisible(true);
      }
      if (userPermissions == UserPermissionsUtil.PermissionsIndia.UNIT_MANAGER) {
        menu.findItem(R.id.nav_team_leader).setVisible(true);
      }
    } else{
      if (userPermissions == UserPermissionsUtil.PermissionsIndonesia.MANAGER  || userPermissions == UserPermissionsUtil.PermissionsIndonesia.GROUP_MANAGER) {
        menu.findItem(R.id.nav_tlc).setVisible(true);
      }
    }
  }

  private boolean getExtraShouldOpenNotification(){
    return getIntent().getBooleanExtra(EXTRA_OPEN_NOTIFICATIONS, false);
  }

  private boolean getExtraShouldOpenBrochures(){
    return getIntent().getBooleanExtra(EXTRA_OPEN_BROCHURES, false);
  }

  private long getExtraIdOpenNotification(){
    return getIntent().getLongExtra(EXTRA_NOTIFICATION_ID, 0L);
  }

  /**
   * Opens the messages section on a given notification id and syncs the drawer check, title,
   * drawer state and selectedId the same way a drawer tap would.
   */
  private void openNotifications(long idNotification){
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    transaction.replace(R.id.frame_home, NotificationsFragment.newInstance(idNotification));
    transaction.addToBackStack(null);
    transaction.commit();
    navigationView.setCheckedItem(R.id.nav_my_messages);
    binding.includedToolbar.txtTitle.setText(this.getString(R.string.m_my_messages));
    closeMenu();
    selectedId = R.id.nav_my_messages;
  }
  private void openOrders(){
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    transaction.replace(R.id.frame_home, AddToOrderFragment.newInstance(TYPE_CAR.OFFLINE));
    transaction.addToBackStack(null);
    transaction.commit();
    navigationView.setCheckedItem(R.id.nav_my_messages);
    binding.includedToolbar.txtTitle.setText(this.getString(R.string.add_to_order));
    closeMenu();
    selectedId = R.id.nav_dashboard;
  }

  /**
   * Only used when restoring after recreation; ids not listed, such as nav_tlc or nav_team_leader,
   * fall back to the app name even though a drawer tap had shown the item's own title.
   */
  private String getSectionTitle(int sectionId) {
    switch (sectionId) {
      case R.id.nav_my_messages:
        return getString(R.string.my_messages);
      case R.id.nav_dashboard:
        return getString(R.string.m_my_dashboard);
      case R.id.nav_my_profile:
        return getString(R.string.m_my_profile);
      case R.id.nav_brochures:
        return getString(R.string.m_my_brochures);
      case R.id.nav_my_calendar:
        return getString(R.string.m_my_calendar);
      case R.id.nav_app_information:
        return getString(R.string.m_app_information);
      case R.id.nav_qr_reader:
        return getString(R.string.m_qr_reader);
      case R.id.nav_promoted:
        return getString(R.string.m_promoted);
      case R.id.nav_web_system:
        return getString(R.string.m_dmis);
      case R.id.nav_my_customers:
        return getString(R.string.m_my_customers);
      case R.id.nav_order_processing:
        return getString(R.string.edit_to_order);
      case R.id.nav_previous_orders:
        return getString(R.string.m_my_previous_orders);
      case R.id.nav_my_unit:
        return getString(R.string.m_my_unit);
      case R.id.nav_promote_up:
        return getString(R.string.promote_up);
      case R.id.nav_itup:
        return getString(R.string.m_itup);
      case R.id.nav_recipes:
        return getString(R.string.m_recipes);
      case R.id.nav_recruit:
        return getString(R.string.m_recruit);
      default:
        return getString(R.string.app_name);
    }
  }

  /**
   * Serves assets from the AssetManager of getResources(), the same Resources object the activity
   * uses for strings and drawables.
   */
  @Override
  public AssetManager getAssets() {
    return getResources().getAssets();
  }

  /**
   * The screen depends on the permission level: 0 gives the consultant view, 1 unit promotions, 2
   * and 3 the full Promote Up. Any other level throws, and the exception leaves
   * onNavigationItemSelected uncaught.
   */
  private Fragment getPromoteUpFragment(){
    switch (UserPermissionsUtil.getCurrentPermissions(this)){
      case 0: {
        return PromoteUpConsultantFragment.newInstance();
      }
      case 1: {
        return MyUnitPromotionsFragment.newInstance();
      }
      case 2:
      case 3: {
        return PromoteUpFragment.newInstance();
      }
      default:{
        throw new IllegalStateException("Invalid reference for the promote up fragment");
      }
    }
  }

  @SuppressWarnings("StatementWithEmptyBody")
  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {
    // The id is kept to store as selectedId once the section has been shown.
    int id = item.getItemId();
    Fragment fragment = null;

    switch (item.getItemId()) {
      // goToDashboard sets the title, checked item and selectedId itself, so this case returns
      // before the shared code below.
      case R.id.nav_dashboard: {
        goToDashboard();
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Dashboard");
        return true;
      }
      case R.id.nav_my_profile: {
        fragment = MyProfileFragment.newInstance();
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "MyProfile");
        break;
      }
      case R.id.nav_brochures: {
        fragment = MyBrochuresFragment.newInstance();
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Brochures");
        break;
      }
      // Passing 0 opens the messages list without pointing at a specific notification.
      case R.id.nav_my_messages: {
        fragment = NotificationsFragment.newInstance(0);
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "MyMessages");
        break;
      }
      case R.id.nav_my_calendar: {
        fragment = CalendarFragment.newInstance();
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "MyCalendar");
        break;
      }
      case R.id.nav_app_information: {
        fragment = InformationFragment.newInstance();
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "AppInfo");
        break;
      }
      case R.id.nav_qr_reader: {
        fragment = QRReaderFragment.newInstance();
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "QRCode");
        break;
      }
      case R.id.nav_web_system: {
        // On the Indian flavor the web system item opens a portal in an external viewer through
        // ACTION_VIEW and then shows the dashboard; other flavors show TupperWebAppFragment with
        // index 1.
        if (FlavorUtil.isIndianFlavor()){
          AnalyticsUtil.sendEvent(this, "ui_action", "enter",
                  FlavorUtil.isIndianFlavor() ? "WebDMIS" : "WebTWKLIK");
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example")));
          goToDashboard();
          return true;
        }else {
          if (FlavorUtil.isIndianFlavor())
            fragment = WebDMISFragment.newInstance();
           else
            fragment = TupperWebAppFragment.newInstance(1);

          AnalyticsUtil.sendEvent(this, "ui_action", "enter",
                  FlavorUtil.isIndianFlavor() ? "WebDMIS" : "WebTWKLIK");
        }
        break;
      }
      // Returning false leaves the logout item unselected and skips the title and selectedId
      // updates; the confirmation dialog closes the drawer if it is cancelled.
      case R.id.nav_logout: {
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Logout");
        showCloseSessionConfirmationDialog();
        return false;
      }
      case R.id.nav_promoted: {
        fragment = PromotedFragment.newInstance();
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Promoted");
        break;
      }
      case R.id.nav_my_customers: {
        fragment = CustomerListFragment.newInstance();
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "MyCustomers");
        break;
      }
      case R.id.nav_order_processing:{
        fragment = EditToOrderFragment.newInstance();
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "PreOrderProcessing");
        break;
      }
      case R.id.nav_previous_orders:{
        fragment = HistoryFragment.newInstance();
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "PreviousOrders");
        break;
      }
      case R.id.nav_my_unit:
        fragment = MyUnitFragment.newInstance();
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "MyUnit");
        break;
      case R.id.nav_promote_up:
        fragment = getPromoteUpFragment();
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "PromoteUp");
        break;
      // TupperWebAppFragment receives 0 here, 1 for the web system item and 2 for the TLC item.
      case R.id.nav_itup:
        fragment = TupperWebAppFragment.newInstance(0);
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "ITup");
        break;
      case R.id.nav_tlc:
        fragment = TupperWebAppFragment.newInstance(2);
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "TLC");
        break;
      case R.id.nav_team_leader:
        fragment = TeamLeaderFragment.newInstance();
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "TeamLeader");
        break;
      case R.id.nav_recipes:
        fragment = RecipesFragment.newInstance();
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Recipes");
        break;
      case R.id.nav_recruit:
        fragment = RecruitFragment.newInstance();
        AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Recruit");
        break;
    }
    // Every case that breaks sets a fragment, so the null branch is only reached for ids the
    // switch does not list; it then pops each back stack entry.
    if (fragment != null){
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.frame_home, fragment);
      transaction.addToBackStack(null);
      transaction.commit();
    } else{
      FragmentManager fm = getSupportFragmentManager();
      // The count is read once, so one pop is queued for each entry present when the loop starts.
      for(int i = 0, t = fm.getBackStackEntryCount(); i < t; i++) {
        fm.popBackStack();
      }
    }

    // The title comes straight from the menu item, unlike the restore path, which maps selectedId
    // through getSectionTitle.
    binding.includedToolbar.txtTitle.setText(item.getTitle());
    closeMenu();
    selectedId = id;
    return true;
  }

  @Override
  public void onClick(View view) {
    // Only the header's profile image is handled; clicks on other views do nothing.
    switch (view.getId()) {
      case R.id.mgv_user_profile: {
        onCaptureImageClicked();
      }
    }
  }

  public void closeMenu() {
    DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    // The drawer may be missing from the layout or already closed, and both cases leave it
    // untouched.
    if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawer(GravityCompat.START);
    }
  }

  /**
   * Each call pushes a new dashboard entry on the back stack, so repeated visits grow the stack
   * rather than returning to an earlier entry.
   */
  public void goToDashboard() {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    transaction.replace(R.id.frame_home, DashboardFragment.newInstance());
    transaction.addToBackStack(null);
    transaction.commit();
    // Checks the menu item at position 0 instead of looking up nav_dashboard, so it relies on the
    // dashboard being the first drawer item.
    navigationView.getMenu().getItem(0).setChecked(true);
    binding.includedToolbar.txtTitle.setText(getString(R.string.m_my_dashboard));
    closeMenu();
    selectedId = R.id.nav_dashboard;
  }

  public void gotoBrochures() {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    transaction.replace(R.id.frame_home, MyBrochuresFragment.newInstance());
    transaction.addToBackStack(null);
    transaction.commit();
    // Likewise relies on the brochures item being second in the drawer menu.
    navigationView.getMenu().getItem(1).setChecked(true);
    binding.includedToolbar.txtTitle.setText(getString(R.string.m_my_brochures));
    closeMenu();
    selectedId = R.id.nav_brochures;
  }

  /**
   * Shows the session user's profile image in the drawer, or the empty_image placeholder when the
   * path is empty; it runs on create and after each profile update broadcast.
   */
  public void setProfileImageOnDrawer() {
    try {
      CurrentSessionHelper session = CurrentSessionHelper.getInstance(this);
      UserInformation userInformation = session.getUserInformation();
      String profileImagePath = userInformation.getProfileImageRelativePath();
      if (TextUtils.isEmpty(profileImagePath)) {
        profileImageView.setImageResource(R.drawable.empty_image);
      } else {
        // The image is decoded at the clickable_size dimension and bypasses both the memory and
        // the disk cache, so each call loads the image from the path again instead of reusing an
        // earlier copy.
        int dimension = this.getResources().getDimensionPixelSize(R.dimen.clickable_size);
        Glide.with(this)
          .load(profileImagePath)
          .error(R.drawable.empty_image)
          .override(dimension, dimension)
          .skipMemoryCache(true)
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .into(profileImageView);
      }
    }catch (OutOfMemoryError | Exception e){}
  }

  private void onCaptureImageClicked(){
    // Storage permissions are checked before the picker; without them the request is made and the
    // picker appears only after a granted result and the next onResume.
    if(PermissionsUtil.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)){
      displayImagePickerDialog();
    }else{
      PermissionsUtil.askPermissions(this, getString(R.string.take_image_permissions_request_title), getString(R.string.take_image_permissions_request_message),
        REQUEST_BASE_IMAGE_PERMISSIONS, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
  }

  private void displayImagePickerDialog(){
    // The tag lookup stops a second picker dialog from opening if one is already shown.
    UploadProfileDialogFragment dialog = (UploadProfileDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_DIALOG_IMAGE_PICKER);
    if (dialog == null) {
      dialog = UploadProfileDialogFragment.newInstance();
      dialog.show(getSupportFragmentManager(), FRAG_TAG_DIALOG_IMAGE_PICKER);
    }
  }

  @Override
  public void onTakePicture() {
    // The camera permission is checked only here, after the storage permissions already gated the
    // picker.
    if(PermissionsUtil.hasPermissions(this, Manifest.permission.CAMERA)){
      requestImageFromCamera();
    }else{
      PermissionsUtil.askPermissions(this, getString(R.string.take_image_permissions_request_title), getString(R.string.take_image_permissions_request_message),
        REQUEST_CAMERA_PERMISSION, Manifest.permission.CAMERA);
    }
  }

  @Override
  public void onSelectPicture() {
    requestImageFromGallery();
  }

  private void requestImageFromCamera(){
    // An empty MediaStore row is created before capture and passed as EXTRA_OUTPUT, so the camera
    // writes the photo there and the same Uri becomes UCrop's source on return.
    uriOriginalImage = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOriginalImage);
    startActivityForResult(intent, REQUEST_CODE_IMAGE_CAMERA);
  }

  private void requestImageFromGallery(){
    // The gallery result's data Uri becomes the crop source in onActivityResult.
    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_IMAGE_GALLERY);
  }

  private void showExitConfirmationDialog() {
    final CustomDialog alertDialog = new CustomDialog(this);
    alertDialog.setMensaje(getString(R.string.confirmation_exit));
    alertDialog.setIsConfirm(true);
    // Confirming closes the dialog and finishes the activity; there is no other path out of the
    // dashboard through back.
    alertDialog.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        alertDialog.dismiss();
        finish();
      }
    });
    alertDialog.show();
  }

  private void showCloseSessionConfirmationDialog() {
    android.support.v7.app.AlertDialog d = new android.support.v7.app.AlertDialog.Builder(this)
      .setCancelable(true)
      .setMessage(R.string.close_session_confirmation)
      .setNegativeButton(R.string.cancel_dialog, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
          if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
          }
        }
      })
      .setPositiveButton(R.string.logout_caps, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          CurrentSessionHelper session = CurrentSessionHelper.getInstance(HomeActivity.this);
          //Here I need clear the preferences
          TupperwarePreferenceSingleton preferenceSingleton = TupperwarePreferenceSingleton.getInstance(HomeActivity.this);
          // Resets the token type, last history update and last sync markers to -1 before the
          // stored data is removed.
          preferenceSingleton.setCurrentTokenType(-1);
          preferenceSingleton.setLastHistoryUpdate(-1);
          session.setLastSync(-1);

          UserInformation userInformation = session.getUserInformation();
          DatabaseHelper databaseHelper = DatabaseHelper.getInstance(HomeActivity.this);
          // Some tables are cleared completely and others only for the current user's name; an
          // exception at any call, including one from a missing session user, ends the clearing at
          // that point and logout still continues.
          try{
            databaseHelper.getDashboardEntryDAO().clearDashboardEntries();
            databaseHelper.getDashboardBannerDAO().clearBanners();
            databaseHelper.getArticlesDAO().clean();
            databaseHelper.getOrderDetailDAO().cleanToUser(userInformation.getName());
            databaseHelper.getCustomerDAO().cleanUserDeletedCustomers(userInformation.getName());
            databaseHelper.getCustomerArticlesDAO().cleanToUser(userInformation.getName());
            databaseHelper.getHistoryOrdersDAO().cleanHistoryOrders(userInformation.getName());
            databaseHelper.getHistoryOrderArticlesDAO().cleanHistoryArticles(userInformation.getName());
            databaseHelper.getCustomersHistoryArticleDAO().cleanCustomerHistoryArticles(userInformation.getName());
            databaseHelper.getAchievementDAO().clearAchievements();
            databaseHelper.getUnitInformationDAO().clearUnitInformation();
            databaseHelper.getUnitWeekResumeDAO().clearUnitWeekResumes();
            databaseHelper.getPromoteUpDAO().clearPromoteUpData();
            databaseHelper.getUnitReferenceDAO().clearUnitReferences();
            databaseHelper.getMyPromotionDAO().clearMyPromotion();
          }catch (Exception e){}

          // The session is marked logged out and its user info cleared before LoginActivity starts
          // and this activity finishes.
          session.setUserLoggedIn(false);
          session.setUserLoggedInfo(null);

          // Only non-Indian flavors broadcast ACTION_USER_MANUAL_LOGOUT.
          if(!FlavorUtil.isIndianFlavor()) {
            getLocalBroadcastManager().sendBroadcast(new Intent("ACTION_USER_MANUAL_LOGOUT"));
          }

          Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
          startActivity(intent);
          finish();
        }
      })
      .create();

    // getButton returns the dialog's buttons only after show() has created them, so the colour
    // changes must come after this call.
    d.show();
    d.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
          drawer.closeDrawer(GravityCompat.START);
        }
      }
    });
    d.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
    d.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.calendar_text_color));
  }

  /**
   * Applies the light typeface to each top-level drawer item and each item of its submenu, so
   * section groups and their entries share the same font.
   */
  private void setUpNavigationMenuTypeface() {
    Typeface typeface = TypefaceUtils.getLightTypeface(this);

    Menu navigationMenu = binding.navView.getMenu();
    SubMenu subMenu;
    MenuItem currentParentItem;
    MenuItem currentChildItem;
    for (int i = 0; i < navigationMenu.size(); i++) {
      currentParentItem = navigationMenu.getItem(i);
      subMenu = currentParentItem.getSubMenu();
      if (subMenu != null && subMenu.size() > 0) {
        for (int j = 0; j < subMenu.size(); j++) {
          currentChildItem = subMenu.getItem(j);
          CustomTypefaceSpan.applyFontToItem(typeface, currentChildItem);
        }
      }
      CustomTypefaceSpan.applyFontToItem(typeface, currentParentItem);
    }
  }

  @Override
  public void onStartSync() {
    // Reuses a sync progress dialog already present under its tag, but starts SyncIntentService in
    // every case.
    SyncProgressDialogFragment syncDialogFragment = (SyncProgressDialogFragment)
      getSupportFragmentManager().findFragmentByTag(FRAG_TAG_SYNC_DIALOG);
    if (syncDialogFragment == null) {
      syncDialogFragment = SyncProgressDialogFragment.newInstance();
      syncDialogFragment.show(getSupportFragmentManager(), FRAG_TAG_SYNC_DIALOG);
    }

    Intent intentSync = new Intent(this, SyncIntentService.class);
    startService(intentSync);
  }

  @Override
  public void onAskForSync() {
    // Unmetered Wi-Fi or Ethernet syncs at once; any other network first asks the user, and
    // choosing later does nothing.
    if(ConnectivityUtils.isActiveNetworkNotMeteredWifiOrEthernet(this)){
      onStartSync();
    }else{
      // Ask the user for sync on non metered connection.
      android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(this)
        .setCancelable(false)
        .setTitle(R.string.sync_on_mobile_title)
        .setMessage(R.string.sync_on_mobile_message)
        .setPositiveButton(R.string.sync, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            onStartSync();
          }
        })
        .setNegativeButton(R.string.later, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // do nothing
          }
        })
        .create();

      alertDialog.show();
      alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.calendar_text_color));
      alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
    }
  }

  @Override
  public void onShareBrochure(Brochure brochure) {
    // The shared text is the share_brochure_message string with the brochure's PDF URL appended
    // directly after it.
    startActivity(CommonIntents.makeShareTextIntentCompat(this, getString(R.string.share_brochure_message) + brochure.getPdfUrl()));
  }

  @Override
  public void onDownloadPDF(Brochure brochure) {
    // Opens the PDF URL in a browser only when ConnectivityUtils.canDownload allows it; any
    // exception from startActivity is reported as no browser found.
    if(ConnectivityUtils.canDownload(this)){
      try {
        startActivity(CommonIntents.makeWebPageIntent(brochure.getPdfUrl()));
      }catch (Exception e){
        Toast.makeText(this, R.string.no_web_browser_found, Toast.LENGTH_SHORT).show();
      }
    }else{
      Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onDownloadBrochure(final Brochure brochure) {
    // A brochure already downloaded can be opened offline; only a brochure not yet downloaded
    // needs a connection before the confirmation is shown.
    if(!brochure.isDownloaded() && !ConnectivityUtils.canDownload(this)){
      Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
    }else{
      String message = getString(R.string.download_brochure_confirmation, brochure.getName());
      android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(this)
        .setCancelable(true)
        .setMessage(message)
        .setPositiveButton(R.string.ok_dialog, new DialogInterface.OnClickListener() {
          @Override public void onClick(final DialogInterface dialog, final int which) {
            // The download dialog is created only if none exists under its tag, and this activity
            // is set as its callback for the cancel, error and downloaded events below.
            DownloadBrochureDialogFragment downloadBrochureDialogFragment = (DownloadBrochureDialogFragment)
              getSupportFragmentManager().findFragmentByTag(FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG);
            if (downloadBrochureDialogFragment == null) {
              downloadBrochureDialogFragment = DownloadBrochureDialogFragment.newInstance(brochure);
              downloadBrochureDialogFragment.setCallback(HomeActivity.this);
              downloadBrochureDialogFragment.show(getSupportFragmentManager(), FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG);
            }
          }
        })
        .setNegativeButton(R.string.cancel_dialog, new DialogInterface.OnClickListener() {
          @Override public void onClick(final DialogInterface dialog, final int which) {
          }
        })
        .create();

      alertDialog.show();
      alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.calendar_text_color));
      alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
    }
  }

  @Override
  public void onOpenBrochure(Brochure brochure) {
    openBrochureActivity(brochure);
  }

  @Override public void onDownloadCancelled() {
    Toast.makeText(this, R.string.download_brochure_cancelled, Toast.LENGTH_SHORT).show();
  }

  @Override public void onBrochureDownloadError() {
    Toast.makeText(this, R.string.download_brochure_error, Toast.LENGTH_LONG).show();
  }

  @Override public void onBrochureDownloaded(Brochure brochure) {
    Toast.makeText(this, R.string.download_brochure_success, Toast.LENGTH_LONG).show();
    // A finished download opens the brochure at once, through the same path as onOpenBrochure.
    openBrochureActivity(brochure);
  }

  private void openBrochureActivity(Brochure brochure){
    Intent intent = new Intent(this, BrochureActivity.class);
    intent.putExtra("EXTRA_BROCHURE", brochure);
    // Started for a result so that BrochureActivity can ask, through RESULT_GO_TO_CART, for the
    // cart to open when control returns.
    startActivityForResult(intent, REQUEST_CODE_OPEN_BROCHURE);
  }

  @Override public void onHistoryOrderClicked(HistoryOrder historyOrder) {
    Intent startIntent = new Intent(this, HistoryOrderActivity.class);
    // The order label and id go to HistoryOrderActivity as separate extras.
    startIntent.putExtra("EXTRA_HISTORY_ORDER_FOLIO", historyOrder.getOrderLabel());
    startIntent.putExtra("EXTRA_HISTORY_ORDER_ID", historyOrder.getOrderId());
    startActivity(startIntent);
  }

  @Override
  public void onOpenQRPage(String webUrl) {
    // Ignores the request once the activity is finishing, so no web page is opened on top of a
    // closing screen.
    if (isFinishing())
      return;
    Intent startIntent = new Intent(this, WebPageActivity.class);
    startIntent.putExtra("EXTRA_WEB_URL", webUrl);
    startActivity(startIntent);
  }

  @Override
  public void onGoToAboutWebsite() {
    try {
      // A missing browser is reported with a toast rather than left to crash.
      startActivity(CommonIntents.makeWebPageIntent("http://www.studio.example"));
    } catch (ActivityNotFoundException e) {
      Toast.makeText(this, R.string.no_web_browser_found, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onContactAboutEmail() {
    try {
      // A missing email app is reported with a toast.
      startActivity(CommonIntents.makeSendMailIntent(new String[]{"info@studio.example"}, getString(R.string.email_contact_title), getString(R.string.email_contact_message)));
    } catch (ActivityNotFoundException e) {
      Toast.makeText(this, R.string.email_app_missing, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onCheckForUpdates() {
    try {
      // Opens the app's store page; a missing store app is reported with a toast.
      startActivity(CommonIntents.openGooglePlayPage(this));
    } catch (ActivityNotFoundException e) {
      Toast.makeText(this, R.string.install_google_play, Toast.LENGTH_SHORT).show();
    }
  }

  @Override public void onViewHistoryMonthOrders(int month) {
    Intent startIntent = new Intent(this, MonthHistoryOrdersActivity.class);
    startIntent.putExtra("EXTRA_MONTH", month);
    startActivity(startIntent);
  }

  @Override public void onViewProduct(long idArticle, boolean isGuest) {
    Intent intent = new Intent(this, ArticleDetailActivity.class);
    intent.putExtra("EXTRA_ARTICLE_ID", idArticle);
    intent.putExtra("EXTRA_IS_GUEST", isGuest);
    startActivity(intent);
  }

  @Override
  public void onUnitClicked(UnitReference unitReference) {
    Intent startIntent = new Intent(this, UnitDetailActivity.class);
    // The unit's id, name and manager go to UnitDetailActivity as three separate extras.
    startIntent.putExtra("EXTRA_UNIT_ID", unitReference.getId());
    startIntent.putExtra("EXTRA_UNIT_NAME", unitReference.getName());
    startIntent.putExtra("EXTRA_UNIT_OWNER", unitReference.getUnitManager());
    startActivity(startIntent);
  }

  @Override
  public void onPromoteDataClicked(PromoteUpData promoteUpData) {
    Intent startIntent = new Intent(this, PromotedDetailActivity.class);
    startIntent.putExtra("EXTRA_PROMOTE_UP_DATA", promoteUpData);
    startActivity(startIntent);
  }

  /**
   * Dismisses the upload progress dialog if it is still shown; the receiver calls it when an image
   * update result arrives.
   */
  private void closeProgressDialog() {
    ProgressDialogFragment dialogFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
    if (dialogFragment != null) {
      dialogFragment.dismiss();
    }
  }

  /**
   * Handles both session actions registered in onResume; the header fields are refreshed on every
   * broadcast.
   */
  private BroadcastReceiver sessionUpdateReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Only intents flagged with EXTRA_UPDATE_IMAGE finish an upload: the progress dialog is
      // closed, the drawer image reloaded, and the action name decides the message,
      // ACTION_SESSION_UPDATE meaning success and ACTION_SESSION_ERROR failure.
      if (intent.getBooleanExtra("EXTRA_UPDATE_IMAGE", false)){
        closeProgressDialog();
        setProfileImageOnDrawer();
        boolean success = intent.getAction().equalsIgnoreCase("ACTION_SESSION_UPDATE");
        Toast.makeText(HomeActivity.this, (success ? R.string.upload_profile_image_success : R.string.upload_profile_image_error), Toast.LENGTH_SHORT).show();
      }
      setSessionFields();
    }
  };

  /**
   * If showing the dialog throws, the exception is caught and the showInvalidAppVersion field
   * records that it was not shown.
   */
  private void showInvalidAppVersion(String messageDialog, boolean isOptional){
    try{
      InvalidAppVersionDialogFragment dialogAlert = InvalidAppVersionDialogFragment.newInstance(messageDialog, isOptional);
      dialogAlert.show(getSupportFragmentManager(), FRAG_TAG_INVALID_APP_VERSION);
      showInvalidAppVersion = false;
    }catch (Exception e){
      showInvalidAppVersion = true;
    }
  }

  @Override
  public void onClick() {
    // Forwards the choose click to the fragment currently in frame_home, which is cast to
    // RecipesFragment.
    RecipesFragment fragment = (RecipesFragment) getSupportFragmentManager().findFragmentById(R.id.frame_home);
    if (fragment != null)
      fragment.onClickedChoose();
  }

  @Override
  public void onSincronizedRecruit() {
    // Shows the recruit sync dialog unless a fragment is already registered under the same tag.
    SynchronizeRecruitDialogFragment synchronizeRecruitDialogFragment = (SynchronizeRecruitDialogFragment)
      getSupportFragmentManager().findFragmentByTag(FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG);
    if (synchronizeRecruitDialogFragment == null) {
      synchronizeRecruitDialogFragment = SynchronizeRecruitDialogFragment.newInstance();
      synchronizeRecruitDialogFragment.show(getSupportFragmentManager(), FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG);
    }
  }

  @Override
  public void onInvalidAppVersionConsumed(boolean openMarket) {
    // Dismissing without going to the store closes the activity; going to the store also finishes
    // it, inside gotoMarket.
    if (!openMarket){
      finish();
    }else {
      gotoMarket();
    }
  }

  @Override
  public void gotoMarket() {
    try {
      startActivity(CommonIntents.openGooglePlayPage(this));
    } catch (ActivityNotFoundException e) {
      Toast.makeText(this, R.string.install_google_play, Toast.LENGTH_SHORT).show();
    }finally {
      // The finally block finishes the activity whether or not the store page could be opened.
      finish();
    }
  }

  @Override
  public void onGoToOrder(TYPE_CAR type) {
    // Opens AddToOrderActivity for the given cart type without waiting for a result.
    Intent intent = new Intent(this, AddToOrderActivity.class);
    intent.putExtra(AddToOrderActivity.EXTRA_TYPE_CAR, type);
    startActivity(intent);
  }

  @Override
  public void onOpenCart(TYPE_CAR type) {
    Intent intent = new Intent(this, ProductListActivity.class);
    intent.putExtra(AddToOrderActivity.EXTRA_TYPE_CAR, type);
    // Started for a result so that an ACTIVITY_RESULT_PRODUCTS_ADDED reply sets the cart refresh
    // flag for onResume.
    this.startActivityForResult(intent, AddToOrderFragment.ACTIVITY_REQUEST_ADD_TO_CART);
  }

  public BroadcastReceiver invalidVersionReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String messageDialog = intent.getStringExtra("messageDialog");
      // Missing extras default to an optional update and to no alert; for example an intent with
      // only showAlert set to 1 shows an optional update dialog, and one without showAlert shows
      // nothing.
      boolean optional = 1 == intent.getIntExtra("versionUpdateOptional", 1);
      boolean showAlert = intent.getIntExtra("showAlert", 0) == 1;

      if (showAlert)
        showInvalidAppVersion(messageDialog, optional);
    }
  };

  @Override
  public void onInvalidAppVersion(String messageDialog) {
    // This path always shows the version dialog as mandatory, passing false for the optional flag.
    InvalidAppVersionDialogFragment dialogAlert = InvalidAppVersionDialogFragment.newInstance(messageDialog, false);
    dialogAlert.show(getSupportFragmentManager(), FRAG_TAG_INVALID_APP_VERSION);
  }

  @Override
  public void onValidVersionUpdateOptional() {
  }
}
