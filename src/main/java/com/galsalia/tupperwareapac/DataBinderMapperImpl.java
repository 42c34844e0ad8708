/*
 * Maps each data-binding layout resource of the app to the binding class that wraps its inflated
 * views, and maps a root-view tag string back to its layout resource id. getDataBinder first turns
 * an R.layout id into a dense internal id from 1 to 153 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * requires the view to carry a tag and hands off to one of four switch helpers, chosen by
 * (internalId - 1) / 50. Each helper checks that the tag is exactly "layout/<name>_0" before
 * constructing the matching BindingImpl, and throws IllegalArgumentException otherwise.
 * getLayoutId runs the reverse direction through InnerLayoutIdLookup, and convertBrIdToString
 * names bindable property ids through InnerBrLookup. All tables are static and filled once at
 * class initialization, so instances hold no state of their own.
 */
package com.galsalia.tupperwareapac;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.databinding.ActivityAboutBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityAddCustomerBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityAddToOrderBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityArticleDetailBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityBrochureBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityBrochureGuestBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityContactsListBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityCustomerOrderAssignationBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityCustomerOrderBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityEditMyInfoBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityEditMyInformationBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityFindConsultantBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityFindDistributorBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityGuestBrochuresListBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityGuestRecipesBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityHistoryOrderArticleDetailBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityHistoryOrderBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityHomeBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityIndonesiaFindDistributorBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityJoinTupperwareBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityLoginBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityMessagesBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityMonthHistoryOrdersBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityPreviewDocumentBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityPrivacyPolicyValidationBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityProductListBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityPromotedDetailBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityQrDetectorBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityRecipeBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityRecipeFilterBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityRecipeResultsBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityResultsFindDistributorBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivitySupportBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityTechnicalSupportBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityTutorialBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityUnitDetailBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityWebPageBindingImpl;
import com.galsalia.tupperwareapac.databinding.ActivityWishListBindingImpl;
import com.galsalia.tupperwareapac.databinding.DashboardWorkingRecyclerBindingImpl;
import com.galsalia.tupperwareapac.databinding.DefaultToolbarBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogAboutBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogAddContactBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogBrochureOperationsBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogDetailNotificationBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogDontHaveUserBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogDownloadBrochureBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogEditImageBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogForgotPasswordBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogInvalidAppVersionBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogLoginBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogMessageBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogOrderDeliveryResultBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogProgressBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogPromotionBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogPromotionsBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogRecommendAppBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogSendOrderBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogSocialMenuIndoBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogSyncProgressBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogSynchronizeRecruitsBindingImpl;
import com.galsalia.tupperwareapac.databinding.DialogUploadProfileBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentAchievementsBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentActualOrderBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentAddToOrderBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentArticleVideoBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentBannerBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentCalendarBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentCustomerDetailBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentCustomerOrdersBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentCustomersListBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentDashboardBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentDescriptionBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentEditToOrderBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentHistoryBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentIndonesiaMyDistributorBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentIndonesiaMyInformationBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentInformationBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentMyDistributorBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentMyInformationBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentMyProfileBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentMyUnitBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentMyUnitPromotionsBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentNotificationsBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentOrderHistoryBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentProductListBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentPromoteUpBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentPromoteUpConsultantBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentPromotedBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentQrReaderBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecipeDirectionsBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecipeFilterPageBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecipeIngredientsBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecipeVideoBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecipesBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep1BindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep2BindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep3BindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep4BindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep5BindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep6BindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentRestOfUnitsBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentSettingsBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentSocialMenuDialogBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentTeamLeaderBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentTutorialPageBindingImpl;
import com.galsalia.tupperwareapac.databinding.FragmentUnitWeekBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemAchievementBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemAchievementsHeaderBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemArticleAddToWishListBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemArticleBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemArticleComboBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemBrochureBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemCalendarEventBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemContactBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemCustomerArticleBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemCustomerAssignationBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemCustomerBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemCustomerHistoryAssignationBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemCustomerHistoryOrderBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemDashboardEntryGraphBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemDashboardEntryNumberBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemDashboardGroupBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemEmptyArticleReferenceBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemEmptyEventsBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemExternalUnitBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemFilterBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemHistoryOrderArticleBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemHistoryOrderBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemMainBrochureBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemMainUnitInfoBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemMonthSeparatorBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemOrderInCartBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemPreOrderArticleBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemPromotedBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemPromotionBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemRecipeArticleBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemRecipeBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemSmallPageBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemTeamLeaderBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemUnitInfoBindingImpl;
import com.galsalia.tupperwareapac.databinding.ItemWishListItemBindingImpl;
import com.galsalia.tupperwareapac.databinding.MonthlyCalendarViewLayoutBindingImpl;
import com.galsalia.tupperwareapac.databinding.RowDistributorChildBindingImpl;
import com.galsalia.tupperwareapac.databinding.RowDistributorParentBindingImpl;
import com.galsalia.tupperwareapac.databinding.RowFilterChildBindingImpl;
import com.galsalia.tupperwareapac.databinding.RowFilterParentBindingImpl;
import com.galsalia.tupperwareapac.databinding.RowNotificationChildBindingImpl;
import com.galsalia.tupperwareapac.databinding.RowNotificationParentBindingImpl;
import com.galsalia.tupperwareapac.databinding.RowPromotionDataChildBindingImpl;
import com.galsalia.tupperwareapac.databinding.RowPromotionDataParentBindingImpl;
import com.galsalia.tupperwareapac.databinding.WorkingRecyclerBindingImpl;
import com.galsalia.tupperwareapac.databinding.YoutubeViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides a hook of the data binding library's DataBinderMapper. The class
 * declares no instance fields, so separate instances behave identically and read the same static
 * tables; nothing here is written after class initialization finishes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder reads 0 as "no binding known for this layout" and returns null, so no
   * real layout may ever be assigned 0. The ids are dense, so they double as the case labels of
   * the four helper switches.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  /**
   * The numbering follows the sorted order of the layout file names. The activity_* layouts take 1
   * to 38, dashboard_working_recycler and default_toolbar take 39 and 40, dialog_* takes 41 to 61,
   * fragment_* takes 62 to 107, item_* takes 108 to 142, and the remaining layouts run up to 153.
   */
  private static final int LAYOUT_ACTIVITYADDCUSTOMER = 2;
  private static final int LAYOUT_ACTIVITYADDTOORDER = 3;
  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 4;
  private static final int LAYOUT_ACTIVITYBROCHURE = 5;
  private static final int LAYOUT_ACTIVITYBROCHUREGUEST = 6;
  private static final int LAYOUT_ACTIVITYCONTACTSLIST = 7;
  /**
   * activity_customer_order sorts before activity_customer_order_assignation because it is a
   * prefix of that name, which gives 8 and then 9. A new layout inserted alphabetically between
   * existing ones would shift every later number, and each switch label and bucket would move with
   * it.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMERORDER = 8;
  private static final int LAYOUT_ACTIVITYCUSTOMERORDERASSIGNATION = 9;
  /**
   * activity_edit_my_info (10) and activity_edit_my_information (11) are distinct layouts with
   * distinct tags. The tag check in the helper is an exact string match, so a view inflated from
   * one of them can never be bound as the other.
   */
  private static final int LAYOUT_ACTIVITYEDITMYINFO = 10;
  private static final int LAYOUT_ACTIVITYEDITMYINFORMATION = 11;
  private static final int LAYOUT_ACTIVITYFINDCONSULTANT = 12;
  private static final int LAYOUT_ACTIVITYFINDDISTRIBUTOR = 13;
  private static final int LAYOUT_ACTIVITYGUESTBROCHURESLIST = 14;
  private static final int LAYOUT_ACTIVITYGUESTRECIPES = 15;
  /**
   * activity_history_order (16) is a prefix of activity_history_order_article_detail (17), so it
   * sorts and numbers first, in the same way as the customer_order pair above.
   */
  private static final int LAYOUT_ACTIVITYHISTORYORDER = 16;
  private static final int LAYOUT_ACTIVITYHISTORYORDERARTICLEDETAIL = 17;
  /**
   * activity_home is number 18. Its tag must read "layout/activity_home_0" for
   * internalGetViewDataBinding0 to build an ActivityHomeBindingImpl from it.
   */
  private static final int LAYOUT_ACTIVITYHOME = 18;
  private static final int LAYOUT_ACTIVITYINDONESIAFINDDISTRIBUTOR = 19;
  private static final int LAYOUT_ACTIVITYJOINTUPPERWARE = 20;
  private static final int LAYOUT_ACTIVITYLOGIN = 21;
  private static final int LAYOUT_ACTIVITYMESSAGES = 22;
  private static final int LAYOUT_ACTIVITYMONTHHISTORYORDERS = 23;
  private static final int LAYOUT_ACTIVITYPREVIEWDOCUMENT = 24;
  private static final int LAYOUT_ACTIVITYPRIVACYPOLICYVALIDATION = 25;
  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 26;
  private static final int LAYOUT_ACTIVITYPROMOTEDDETAIL = 27;
  private static final int LAYOUT_ACTIVITYQRDETECTOR = 28;
  private static final int LAYOUT_ACTIVITYRECIPE = 29;
  private static final int LAYOUT_ACTIVITYRECIPEFILTER = 30;
  private static final int LAYOUT_ACTIVITYRECIPERESULTS = 31;
  private static final int LAYOUT_ACTIVITYRESULTSFINDDISTRIBUTOR = 32;
  private static final int LAYOUT_ACTIVITYSUPPORT = 33;
  private static final int LAYOUT_ACTIVITYTECHNICALSUPPORT = 34;
  private static final int LAYOUT_ACTIVITYTUTORIAL = 35;
  private static final int LAYOUT_ACTIVITYUNITDETAIL = 36;
  private static final int LAYOUT_ACTIVITYWEBPAGE = 37;
  /**
   * activity_wish_list (38) closes the activity_* range. The next two ids go to layouts without a
   * screen-type prefix, which sort between "activity" and "dialog".
   */
  private static final int LAYOUT_ACTIVITYWISHLIST = 38;
  /**
   * dashboard_working_recycler (39) and default_toolbar (40) sit between the activity and dialog
   * groups because "da" and "de" fall alphabetically after "ac" and before "di".
   */
  private static final int LAYOUT_DASHBOARDWORKINGRECYCLER = 39;
  private static final int LAYOUT_DEFAULTTOOLBAR = 40;
  /**
   * The dialog group runs from 41 to 61 and straddles the first bucket boundary. Ids 41 to 50 are
   * dispatched to internalGetViewDataBinding0, and ids 51 to 61 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGABOUT = 41;
  private static final int LAYOUT_DIALOGADDCONTACT = 42;
  private static final int LAYOUT_DIALOGBROCHUREOPERATIONS = 43;
  private static final int LAYOUT_DIALOGDETAILNOTIFICATION = 44;
  private static final int LAYOUT_DIALOGDONTHAVEUSER = 45;
  private static final int LAYOUT_DIALOGDOWNLOADBROCHURE = 46;
  private static final int LAYOUT_DIALOGEDITIMAGE = 47;
  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 48;
  private static final int LAYOUT_DIALOGINVALIDAPPVERSION = 49;
  /**
   * dialog_login is 50, the highest id in bucket 0: (50 - 1) / 50 = 0 under integer division. Its
   * case therefore has to live in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGLOGIN = 50;
  /**
   * dialog_message is 51, the lowest id in bucket 1: (51 - 1) / 50 = 1. That is why
   * internalGetViewDataBinding1 opens with this layout.
   */
  private static final int LAYOUT_DIALOGMESSAGE = 51;
  private static final int LAYOUT_DIALOGORDERDELIVERYRESULT = 52;
  private static final int LAYOUT_DIALOGPROGRESS = 53;
  /**
   * dialog_promotion (54) and dialog_promotions (55) differ only by a trailing "s". Each has its
   * own tag string, and the helper's exact equals check keeps them apart.
   */
  private static final int LAYOUT_DIALOGPROMOTION = 54;
  private static final int LAYOUT_DIALOGPROMOTIONS = 55;
  private static final int LAYOUT_DIALOGRECOMMENDAPP = 56;
  private static final int LAYOUT_DIALOGSENDORDER = 57;
  private static final int LAYOUT_DIALOGSOCIALMENUINDO = 58;
  /**
   * dialog_sync_progress (59) comes before dialog_synchronize_recruits (60). After "sync", the
   * character '_' (0x5F) sorts below 'h' (0x68).
   */
  private static final int LAYOUT_DIALOGSYNCPROGRESS = 59;
  private static final int LAYOUT_DIALOGSYNCHRONIZERECRUITS = 60;
  private static final int LAYOUT_DIALOGUPLOADPROFILE = 61;
  /**
   * The fragment_* group runs from 62 to 107. It spans three buckets: 62 to 100 fall in bucket 1,
   * and 101 to 107 fall in bucket 2.
   */
  private static final int LAYOUT_FRAGMENTACHIEVEMENTS = 62;
  private static final int LAYOUT_FRAGMENTACTUALORDER = 63;
  private static final int LAYOUT_FRAGMENTADDTOORDER = 64;
  private static final int LAYOUT_FRAGMENTARTICLEVIDEO = 65;
  private static final int LAYOUT_FRAGMENTBANNER = 66;
  private static final int LAYOUT_FRAGMENTCALENDAR = 67;
  private static final int LAYOUT_FRAGMENTCUSTOMERDETAIL = 68;
  private static final int LAYOUT_FRAGMENTCUSTOMERORDERS = 69;
  private static final int LAYOUT_FRAGMENTCUSTOMERSLIST = 70;
  private static final int LAYOUT_FRAGMENTDASHBOARD = 71;
  private static final int LAYOUT_FRAGMENTDESCRIPTION = 72;
  private static final int LAYOUT_FRAGMENTEDITTOORDER = 73;
  private static final int LAYOUT_FRAGMENTHISTORY = 74;
  private static final int LAYOUT_FRAGMENTINDONESIAMYDISTRIBUTOR = 75;
  private static final int LAYOUT_FRAGMENTINDONESIAMYINFORMATION = 76;
  private static final int LAYOUT_FRAGMENTINFORMATION = 77;
  private static final int LAYOUT_FRAGMENTMYDISTRIBUTOR = 78;
  private static final int LAYOUT_FRAGMENTMYINFORMATION = 79;
  private static final int LAYOUT_FRAGMENTMYPROFILE = 80;
  private static final int LAYOUT_FRAGMENTMYUNIT = 81;
  private static final int LAYOUT_FRAGMENTMYUNITPROMOTIONS = 82;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 83;
  private static final int LAYOUT_FRAGMENTORDERHISTORY = 84;
  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 85;
  /**
   * The declaration order here differs from the numeric order. The constant names sort PROMOTED
   * before PROMOTEUP because 'D' < 'U', but the numbers follow the file names, where "promote_up"
   * precedes "promoted" because '_' (0x5F) < 'd' (0x64). The result is 86, 87, 88 for promote_up,
   * promote_up_consultant and promoted.
   */
  private static final int LAYOUT_FRAGMENTPROMOTED = 88;
  private static final int LAYOUT_FRAGMENTPROMOTEUP = 86;
  private static final int LAYOUT_FRAGMENTPROMOTEUPCONSULTANT = 87;
  private static final int LAYOUT_FRAGMENTQRREADER = 89;
  private static final int LAYOUT_FRAGMENTRECIPEDIRECTIONS = 90;
  private static final int LAYOUT_FRAGMENTRECIPEFILTERPAGE = 91;
  private static final int LAYOUT_FRAGMENTRECIPEINGREDIENTS = 92;
  /**
   * This is the same effect as the promote group. "RECIPES" is declared before "RECIPEVIDEO"
   * because 'S' < 'V', yet fragment_recipe_video takes 93 and fragment_recipes takes 94 because
   * '_' sorts below 's' in the file names.
   */
  private static final int LAYOUT_FRAGMENTRECIPES = 94;
  private static final int LAYOUT_FRAGMENTRECIPEVIDEO = 93;
  /**
   * fragment_recruit (95) and its six steps take 95 to 101, so the recruit flow crosses a bucket
   * boundary. Steps 1 to 5 (96 to 100) are handled by internalGetViewDataBinding1, and step 6
   * (101) by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTRECRUIT = 95;
  private static final int LAYOUT_FRAGMENTRECRUITSTEP1 = 96;
  private static final int LAYOUT_FRAGMENTRECRUITSTEP2 = 97;
  private static final int LAYOUT_FRAGMENTRECRUITSTEP3 = 98;
  private static final int LAYOUT_FRAGMENTRECRUITSTEP4 = 99;
  private static final int LAYOUT_FRAGMENTRECRUITSTEP5 = 100;
  /**
   * fragment_recruit_step6 is 101: (101 - 1) / 50 = 2. Its case therefore opens
   * internalGetViewDataBinding2 rather than following step5 in the previous helper.
   */
  private static final int LAYOUT_FRAGMENTRECRUITSTEP6 = 101;
  private static final int LAYOUT_FRAGMENTRESTOFUNITS = 102;
  private static final int LAYOUT_FRAGMENTSETTINGS = 103;
  private static final int LAYOUT_FRAGMENTSOCIALMENUDIALOG = 104;
  private static final int LAYOUT_FRAGMENTTEAMLEADER = 105;
  private static final int LAYOUT_FRAGMENTTUTORIALPAGE = 106;
  private static final int LAYOUT_FRAGMENTUNITWEEK = 107;
  /**
   * The item_* group runs from 108 to 142 and lies entirely within bucket 2, which covers ids 101
   * to 150.
   */
  private static final int LAYOUT_ITEMACHIEVEMENT = 108;
  private static final int LAYOUT_ITEMACHIEVEMENTSHEADER = 109;
  /**
   * item_article (110) is a prefix of item_article_add_to_wish_list (111) and item_article_combo
   * (112), so it numbers first. Among the two longer names, "add" sorts before "combo".
   */
  private static final int LAYOUT_ITEMARTICLE = 110;
  private static final int LAYOUT_ITEMARTICLEADDTOWISHLIST = 111;
  private static final int LAYOUT_ITEMARTICLECOMBO = 112;
  private static final int LAYOUT_ITEMBROCHURE = 113;
  private static final int LAYOUT_ITEMCALENDAREVENT = 114;
  private static final int LAYOUT_ITEMCONTACT = 115;
  /**
   * item_customer (116) precedes item_customer_article, item_customer_assignation,
   * item_customer_history_assignation and item_customer_history_order. This gives the run 116 to
   * 120.
   */
  private static final int LAYOUT_ITEMCUSTOMER = 116;
  private static final int LAYOUT_ITEMCUSTOMERARTICLE = 117;
  private static final int LAYOUT_ITEMCUSTOMERASSIGNATION = 118;
  private static final int LAYOUT_ITEMCUSTOMERHISTORYASSIGNATION = 119;
  private static final int LAYOUT_ITEMCUSTOMERHISTORYORDER = 120;
  private static final int LAYOUT_ITEMDASHBOARDENTRYGRAPH = 121;
  private static final int LAYOUT_ITEMDASHBOARDENTRYNUMBER = 122;
  private static final int LAYOUT_ITEMDASHBOARDGROUP = 123;
  private static final int LAYOUT_ITEMEMPTYARTICLEREFERENCE = 124;
  private static final int LAYOUT_ITEMEMPTYEVENTS = 125;
  private static final int LAYOUT_ITEMEXTERNALUNIT = 126;
  private static final int LAYOUT_ITEMFILTER = 127;
  /**
   * item_history_order (128) precedes item_history_order_article (129) because it is a prefix of
   * it, the same rule applied to the activity_history_order pair at 16 and 17.
   */
  private static final int LAYOUT_ITEMHISTORYORDER = 128;
  private static final int LAYOUT_ITEMHISTORYORDERARTICLE = 129;
  private static final int LAYOUT_ITEMMAINBROCHURE = 130;
  private static final int LAYOUT_ITEMMAINUNITINFO = 131;
  private static final int LAYOUT_ITEMMONTHSEPARATOR = 132;
  private static final int LAYOUT_ITEMORDERINCART = 133;
  private static final int LAYOUT_ITEMPREORDERARTICLE = 134;
  private static final int LAYOUT_ITEMPROMOTED = 135;
  private static final int LAYOUT_ITEMPROMOTION = 136;
  private static final int LAYOUT_ITEMRECIPE = 137;
  private static final int LAYOUT_ITEMRECIPEARTICLE = 138;
  private static final int LAYOUT_ITEMSMALLPAGE = 139;
  private static final int LAYOUT_ITEMTEAMLEADER = 140;
  private static final int LAYOUT_ITEMUNITINFO = 141;
  private static final int LAYOUT_ITEMWISHLISTITEM = 142;
  /**
   * monthly_calendar_view_layout (143) is the first id after the item group, since "mo" sorts
   * after "it".
   */
  private static final int LAYOUT_MONTHLYCALENDARVIEWLAYOUT = 143;
  /**
   * Each row_* pair numbers its child before its parent because 'c' < 'p'. The four pairs take 144
   * to 151.
   */
  private static final int LAYOUT_ROWDISTRIBUTORCHILD = 144;
  private static final int LAYOUT_ROWDISTRIBUTORPARENT = 145;
  private static final int LAYOUT_ROWFILTERCHILD = 146;
  private static final int LAYOUT_ROWFILTERPARENT = 147;
  private static final int LAYOUT_ROWNOTIFICATIONCHILD = 148;
  private static final int LAYOUT_ROWNOTIFICATIONPARENT = 149;
  /**
   * row_promotion_data_child is 150, the highest id in bucket 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ROWPROMOTIONDATACHILD = 150;
  /**
   * row_promotion_data_parent is 151 and opens bucket 3: (151 - 1) / 50 = 3. That is why it heads
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ROWPROMOTIONDATAPARENT = 151;
  private static final int LAYOUT_WORKINGRECYCLER = 152;
  /**
   * 153 is the highest internal id, and (153 - 1) / 50 = 3, so four buckets cover every id. It
   * also equals the count of entries and the initial capacity of both lookup tables. An id above
   * 200 would compute bucket 4, which no case in getDataBinder handles, and the call would return
   * null.
   */
  private static final int LAYOUT_YOUTUBEVIEW = 153;

  /**
   * Keys are the app's R.layout resource ids and values are the dense internal ids above.
   * SparseIntArray keeps its keys sorted and finds one by binary search, so 153 keys need at most
   * about 8 comparisons (2^8 = 256 ≥ 153). The capacity of 153 matches the number of puts below,
   * so the arrays do not grow while the table is being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(153);

  static {
    // This static block runs once during class initialization, after the field at 324 has been
    // assigned, because static initializers run in textual order. Put order does not matter, since
    // SparseIntArray re-sorts by key. Writing the same key twice would silently replace the
    // earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_customer, LAYOUT_ACTIVITYADDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_to_order, LAYOUT_ACTIVITYADDTOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brochure, LAYOUT_ACTIVITYBROCHURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brochure_guest, LAYOUT_ACTIVITYBROCHUREGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_list, LAYOUT_ACTIVITYCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_order, LAYOUT_ACTIVITYCUSTOMERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_order_assignation, LAYOUT_ACTIVITYCUSTOMERORDERASSIGNATION);
    // The edit_my_info and edit_my_information entries have different resource ids, so neither put
    // replaces the other. Both internal ids, 10 and 11, stay reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_my_info, LAYOUT_ACTIVITYEDITMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_my_information, LAYOUT_ACTIVITYEDITMYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_consultant, LAYOUT_ACTIVITYFINDCONSULTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_distributor, LAYOUT_ACTIVITYFINDDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_brochures_list, LAYOUT_ACTIVITYGUESTBROCHURESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_recipes, LAYOUT_ACTIVITYGUESTRECIPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_order, LAYOUT_ACTIVITYHISTORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_order_article_detail, LAYOUT_ACTIVITYHISTORYORDERARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indonesia_find_distributor, LAYOUT_ACTIVITYINDONESIAFINDDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_tupperware, LAYOUT_ACTIVITYJOINTUPPERWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_history_orders, LAYOUT_ACTIVITYMONTHHISTORYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_document, LAYOUT_ACTIVITYPREVIEWDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy_validation, LAYOUT_ACTIVITYPRIVACYPOLICYVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promoted_detail, LAYOUT_ACTIVITYPROMOTEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_detector, LAYOUT_ACTIVITYQRDETECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe, LAYOUT_ACTIVITYRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_filter, LAYOUT_ACTIVITYRECIPEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_results, LAYOUT_ACTIVITYRECIPERESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_results_find_distributor, LAYOUT_ACTIVITYRESULTSFINDDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_technical_support, LAYOUT_ACTIVITYTECHNICALSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_detail, LAYOUT_ACTIVITYUNITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_page, LAYOUT_ACTIVITYWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list, LAYOUT_ACTIVITYWISHLIST);
    // These two layouts carry no screen-type prefix, but they take part in binding exactly like
    // the others. Each gets a slot in this table, in the tag map, and in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_working_recycler, LAYOUT_DASHBOARDWORKINGRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_toolbar, LAYOUT_DEFAULTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_about, LAYOUT_DIALOGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_contact, LAYOUT_DIALOGADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_brochure_operations, LAYOUT_DIALOGBROCHUREOPERATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_notification, LAYOUT_DIALOGDETAILNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dont_have_user, LAYOUT_DIALOGDONTHAVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_brochure, LAYOUT_DIALOGDOWNLOADBROCHURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_image, LAYOUT_DIALOGEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_password, LAYOUT_DIALOGFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invalid_app_version, LAYOUT_DIALOGINVALIDAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_delivery_result, LAYOUT_DIALOGORDERDELIVERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promotion, LAYOUT_DIALOGPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promotions, LAYOUT_DIALOGPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend_app, LAYOUT_DIALOGRECOMMENDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_order, LAYOUT_DIALOGSENDORDER);
    // dialog_social_menu_indo maps to 58, which lands in bucket 1: (58 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_social_menu_indo, LAYOUT_DIALOGSOCIALMENUINDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sync_progress, LAYOUT_DIALOGSYNCPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_synchronize_recruits, LAYOUT_DIALOGSYNCHRONIZERECRUITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_profile, LAYOUT_DIALOGUPLOADPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievements, LAYOUT_FRAGMENTACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_actual_order, LAYOUT_FRAGMENTACTUALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_to_order, LAYOUT_FRAGMENTADDTOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_video, LAYOUT_FRAGMENTARTICLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_detail, LAYOUT_FRAGMENTCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_orders, LAYOUT_FRAGMENTCUSTOMERORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customers_list, LAYOUT_FRAGMENTCUSTOMERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_description, LAYOUT_FRAGMENTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_to_order, LAYOUT_FRAGMENTEDITTOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_indonesia_my_distributor, LAYOUT_FRAGMENTINDONESIAMYDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_indonesia_my_information, LAYOUT_FRAGMENTINDONESIAMYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_distributor, LAYOUT_FRAGMENTMYDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_information, LAYOUT_FRAGMENTMYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_unit, LAYOUT_FRAGMENTMYUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_unit_promotions, LAYOUT_FRAGMENTMYUNITPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    // These three lines list promote_up, promote_up_consultant and promoted in value order 86, 87,
    // 88. The constants above are declared in a different order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promote_up, LAYOUT_FRAGMENTPROMOTEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promote_up_consultant, LAYOUT_FRAGMENTPROMOTEUPCONSULTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promoted, LAYOUT_FRAGMENTPROMOTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_reader, LAYOUT_FRAGMENTQRREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_directions, LAYOUT_FRAGMENTRECIPEDIRECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_filter_page, LAYOUT_FRAGMENTRECIPEFILTERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_ingredients, LAYOUT_FRAGMENTRECIPEINGREDIENTS);
    // recipe_video maps to 93 before recipes maps to 94. This matches the file-name ordering that
    // the constants encode.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_video, LAYOUT_FRAGMENTRECIPEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipes, LAYOUT_FRAGMENTRECIPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit, LAYOUT_FRAGMENTRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_step1, LAYOUT_FRAGMENTRECRUITSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_step2, LAYOUT_FRAGMENTRECRUITSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_step3, LAYOUT_FRAGMENTRECRUITSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_step4, LAYOUT_FRAGMENTRECRUITSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_step5, LAYOUT_FRAGMENTRECRUITSTEP5);
    // recruit_step6 maps to 101, the first internal id that routes to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_step6, LAYOUT_FRAGMENTRECRUITSTEP6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rest_of_units, LAYOUT_FRAGMENTRESTOFUNITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_menu_dialog, LAYOUT_FRAGMENTSOCIALMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_leader, LAYOUT_FRAGMENTTEAMLEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_page, LAYOUT_FRAGMENTTUTORIALPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_week, LAYOUT_FRAGMENTUNITWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievement, LAYOUT_ITEMACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievements_header, LAYOUT_ITEMACHIEVEMENTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_add_to_wish_list, LAYOUT_ITEMARTICLEADDTOWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_combo, LAYOUT_ITEMARTICLECOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brochure, LAYOUT_ITEMBROCHURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_event, LAYOUT_ITEMCALENDAREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer, LAYOUT_ITEMCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_article, LAYOUT_ITEMCUSTOMERARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_assignation, LAYOUT_ITEMCUSTOMERASSIGNATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_history_assignation, LAYOUT_ITEMCUSTOMERHISTORYASSIGNATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_history_order, LAYOUT_ITEMCUSTOMERHISTORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_entry_graph, LAYOUT_ITEMDASHBOARDENTRYGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_entry_number, LAYOUT_ITEMDASHBOARDENTRYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_group, LAYOUT_ITEMDASHBOARDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_article_reference, LAYOUT_ITEMEMPTYARTICLEREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_events, LAYOUT_ITEMEMPTYEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_external_unit, LAYOUT_ITEMEXTERNALUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_order, LAYOUT_ITEMHISTORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_order_article, LAYOUT_ITEMHISTORYORDERARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_brochure, LAYOUT_ITEMMAINBROCHURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_unit_info, LAYOUT_ITEMMAINUNITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_separator, LAYOUT_ITEMMONTHSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_in_cart, LAYOUT_ITEMORDERINCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_order_article, LAYOUT_ITEMPREORDERARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promoted, LAYOUT_ITEMPROMOTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe, LAYOUT_ITEMRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_article, LAYOUT_ITEMRECIPEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_page, LAYOUT_ITEMSMALLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_leader, LAYOUT_ITEMTEAMLEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unit_info, LAYOUT_ITEMUNITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_list_item, LAYOUT_ITEMWISHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monthly_calendar_view_layout, LAYOUT_MONTHLYCALENDARVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_distributor_child, LAYOUT_ROWDISTRIBUTORCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_distributor_parent, LAYOUT_ROWDISTRIBUTORPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_child, LAYOUT_ROWFILTERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_parent, LAYOUT_ROWFILTERPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_child, LAYOUT_ROWNOTIFICATIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_parent, LAYOUT_ROWNOTIFICATIONPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_promotion_data_child, LAYOUT_ROWPROMOTIONDATACHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_promotion_data_parent, LAYOUT_ROWPROMOTIONDATAPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.working_recycler, LAYOUT_WORKINGRECYCLER);
    // Last entry, mapping to the highest id, 153. Any layout id that was never put here reads back
    // as 0 from get, so getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.youtube_view, LAYOUT_YOUTUBEVIEW);
  }

  /**
   * Handles internal ids 1 to 50, from activity_about through dialog_login. Every case either
   * returns a new binding for the view or throws. The trailing return null is reached only if
   * internalId is not one of these fifty values, which getDataBinder's bucket routing prevents.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked example: for the activity_about layout the lookup yields 1, and (1 - 1) / 50 = 0
      // routes the call here. If the root view's tag is "layout/activity_about_0", an
      // ActivityAboutBindingImpl is built over the given component and view.
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. A tag that is not a String also gives false. Only the "_0" form of
        // the name is accepted, so any other suffix fails the check.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // This is reached when the layout id is known but the view's tag does not match. The
        // message embeds the received tag through string concatenation, so a view from the wrong
        // layout, for example one tagged "layout/dialog_login_0", shows that text in the
        // exception.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCUSTOMER: {
        if ("layout/activity_add_customer_0".equals(tag)) {
          return new ActivityAddCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTOORDER: {
        if ("layout/activity_add_to_order_0".equals(tag)) {
          return new ActivityAddToOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_to_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLEDETAIL: {
        if ("layout/activity_article_detail_0".equals(tag)) {
          return new ActivityArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROCHURE: {
        if ("layout/activity_brochure_0".equals(tag)) {
          return new ActivityBrochureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brochure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROCHUREGUEST: {
        if ("layout/activity_brochure_guest_0".equals(tag)) {
          return new ActivityBrochureGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brochure_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSLIST: {
        if ("layout/activity_contacts_list_0".equals(tag)) {
          return new ActivityContactsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERORDER: {
        if ("layout/activity_customer_order_0".equals(tag)) {
          return new ActivityCustomerOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERORDERASSIGNATION: {
        if ("layout/activity_customer_order_assignation_0".equals(tag)) {
          return new ActivityCustomerOrderAssignationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_order_assignation is invalid. Received: " + tag);
      }
      // The tag "layout/activity_edit_my_info_0" is a strict prefix of the tag for
      // activity_edit_my_information, but equals compares whole strings, so the other layout's
      // view is rejected here.
      case  LAYOUT_ACTIVITYEDITMYINFO: {
        if ("layout/activity_edit_my_info_0".equals(tag)) {
          return new ActivityEditMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_my_info is invalid. Received: " + tag);
      }
      // This is the longer of the two edit-my-info tags. Each case tests only its own literal, so
      // the two layouts never collide.
      case  LAYOUT_ACTIVITYEDITMYINFORMATION: {
        if ("layout/activity_edit_my_information_0".equals(tag)) {
          return new ActivityEditMyInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_my_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDCONSULTANT: {
        if ("layout/activity_find_consultant_0".equals(tag)) {
          return new ActivityFindConsultantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_consultant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDDISTRIBUTOR: {
        if ("layout/activity_find_distributor_0".equals(tag)) {
          return new ActivityFindDistributorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUESTBROCHURESLIST: {
        if ("layout/activity_guest_brochures_list_0".equals(tag)) {
          return new ActivityGuestBrochuresListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_brochures_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUESTRECIPES: {
        if ("layout/activity_guest_recipes_0".equals(tag)) {
          return new ActivityGuestRecipesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_recipes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYORDER: {
        if ("layout/activity_history_order_0".equals(tag)) {
          return new ActivityHistoryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYORDERARTICLEDETAIL: {
        if ("layout/activity_history_order_article_detail_0".equals(tag)) {
          return new ActivityHistoryOrderArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_order_article_detail is invalid. Received: " + tag);
      }
      // activity_home (18) follows the same contract as every other case: a matching tag yields a
      // fresh ActivityHomeBindingImpl, and any other tag throws.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDONESIAFINDDISTRIBUTOR: {
        if ("layout/activity_indonesia_find_distributor_0".equals(tag)) {
          return new ActivityIndonesiaFindDistributorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_indonesia_find_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINTUPPERWARE: {
        if ("layout/activity_join_tupperware_0".equals(tag)) {
          return new ActivityJoinTupperwareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_tupperware is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGES: {
        if ("layout/activity_messages_0".equals(tag)) {
          return new ActivityMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONTHHISTORYORDERS: {
        if ("layout/activity_month_history_orders_0".equals(tag)) {
          return new ActivityMonthHistoryOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_month_history_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWDOCUMENT: {
        if ("layout/activity_preview_document_0".equals(tag)) {
          return new ActivityPreviewDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICYVALIDATION: {
        if ("layout/activity_privacy_policy_validation_0".equals(tag)) {
          return new ActivityPrivacyPolicyValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTLIST: {
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ActivityProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTEDDETAIL: {
        if ("layout/activity_promoted_detail_0".equals(tag)) {
          return new ActivityPromotedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promoted_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRDETECTOR: {
        if ("layout/activity_qr_detector_0".equals(tag)) {
          return new ActivityQrDetectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_detector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECIPE: {
        if ("layout/activity_recipe_0".equals(tag)) {
          return new ActivityRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECIPEFILTER: {
        if ("layout/activity_recipe_filter_0".equals(tag)) {
          return new ActivityRecipeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recipe_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECIPERESULTS: {
        if ("layout/activity_recipe_results_0".equals(tag)) {
          return new ActivityRecipeResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recipe_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESULTSFINDDISTRIBUTOR: {
        if ("layout/activity_results_find_distributor_0".equals(tag)) {
          return new ActivityResultsFindDistributorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_results_find_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORT: {
        if ("layout/activity_support_0".equals(tag)) {
          return new ActivitySupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTECHNICALSUPPORT: {
        if ("layout/activity_technical_support_0".equals(tag)) {
          return new ActivityTechnicalSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_technical_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNITDETAIL: {
        if ("layout/activity_unit_detail_0".equals(tag)) {
          return new ActivityUnitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBPAGE: {
        if ("layout/activity_web_page_0".equals(tag)) {
          return new ActivityWebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWISHLIST: {
        if ("layout/activity_wish_list_0".equals(tag)) {
          return new ActivityWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDWORKINGRECYCLER: {
        if ("layout/dashboard_working_recycler_0".equals(tag)) {
          return new DashboardWorkingRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_working_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_DEFAULTTOOLBAR: {
        if ("layout/default_toolbar_0".equals(tag)) {
          return new DefaultToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for default_toolbar is invalid. Received: " + tag);
      }
      // The dialog layouts begin at 41. This helper holds ten of them, ending at 50, and the rest
      // continue in internalGetViewDataBinding1.
      case  LAYOUT_DIALOGABOUT: {
        if ("layout/dialog_about_0".equals(tag)) {
          return new DialogAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_about is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDCONTACT: {
        if ("layout/dialog_add_contact_0".equals(tag)) {
          return new DialogAddContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBROCHUREOPERATIONS: {
        if ("layout/dialog_brochure_operations_0".equals(tag)) {
          return new DialogBrochureOperationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_brochure_operations is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILNOTIFICATION: {
        if ("layout/dialog_detail_notification_0".equals(tag)) {
          return new DialogDetailNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDONTHAVEUSER: {
        if ("layout/dialog_dont_have_user_0".equals(tag)) {
          return new DialogDontHaveUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dont_have_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOADBROCHURE: {
        if ("layout/dialog_download_brochure_0".equals(tag)) {
          return new DialogDownloadBrochureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_brochure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITIMAGE: {
        if ("layout/dialog_edit_image_0".equals(tag)) {
          return new DialogEditImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORGOTPASSWORD: {
        if ("layout/dialog_forgot_password_0".equals(tag)) {
          return new DialogForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVALIDAPPVERSION: {
        if ("layout/dialog_invalid_app_version_0".equals(tag)) {
          return new DialogInvalidAppVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invalid_app_version is invalid. Received: " + tag);
      }
      // dialog_login (50) is the last case this helper can receive. Ids from 51 upward are routed
      // to the next helper.
      case  LAYOUT_DIALOGLOGIN: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 1 to 50. The null then passes straight back through
    // getDataBinder to its caller.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, from dialog_message through fragment_recruit_step5, with the
   * same build-or-throw contract as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked example: the dialog_message layout yields 51, and (51 - 1) / 50 = 1 selects this
      // helper, which matches its first case.
      case  LAYOUT_DIALOGMESSAGE: {
        if ("layout/dialog_message_0".equals(tag)) {
          return new DialogMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERDELIVERYRESULT: {
        if ("layout/dialog_order_delivery_result_0".equals(tag)) {
          return new DialogOrderDeliveryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_delivery_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      // Compared with the dialog_promotions case below, the literal here lacks the "s". A view
      // inflated from dialog_promotions and passed with this layout id would throw here.
      case  LAYOUT_DIALOGPROMOTION: {
        if ("layout/dialog_promotion_0".equals(tag)) {
          return new DialogPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMOTIONS: {
        if ("layout/dialog_promotions_0".equals(tag)) {
          return new DialogPromotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promotions is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECOMMENDAPP: {
        if ("layout/dialog_recommend_app_0".equals(tag)) {
          return new DialogRecommendAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommend_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDORDER: {
        if ("layout/dialog_send_order_0".equals(tag)) {
          return new DialogSendOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSOCIALMENUINDO: {
        if ("layout/dialog_social_menu_indo_0".equals(tag)) {
          return new DialogSocialMenuIndoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_social_menu_indo is invalid. Received: " + tag);
      }
      // dialog_sync_progress (59) and dialog_synchronize_recruits (60) are adjacent cases. Their
      // tags share the prefix "layout/dialog_sync", but equals compares the full strings.
      case  LAYOUT_DIALOGSYNCPROGRESS: {
        if ("layout/dialog_sync_progress_0".equals(tag)) {
          return new DialogSyncProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sync_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSYNCHRONIZERECRUITS: {
        if ("layout/dialog_synchronize_recruits_0".equals(tag)) {
          return new DialogSynchronizeRecruitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_synchronize_recruits is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADPROFILE: {
        if ("layout/dialog_upload_profile_0".equals(tag)) {
          return new DialogUploadProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_profile is invalid. Received: " + tag);
      }
      // The first fragment case, id 62. The fragment group continues across this helper and into
      // the next.
      case  LAYOUT_FRAGMENTACHIEVEMENTS: {
        if ("layout/fragment_achievements_0".equals(tag)) {
          return new FragmentAchievementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTUALORDER: {
        if ("layout/fragment_actual_order_0".equals(tag)) {
          return new FragmentActualOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actual_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDTOORDER: {
        if ("layout/fragment_add_to_order_0".equals(tag)) {
          return new FragmentAddToOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_to_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLEVIDEO: {
        if ("layout/fragment_article_video_0".equals(tag)) {
          return new FragmentArticleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANNER: {
        if ("layout/fragment_banner_0".equals(tag)) {
          return new FragmentBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERDETAIL: {
        if ("layout/fragment_customer_detail_0".equals(tag)) {
          return new FragmentCustomerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERORDERS: {
        if ("layout/fragment_customer_orders_0".equals(tag)) {
          return new FragmentCustomerOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERSLIST: {
        if ("layout/fragment_customers_list_0".equals(tag)) {
          return new FragmentCustomersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customers_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESCRIPTION: {
        if ("layout/fragment_description_0".equals(tag)) {
          return new FragmentDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITTOORDER: {
        if ("layout/fragment_edit_to_order_0".equals(tag)) {
          return new FragmentEditToOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_to_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDONESIAMYDISTRIBUTOR: {
        if ("layout/fragment_indonesia_my_distributor_0".equals(tag)) {
          return new FragmentIndonesiaMyDistributorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_indonesia_my_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDONESIAMYINFORMATION: {
        if ("layout/fragment_indonesia_my_information_0".equals(tag)) {
          return new FragmentIndonesiaMyInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_indonesia_my_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFORMATION: {
        if ("layout/fragment_information_0".equals(tag)) {
          return new FragmentInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYDISTRIBUTOR: {
        if ("layout/fragment_my_distributor_0".equals(tag)) {
          return new FragmentMyDistributorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_distributor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYINFORMATION: {
        if ("layout/fragment_my_information_0".equals(tag)) {
          return new FragmentMyInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYUNIT: {
        if ("layout/fragment_my_unit_0".equals(tag)) {
          return new FragmentMyUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYUNITPROMOTIONS: {
        if ("layout/fragment_my_unit_promotions_0".equals(tag)) {
          return new FragmentMyUnitPromotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_unit_promotions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERHISTORY: {
        if ("layout/fragment_order_history_0".equals(tag)) {
          return new FragmentOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      // The cases appear in value order: 86 here, 87 for the consultant variant, then 88 for
      // fragment_promoted. A switch matches by value, so the order of case blocks has no effect on
      // which one runs.
      case  LAYOUT_FRAGMENTPROMOTEUP: {
        if ("layout/fragment_promote_up_0".equals(tag)) {
          return new FragmentPromoteUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promote_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTEUPCONSULTANT: {
        if ("layout/fragment_promote_up_consultant_0".equals(tag)) {
          return new FragmentPromoteUpConsultantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promote_up_consultant is invalid. Received: " + tag);
      }
      // fragment_promoted is 88. With a tag of "layout/fragment_promoted_0" it builds
      // FragmentPromotedBindingImpl; (88 - 1) / 50 = 1 confirms this helper is the one called.
      case  LAYOUT_FRAGMENTPROMOTED: {
        if ("layout/fragment_promoted_0".equals(tag)) {
          return new FragmentPromotedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promoted is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRREADER: {
        if ("layout/fragment_qr_reader_0".equals(tag)) {
          return new FragmentQrReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECIPEDIRECTIONS: {
        if ("layout/fragment_recipe_directions_0".equals(tag)) {
          return new FragmentRecipeDirectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe_directions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECIPEFILTERPAGE: {
        if ("layout/fragment_recipe_filter_page_0".equals(tag)) {
          return new FragmentRecipeFilterPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe_filter_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECIPEINGREDIENTS: {
        if ("layout/fragment_recipe_ingredients_0".equals(tag)) {
          return new FragmentRecipeIngredientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe_ingredients is invalid. Received: " + tag);
      }
      // fragment_recipe_video is 93 and fragment_recipes is 94. The block order here follows those
      // values.
      case  LAYOUT_FRAGMENTRECIPEVIDEO: {
        if ("layout/fragment_recipe_video_0".equals(tag)) {
          return new FragmentRecipeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECIPES: {
        if ("layout/fragment_recipes_0".equals(tag)) {
          return new FragmentRecipesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECRUIT: {
        if ("layout/fragment_recruit_0".equals(tag)) {
          return new FragmentRecruitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECRUITSTEP1: {
        if ("layout/fragment_recruit_step1_0".equals(tag)) {
          return new FragmentRecruitStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruit_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECRUITSTEP2: {
        if ("layout/fragment_recruit_step2_0".equals(tag)) {
          return new FragmentRecruitStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruit_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECRUITSTEP3: {
        if ("layout/fragment_recruit_step3_0".equals(tag)) {
          return new FragmentRecruitStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruit_step3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECRUITSTEP4: {
        if ("layout/fragment_recruit_step4_0".equals(tag)) {
          return new FragmentRecruitStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruit_step4 is invalid. Received: " + tag);
      }
      // fragment_recruit_step5 is 100, the highest id in this bucket: (100 - 1) / 50 = 1. Step 6
      // is handled by the next helper.
      case  LAYOUT_FRAGMENTRECRUITSTEP5: {
        if ("layout/fragment_recruit_step5_0".equals(tag)) {
          return new FragmentRecruitStep5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruit_step5 is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, from fragment_recruit_step6 through row_promotion_data_child,
   * with the same build-or-throw contract as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // fragment_recruit_step6 (101) opens this bucket because (101 - 1) / 50 = 2, even though the
      // other recruit steps live in internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTRECRUITSTEP6: {
        if ("layout/fragment_recruit_step6_0".equals(tag)) {
          return new FragmentRecruitStep6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruit_step6 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTOFUNITS: {
        if ("layout/fragment_rest_of_units_0".equals(tag)) {
          return new FragmentRestOfUnitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rest_of_units is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALMENUDIALOG: {
        if ("layout/fragment_social_menu_dialog_0".equals(tag)) {
          return new FragmentSocialMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMLEADER: {
        if ("layout/fragment_team_leader_0".equals(tag)) {
          return new FragmentTeamLeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_leader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALPAGE: {
        if ("layout/fragment_tutorial_page_0".equals(tag)) {
          return new FragmentTutorialPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNITWEEK: {
        if ("layout/fragment_unit_week_0".equals(tag)) {
          return new FragmentUnitWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unit_week is invalid. Received: " + tag);
      }
      // The item_* layouts start at 108 and all sit in this helper, ending with
      // item_wish_list_item at 142.
      case  LAYOUT_ITEMACHIEVEMENT: {
        if ("layout/item_achievement_0".equals(tag)) {
          return new ItemAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACHIEVEMENTSHEADER: {
        if ("layout/item_achievements_header_0".equals(tag)) {
          return new ItemAchievementsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievements_header is invalid. Received: " + tag);
      }
      // item_article (110) is checked against "layout/item_article_0" only. Views of
      // item_article_add_to_wish_list or item_article_combo carry longer tags and are rejected by
      // this case.
      case  LAYOUT_ITEMARTICLE: {
        if ("layout/item_article_0".equals(tag)) {
          return new ItemArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEADDTOWISHLIST: {
        if ("layout/item_article_add_to_wish_list_0".equals(tag)) {
          return new ItemArticleAddToWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_add_to_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECOMBO: {
        if ("layout/item_article_combo_0".equals(tag)) {
          return new ItemArticleComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBROCHURE: {
        if ("layout/item_brochure_0".equals(tag)) {
          return new ItemBrochureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brochure is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALENDAREVENT: {
        if ("layout/item_calendar_event_0".equals(tag)) {
          return new ItemCalendarEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMER: {
        if ("layout/item_customer_0".equals(tag)) {
          return new ItemCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERARTICLE: {
        if ("layout/item_customer_article_0".equals(tag)) {
          return new ItemCustomerArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERASSIGNATION: {
        if ("layout/item_customer_assignation_0".equals(tag)) {
          return new ItemCustomerAssignationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_assignation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERHISTORYASSIGNATION: {
        if ("layout/item_customer_history_assignation_0".equals(tag)) {
          return new ItemCustomerHistoryAssignationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_history_assignation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERHISTORYORDER: {
        if ("layout/item_customer_history_order_0".equals(tag)) {
          return new ItemCustomerHistoryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_history_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDENTRYGRAPH: {
        if ("layout/item_dashboard_entry_graph_0".equals(tag)) {
          return new ItemDashboardEntryGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_entry_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDENTRYNUMBER: {
        if ("layout/item_dashboard_entry_number_0".equals(tag)) {
          return new ItemDashboardEntryNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_entry_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDGROUP: {
        if ("layout/item_dashboard_group_0".equals(tag)) {
          return new ItemDashboardGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYARTICLEREFERENCE: {
        if ("layout/item_empty_article_reference_0".equals(tag)) {
          return new ItemEmptyArticleReferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_article_reference is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYEVENTS: {
        if ("layout/item_empty_events_0".equals(tag)) {
          return new ItemEmptyEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_events is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXTERNALUNIT: {
        if ("layout/item_external_unit_0".equals(tag)) {
          return new ItemExternalUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_external_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      // item_history_order (128) and item_history_order_article (129) each need their own exact
      // tag, so the shorter name's tag does not match the longer layout's view.
      case  LAYOUT_ITEMHISTORYORDER: {
        if ("layout/item_history_order_0".equals(tag)) {
          return new ItemHistoryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYORDERARTICLE: {
        if ("layout/item_history_order_article_0".equals(tag)) {
          return new ItemHistoryOrderArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_order_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINBROCHURE: {
        if ("layout/item_main_brochure_0".equals(tag)) {
          return new ItemMainBrochureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_brochure is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINUNITINFO: {
        if ("layout/item_main_unit_info_0".equals(tag)) {
          return new ItemMainUnitInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_unit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONTHSEPARATOR: {
        if ("layout/item_month_separator_0".equals(tag)) {
          return new ItemMonthSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month_separator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERINCART: {
        if ("layout/item_order_in_cart_0".equals(tag)) {
          return new ItemOrderInCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_in_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREORDERARTICLE: {
        if ("layout/item_pre_order_article_0".equals(tag)) {
          return new ItemPreOrderArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_order_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTED: {
        if ("layout/item_promoted_0".equals(tag)) {
          return new ItemPromotedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promoted is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTION: {
        if ("layout/item_promotion_0".equals(tag)) {
          return new ItemPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECIPE: {
        if ("layout/item_recipe_0".equals(tag)) {
          return new ItemRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECIPEARTICLE: {
        if ("layout/item_recipe_article_0".equals(tag)) {
          return new ItemRecipeArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipe_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMALLPAGE: {
        if ("layout/item_small_page_0".equals(tag)) {
          return new ItemSmallPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMLEADER: {
        if ("layout/item_team_leader_0".equals(tag)) {
          return new ItemTeamLeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_leader is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNITINFO: {
        if ("layout/item_unit_info_0".equals(tag)) {
          return new ItemUnitInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWISHLISTITEM: {
        if ("layout/item_wish_list_item_0".equals(tag)) {
          return new ItemWishListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wish_list_item is invalid. Received: " + tag);
      }
      // monthly_calendar_view_layout (143) follows the same tag rule:
      // "layout/monthly_calendar_view_layout_0" must match exactly.
      case  LAYOUT_MONTHLYCALENDARVIEWLAYOUT: {
        if ("layout/monthly_calendar_view_layout_0".equals(tag)) {
          return new MonthlyCalendarViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monthly_calendar_view_layout is invalid. Received: " + tag);
      }
      // Each row_* pair gets two cases, child first. Their ids run 144 to 151, and the last, the
      // promotion-data parent, falls into the next bucket.
      case  LAYOUT_ROWDISTRIBUTORCHILD: {
        if ("layout/row_distributor_child_0".equals(tag)) {
          return new RowDistributorChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_distributor_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDISTRIBUTORPARENT: {
        if ("layout/row_distributor_parent_0".equals(tag)) {
          return new RowDistributorParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_distributor_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILTERCHILD: {
        if ("layout/row_filter_child_0".equals(tag)) {
          return new RowFilterChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILTERPARENT: {
        if ("layout/row_filter_parent_0".equals(tag)) {
          return new RowFilterParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATIONCHILD: {
        if ("layout/row_notification_child_0".equals(tag)) {
          return new RowNotificationChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATIONPARENT: {
        if ("layout/row_notification_parent_0".equals(tag)) {
          return new RowNotificationParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification_parent is invalid. Received: " + tag);
      }
      // row_promotion_data_child (150) is the last id this helper can receive: (150 - 1) / 50 = 2.
      case  LAYOUT_ROWPROMOTIONDATACHILD: {
        if ("layout/row_promotion_data_child_0".equals(tag)) {
          return new RowPromotionDataChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_promotion_data_child is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 101 to 150.
    return null;
  }

  /**
   * Handles the three remaining internal ids, 151 to 153. The bucket formula sends exactly these
   * values here, since (151 - 1) / 50 and (153 - 1) / 50 both equal 3.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // row_promotion_data_parent (151) is split from its child layout at 150 by the bucket
      // boundary, so the pair is handled by two different helpers.
      case  LAYOUT_ROWPROMOTIONDATAPARENT: {
        if ("layout/row_promotion_data_parent_0".equals(tag)) {
          return new RowPromotionDataParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_promotion_data_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKINGRECYCLER: {
        if ("layout/working_recycler_0".equals(tag)) {
          return new WorkingRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for working_recycler is invalid. Received: " + tag);
      }
      // This is the case with the highest id, 153. A tag of "layout/youtube_view_0" builds
      // YoutubeViewBindingImpl; any other tag throws IllegalArgumentException.
      case  LAYOUT_YOUTUBEVIEW: {
        if ("layout/youtube_view_0".equals(tag)) {
          return new YoutubeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for youtube_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId other than 151, 152 or 153.
    return null;
  }

  /**
   * Entry point for binding a single root view. It translates the layout resource id, validates
   * the root view's tag, and routes to the helper that owns the id. A null result means the layout
   * is not listed in this mapper. A present but wrong tag ends in an exception instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, because SparseIntArray.get defaults to 0. Every real entry
    // is 1 or more.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This guard skips tag checks for layouts this mapper does not list, so such calls return null
    // without touching the view.
    if (internalId > 0) {
      Object tag = view.getTag();
      // A known layout whose view has no tag fails fast with a plain RuntimeException rather than
      // reaching the helpers. This makes the null-safe equals in the helpers a second line of
      // defence rather than the only one.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50. Worked example: id 88 gives 87 / 50 =
      // 1, id 50 gives 49 / 50 = 0, and id 153 gives 152 / 50 = 3. Subtracting 1 first keeps 50 in
      // bucket 0 with ids 1 to 49; without it, 50 would land in bucket 1, whose helper has no case
      // for it.
      switch((internalId - 1) / 50) {
        // Bucket 0 covers ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Bucket 1 covers ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Bucket 2 covers ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Bucket 3 covers ids 151 to 153, the last three layouts.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Returned when the layout id is unknown, or when the bucket number is not 0 to 3, which the
    // current ids never produce.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. For a listed layout it applies the
   * same tag check as the single-view form to the first view only, and returns null on every path
   * that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
       return null;
    }
    // The lookup uses the same table and the same 0-means-unknown convention as the single-view
    // overload.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is examined; the other elements of the array are not read.
      Object tag = views[0].getTag();
      // A known layout with an untagged first view throws the same RuntimeException message as the
      // single-view form.
      if(tag == null) {
          throw new RuntimeException("view must have a tag");
      }
    }
    // Whether the layout is known or not, execution that reaches this point returns null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. It returns 0 when the tag is
   * null or not listed, matching the 0-means-none convention used elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    // This check answers a null tag with 0 directly, before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys for the first time runs that nested class's static
    // initializer, so the 153-entry map is built on the first call here and not when
    // DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only on the non-null branch, so an unlisted tag gives 0
    // without a NullPointerException. Example: "layout/dialog_login_0" yields
    // R.layout.dialog_login, while "layout/dialog_login_1" is not a key and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup. As with the layout map, the
   * table is built on first use.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids outside 0 to 54 come back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. The result always holds exactly one element, the
   * base-adapters mapper of the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below, so the list's backing array is not resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call, so two calls return lists whose elements are
    // different objects.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id-to-name table. Being a nested static class, its initializer runs
   * only when sKeys is first accessed, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds 55 entries, keyed 0 to 54. The key set is contiguous, so any id in that range resolves
     * to a name and any id outside it resolves to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Id 0 is "_all", the data binding library's name for a change that affects every bindable
      // property of an object.
      sKeys.put(0, "_all");
      // The remaining ids are not in alphabetical order, so a name's position cannot be derived
      // from its spelling. Each id-to-name pair has to be read from this table as written.
      sKeys.put(1, "data");
      sKeys.put(2, "unit1");
      sKeys.put(3, "unit2");
      sKeys.put(4, "showImage");
      sKeys.put(5, "language");
      sKeys.put(6, "auxNewQuantity");
      sKeys.put(7, "comboArticle");
      sKeys.put(8, "notification");
      sKeys.put(9, "state");
      sKeys.put(10, "spread2");
      sKeys.put(11, "order");
      sKeys.put(12, "spread1");
      sKeys.put(13, "presenter");
      // The name is stored exactly as spelled. A lookup of 14 returns "filerName", and any code
      // matching on the returned string has to use that spelling.
      sKeys.put(14, "filerName");
      sKeys.put(15, "index");
      sKeys.put(16, "isOptional");
      sKeys.put(17, "article");
      sKeys.put(18, "entry");
      sKeys.put(19, "unit");
      sKeys.put(20, "directions");
      sKeys.put(21, "emptyTitle");
      sKeys.put(22, "recruit");
      sKeys.put(23, "subtotal");
      sKeys.put(24, "name");
      sKeys.put(25, "articleHolder");
      sKeys.put(26, "position");
      sKeys.put(27, "week");
      sKeys.put(28, "assignation");
      sKeys.put(29, "recipe");
      sKeys.put(30, "description");
      sKeys.put(31, "errorResource");
      sKeys.put(32, "title");
      sKeys.put(33, "promoteUserName");
      sKeys.put(34, "promoteData");
      sKeys.put(35, "emptyMessage");
      sKeys.put(36, "sellingPrice");
      sKeys.put(37, "errorTitle");
      sKeys.put(38, "isSelected");
      sKeys.put(39, "ingredients");
      sKeys.put(40, "addToCart");
      sKeys.put(41, "event");
      sKeys.put(42, "product");
      sKeys.put(43, "quantity");
      sKeys.put(44, "brochure");
      sKeys.put(45, "errorMessage");
      sKeys.put(46, "holder");
      sKeys.put(47, "message");
      sKeys.put(48, "distributor");
      sKeys.put(49, "noItems");
      sKeys.put(50, "emptyResource");
      sKeys.put(51, "sePrice");
      sKeys.put(52, "callback");
      sKeys.put(53, "user");
      // The highest key, 54, maps to "customer". convertBrIdToString(55) or any larger id returns
      // null.
      sKeys.put(54, "customer");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Its initializer runs on first access of
   * sKeys, so the strings and boxed ids are only allocated once a reverse lookup is needed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with a requested capacity of 153 rounds its table up to 256 buckets. Its resize
     * threshold is then 0.75 × 256 = 192, so all 153 puts fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(153);

    static {
      // Each key must be character-for-character the literal tested in the matching getDataBinder
      // helper case. If one side changed without the other, getLayoutId and getDataBinder would
      // disagree about the same view.
      sKeys.put("layout/activity_about_0", com.galsalia.tupperwareapac.R.layout.activity_about);
      sKeys.put("layout/activity_add_customer_0", com.galsalia.tupperwareapac.R.layout.activity_add_customer);
      sKeys.put("layout/activity_add_to_order_0", com.galsalia.tupperwareapac.R.layout.activity_add_to_order);
      sKeys.put("layout/activity_article_detail_0", com.galsalia.tupperwareapac.R.layout.activity_article_detail);
      sKeys.put("layout/activity_brochure_0", com.galsalia.tupperwareapac.R.layout.activity_brochure);
      sKeys.put("layout/activity_brochure_guest_0", com.galsalia.tupperwareapac.R.layout.activity_brochure_guest);
      sKeys.put("layout/activity_contacts_list_0", com.galsalia.tupperwareapac.R.layout.activity_contacts_list);
      sKeys.put("layout/activity_customer_order_0", com.galsalia.tupperwareapac.R.layout.activity_customer_order);
      sKeys.put("layout/activity_customer_order_assignation_0", com.galsalia.tupperwareapac.R.layout.activity_customer_order_assignation);
      // The keys for edit_my_info and edit_my_information differ, and a HashMap compares whole
      // strings, so each maps to its own resource id.
      sKeys.put("layout/activity_edit_my_info_0", com.galsalia.tupperwareapac.R.layout.activity_edit_my_info);
      sKeys.put("layout/activity_edit_my_information_0", com.galsalia.tupperwareapac.R.layout.activity_edit_my_information);
      sKeys.put("layout/activity_find_consultant_0", com.galsalia.tupperwareapac.R.layout.activity_find_consultant);
      sKeys.put("layout/activity_find_distributor_0", com.galsalia.tupperwareapac.R.layout.activity_find_distributor);
      sKeys.put("layout/activity_guest_brochures_list_0", com.galsalia.tupperwareapac.R.layout.activity_guest_brochures_list);
      sKeys.put("layout/activity_guest_recipes_0", com.galsalia.tupperwareapac.R.layout.activity_guest_recipes);
      sKeys.put("layout/activity_history_order_0", com.galsalia.tupperwareapac.R.layout.activity_history_order);
      sKeys.put("layout/activity_history_order_article_detail_0", com.galsalia.tupperwareapac.R.layout.activity_history_order_article_detail);
      sKeys.put("layout/activity_home_0", com.galsalia.tupperwareapac.R.layout.activity_home);
      sKeys.put("layout/activity_indonesia_find_distributor_0", com.galsalia.tupperwareapac.R.layout.activity_indonesia_find_distributor);
      sKeys.put("layout/activity_join_tupperware_0", com.galsalia.tupperwareapac.R.layout.activity_join_tupperware);
      sKeys.put("layout/activity_login_0", com.galsalia.tupperwareapac.R.layout.activity_login);
      sKeys.put("layout/activity_messages_0", com.galsalia.tupperwareapac.R.layout.activity_messages);
      sKeys.put("layout/activity_month_history_orders_0", com.galsalia.tupperwareapac.R.layout.activity_month_history_orders);
      sKeys.put("layout/activity_preview_document_0", com.galsalia.tupperwareapac.R.layout.activity_preview_document);
      sKeys.put("layout/activity_privacy_policy_validation_0", com.galsalia.tupperwareapac.R.layout.activity_privacy_policy_validation);
      sKeys.put("layout/activity_product_list_0", com.galsalia.tupperwareapac.R.layout.activity_product_list);
      sKeys.put("layout/activity_promoted_detail_0", com.galsalia.tupperwareapac.R.layout.activity_promoted_detail);
      sKeys.put("layout/activity_qr_detector_0", com.galsalia.tupperwareapac.R.layout.activity_qr_detector);
      sKeys.put("layout/activity_recipe_0", com.galsalia.tupperwareapac.R.layout.activity_recipe);
      sKeys.put("layout/activity_recipe_filter_0", com.galsalia.tupperwareapac.R.layout.activity_recipe_filter);
      sKeys.put("layout/activity_recipe_results_0", com.galsalia.tupperwareapac.R.layout.activity_recipe_results);
      sKeys.put("layout/activity_results_find_distributor_0", com.galsalia.tupperwareapac.R.layout.activity_results_find_distributor);
      sKeys.put("layout/activity_support_0", com.galsalia.tupperwareapac.R.layout.activity_support);
      sKeys.put("layout/activity_technical_support_0", com.galsalia.tupperwareapac.R.layout.activity_technical_support);
      sKeys.put("layout/activity_tutorial_0", com.galsalia.tupperwareapac.R.layout.activity_tutorial);
      sKeys.put("layout/activity_unit_detail_0", com.galsalia.tupperwareapac.R.layout.activity_unit_detail);
      sKeys.put("layout/activity_web_page_0", com.galsalia.tupperwareapac.R.layout.activity_web_page);
      sKeys.put("layout/activity_wish_list_0", com.galsalia.tupperwareapac.R.layout.activity_wish_list);
      sKeys.put("layout/dashboard_working_recycler_0", com.galsalia.tupperwareapac.R.layout.dashboard_working_recycler);
      sKeys.put("layout/default_toolbar_0", com.galsalia.tupperwareapac.R.layout.default_toolbar);
      sKeys.put("layout/dialog_about_0", com.galsalia.tupperwareapac.R.layout.dialog_about);
      sKeys.put("layout/dialog_add_contact_0", com.galsalia.tupperwareapac.R.layout.dialog_add_contact);
      sKeys.put("layout/dialog_brochure_operations_0", com.galsalia.tupperwareapac.R.layout.dialog_brochure_operations);
      sKeys.put("layout/dialog_detail_notification_0", com.galsalia.tupperwareapac.R.layout.dialog_detail_notification);
      sKeys.put("layout/dialog_dont_have_user_0", com.galsalia.tupperwareapac.R.layout.dialog_dont_have_user);
      sKeys.put("layout/dialog_download_brochure_0", com.galsalia.tupperwareapac.R.layout.dialog_download_brochure);
      sKeys.put("layout/dialog_edit_image_0", com.galsalia.tupperwareapac.R.layout.dialog_edit_image);
      sKeys.put("layout/dialog_forgot_password_0", com.galsalia.tupperwareapac.R.layout.dialog_forgot_password);
      sKeys.put("layout/dialog_invalid_app_version_0", com.galsalia.tupperwareapac.R.layout.dialog_invalid_app_version);
      sKeys.put("layout/dialog_login_0", com.galsalia.tupperwareapac.R.layout.dialog_login);
      sKeys.put("layout/dialog_message_0", com.galsalia.tupperwareapac.R.layout.dialog_message);
      sKeys.put("layout/dialog_order_delivery_result_0", com.galsalia.tupperwareapac.R.layout.dialog_order_delivery_result);
      sKeys.put("layout/dialog_progress_0", com.galsalia.tupperwareapac.R.layout.dialog_progress);
      sKeys.put("layout/dialog_promotion_0", com.galsalia.tupperwareapac.R.layout.dialog_promotion);
      // "layout/dialog_promotion_0" and "layout/dialog_promotions_0" are separate keys; each
      // returns only its own layout's id.
      sKeys.put("layout/dialog_promotions_0", com.galsalia.tupperwareapac.R.layout.dialog_promotions);
      sKeys.put("layout/dialog_recommend_app_0", com.galsalia.tupperwareapac.R.layout.dialog_recommend_app);
      sKeys.put("layout/dialog_send_order_0", com.galsalia.tupperwareapac.R.layout.dialog_send_order);
      sKeys.put("layout/dialog_social_menu_indo_0", com.galsalia.tupperwareapac.R.layout.dialog_social_menu_indo);
      sKeys.put("layout/dialog_sync_progress_0", com.galsalia.tupperwareapac.R.layout.dialog_sync_progress);
      sKeys.put("layout/dialog_synchronize_recruits_0", com.galsalia.tupperwareapac.R.layout.dialog_synchronize_recruits);
      sKeys.put("layout/dialog_upload_profile_0", com.galsalia.tupperwareapac.R.layout.dialog_upload_profile);
      sKeys.put("layout/fragment_achievements_0", com.galsalia.tupperwareapac.R.layout.fragment_achievements);
      sKeys.put("layout/fragment_actual_order_0", com.galsalia.tupperwareapac.R.layout.fragment_actual_order);
      sKeys.put("layout/fragment_add_to_order_0", com.galsalia.tupperwareapac.R.layout.fragment_add_to_order);
      sKeys.put("layout/fragment_article_video_0", com.galsalia.tupperwareapac.R.layout.fragment_article_video);
      sKeys.put("layout/fragment_banner_0", com.galsalia.tupperwareapac.R.layout.fragment_banner);
      sKeys.put("layout/fragment_calendar_0", com.galsalia.tupperwareapac.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_customer_detail_0", com.galsalia.tupperwareapac.R.layout.fragment_customer_detail);
      sKeys.put("layout/fragment_customer_orders_0", com.galsalia.tupperwareapac.R.layout.fragment_customer_orders);
      sKeys.put("layout/fragment_customers_list_0", com.galsalia.tupperwareapac.R.layout.fragment_customers_list);
      sKeys.put("layout/fragment_dashboard_0", com.galsalia.tupperwareapac.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_description_0", com.galsalia.tupperwareapac.R.layout.fragment_description);
      sKeys.put("layout/fragment_edit_to_order_0", com.galsalia.tupperwareapac.R.layout.fragment_edit_to_order);
      sKeys.put("layout/fragment_history_0", com.galsalia.tupperwareapac.R.layout.fragment_history);
      sKeys.put("layout/fragment_indonesia_my_distributor_0", com.galsalia.tupperwareapac.R.layout.fragment_indonesia_my_distributor);
      sKeys.put("layout/fragment_indonesia_my_information_0", com.galsalia.tupperwareapac.R.layout.fragment_indonesia_my_information);
      sKeys.put("layout/fragment_information_0", com.galsalia.tupperwareapac.R.layout.fragment_information);
      sKeys.put("layout/fragment_my_distributor_0", com.galsalia.tupperwareapac.R.layout.fragment_my_distributor);
      sKeys.put("layout/fragment_my_information_0", com.galsalia.tupperwareapac.R.layout.fragment_my_information);
      sKeys.put("layout/fragment_my_profile_0", com.galsalia.tupperwareapac.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_my_unit_0", com.galsalia.tupperwareapac.R.layout.fragment_my_unit);
      sKeys.put("layout/fragment_my_unit_promotions_0", com.galsalia.tupperwareapac.R.layout.fragment_my_unit_promotions);
      sKeys.put("layout/fragment_notifications_0", com.galsalia.tupperwareapac.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_order_history_0", com.galsalia.tupperwareapac.R.layout.fragment_order_history);
      sKeys.put("layout/fragment_product_list_0", com.galsalia.tupperwareapac.R.layout.fragment_product_list);
      // The three promote layouts appear here in file-name order, as in the id table at 412.
      // Insertion order has no effect on HashMap lookups.
      sKeys.put("layout/fragment_promote_up_0", com.galsalia.tupperwareapac.R.layout.fragment_promote_up);
      sKeys.put("layout/fragment_promote_up_consultant_0", com.galsalia.tupperwareapac.R.layout.fragment_promote_up_consultant);
      sKeys.put("layout/fragment_promoted_0", com.galsalia.tupperwareapac.R.layout.fragment_promoted);
      sKeys.put("layout/fragment_qr_reader_0", com.galsalia.tupperwareapac.R.layout.fragment_qr_reader);
      sKeys.put("layout/fragment_recipe_directions_0", com.galsalia.tupperwareapac.R.layout.fragment_recipe_directions);
      sKeys.put("layout/fragment_recipe_filter_page_0", com.galsalia.tupperwareapac.R.layout.fragment_recipe_filter_page);
      sKeys.put("layout/fragment_recipe_ingredients_0", com.galsalia.tupperwareapac.R.layout.fragment_recipe_ingredients);
      // recipe_video before recipes matches the ordering used everywhere else in this class. A
      // lookup of either tag returns only that layout's id.
      sKeys.put("layout/fragment_recipe_video_0", com.galsalia.tupperwareapac.R.layout.fragment_recipe_video);
      sKeys.put("layout/fragment_recipes_0", com.galsalia.tupperwareapac.R.layout.fragment_recipes);
      sKeys.put("layout/fragment_recruit_0", com.galsalia.tupperwareapac.R.layout.fragment_recruit);
      sKeys.put("layout/fragment_recruit_step1_0", com.galsalia.tupperwareapac.R.layout.fragment_recruit_step1);
      sKeys.put("layout/fragment_recruit_step2_0", com.galsalia.tupperwareapac.R.layout.fragment_recruit_step2);
      sKeys.put("layout/fragment_recruit_step3_0", com.galsalia.tupperwareapac.R.layout.fragment_recruit_step3);
      sKeys.put("layout/fragment_recruit_step4_0", com.galsalia.tupperwareapac.R.layout.fragment_recruit_step4);
      sKeys.put("layout/fragment_recruit_step5_0", com.galsalia.tupperwareapac.R.layout.fragment_recruit_step5);
      // fragment_recruit_step6 is an ordinary entry here; the bucket split between steps 5 and 6
      // applies only to getDataBinder's routing, not to this map.
      sKeys.put("layout/fragment_recruit_step6_0", com.galsalia.tupperwareapac.R.layout.fragment_recruit_step6);
      sKeys.put("layout/fragment_rest_of_units_0", com.galsalia.tupperwareapac.R.layout.fragment_rest_of_units);
      sKeys.put("layout/fragment_settings_0", com.galsalia.tupperwareapac.R.layout.fragment_settings);
      sKeys.put("layout/fragment_social_menu_dialog_0", com.galsalia.tupperwareapac.R.layout.fragment_social_menu_dialog);
      sKeys.put("layout/fragment_team_leader_0", com.galsalia.tupperwareapac.R.layout.fragment_team_leader);
      sKeys.put("layout/fragment_tutorial_page_0", com.galsalia.tupperwareapac.R.layout.fragment_tutorial_page);
      sKeys.put("layout/fragment_unit_week_0", com.galsalia.tupperwareapac.R.layout.fragment_unit_week);
      sKeys.put("layout/item_achievement_0", com.galsalia.tupperwareapac.R.layout.item_achievement);
      sKeys.put("layout/item_achievements_header_0", com.galsalia.tupperwareapac.R.layout.item_achievements_header);
      sKeys.put("layout/item_article_0", com.galsalia.tupperwareapac.R.layout.item_article);
      sKeys.put("layout/item_article_add_to_wish_list_0", com.galsalia.tupperwareapac.R.layout.item_article_add_to_wish_list);
      sKeys.put("layout/item_article_combo_0", com.galsalia.tupperwareapac.R.layout.item_article_combo);
      sKeys.put("layout/item_brochure_0", com.galsalia.tupperwareapac.R.layout.item_brochure);
      sKeys.put("layout/item_calendar_event_0", com.galsalia.tupperwareapac.R.layout.item_calendar_event);
      sKeys.put("layout/item_contact_0", com.galsalia.tupperwareapac.R.layout.item_contact);
      sKeys.put("layout/item_customer_0", com.galsalia.tupperwareapac.R.layout.item_customer);
      sKeys.put("layout/item_customer_article_0", com.galsalia.tupperwareapac.R.layout.item_customer_article);
      sKeys.put("layout/item_customer_assignation_0", com.galsalia.tupperwareapac.R.layout.item_customer_assignation);
      sKeys.put("layout/item_customer_history_assignation_0", com.galsalia.tupperwareapac.R.layout.item_customer_history_assignation);
      sKeys.put("layout/item_customer_history_order_0", com.galsalia.tupperwareapac.R.layout.item_customer_history_order);
      sKeys.put("layout/item_dashboard_entry_graph_0", com.galsalia.tupperwareapac.R.layout.item_dashboard_entry_graph);
      sKeys.put("layout/item_dashboard_entry_number_0", com.galsalia.tupperwareapac.R.layout.item_dashboard_entry_number);
      sKeys.put("layout/item_dashboard_group_0", com.galsalia.tupperwareapac.R.layout.item_dashboard_group);
      sKeys.put("layout/item_empty_article_reference_0", com.galsalia.tupperwareapac.R.layout.item_empty_article_reference);
      sKeys.put("layout/item_empty_events_0", com.galsalia.tupperwareapac.R.layout.item_empty_events);
      sKeys.put("layout/item_external_unit_0", com.galsalia.tupperwareapac.R.layout.item_external_unit);
      sKeys.put("layout/item_filter_0", com.galsalia.tupperwareapac.R.layout.item_filter);
      sKeys.put("layout/item_history_order_0", com.galsalia.tupperwareapac.R.layout.item_history_order);
      sKeys.put("layout/item_history_order_article_0", com.galsalia.tupperwareapac.R.layout.item_history_order_article);
      sKeys.put("layout/item_main_brochure_0", com.galsalia.tupperwareapac.R.layout.item_main_brochure);
      sKeys.put("layout/item_main_unit_info_0", com.galsalia.tupperwareapac.R.layout.item_main_unit_info);
      sKeys.put("layout/item_month_separator_0", com.galsalia.tupperwareapac.R.layout.item_month_separator);
      sKeys.put("layout/item_order_in_cart_0", com.galsalia.tupperwareapac.R.layout.item_order_in_cart);
      sKeys.put("layout/item_pre_order_article_0", com.galsalia.tupperwareapac.R.layout.item_pre_order_article);
      sKeys.put("layout/item_promoted_0", com.galsalia.tupperwareapac.R.layout.item_promoted);
      sKeys.put("layout/item_promotion_0", com.galsalia.tupperwareapac.R.layout.item_promotion);
      sKeys.put("layout/item_recipe_0", com.galsalia.tupperwareapac.R.layout.item_recipe);
      sKeys.put("layout/item_recipe_article_0", com.galsalia.tupperwareapac.R.layout.item_recipe_article);
      sKeys.put("layout/item_small_page_0", com.galsalia.tupperwareapac.R.layout.item_small_page);
      sKeys.put("layout/item_team_leader_0", com.galsalia.tupperwareapac.R.layout.item_team_leader);
      sKeys.put("layout/item_unit_info_0", com.galsalia.tupperwareapac.R.layout.item_unit_info);
      sKeys.put("layout/item_wish_list_item_0", com.galsalia.tupperwareapac.R.layout.item_wish_list_item);
      sKeys.put("layout/monthly_calendar_view_layout_0", com.galsalia.tupperwareapac.R.layout.monthly_calendar_view_layout);
      sKeys.put("layout/row_distributor_child_0", com.galsalia.tupperwareapac.R.layout.row_distributor_child);
      sKeys.put("layout/row_distributor_parent_0", com.galsalia.tupperwareapac.R.layout.row_distributor_parent);
      sKeys.put("layout/row_filter_child_0", com.galsalia.tupperwareapac.R.layout.row_filter_child);
      sKeys.put("layout/row_filter_parent_0", com.galsalia.tupperwareapac.R.layout.row_filter_parent);
      sKeys.put("layout/row_notification_child_0", com.galsalia.tupperwareapac.R.layout.row_notification_child);
      sKeys.put("layout/row_notification_parent_0", com.galsalia.tupperwareapac.R.layout.row_notification_parent);
      sKeys.put("layout/row_promotion_data_child_0", com.galsalia.tupperwareapac.R.layout.row_promotion_data_child);
      sKeys.put("layout/row_promotion_data_parent_0", com.galsalia.tupperwareapac.R.layout.row_promotion_data_parent);
      sKeys.put("layout/working_recycler_0", com.galsalia.tupperwareapac.R.layout.working_recycler);
      // The last of the 153 entries. A tag string not present among these keys makes getLayoutId
      // return 0.
      sKeys.put("layout/youtube_view_0", com.galsalia.tupperwareapac.R.layout.youtube_view);
    }
  }
}
