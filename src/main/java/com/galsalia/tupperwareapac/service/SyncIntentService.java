/*
 * Runs one full data sync on the service's worker thread. Each step fetches one area of server
 * data with blocking Retrofit calls and writes it to the local database or the session store.
 * onHandleIntent calls the steps in a fixed order and sends a local progress broadcast after each
 * success. The first step that returns false sends the error code and ends the run. The steps read
 * the user code, week, year, tip and distributor from the CurrentSessionHelper singleton, and the
 * steps defined here catch their own exceptions and report failure as false.
 */
package com.galsalia.tupperwareapac.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;

import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DashboardBanner;
import com.galsalia.tupperwareapac.dao.DashboardEntry;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.MyPromotionDAO;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.PromotionArticle;
import com.galsalia.tupperwareapac.dao.UnitInformation;
import com.galsalia.tupperwareapac.dao.UnitReference;
import com.galsalia.tupperwareapac.dao.UnitWeekResume;
import com.galsalia.tupperwareapac.dao.UnitWeekResumeDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.DashboardBannerDAO;
import com.galsalia.tupperwareapac.dao.impl.DashboardEntryDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.dao.impl.PromoteUpDataDAO;
import com.galsalia.tupperwareapac.dao.impl.UnitInformationDAO;
import com.galsalia.tupperwareapac.dao.impl.UnitReferenceDAO;
import com.galsalia.tupperwareapac.interfaces.TYPE_CAR;
import com.galsalia.tupperwareapac.model.ArticlesResponse;
import com.galsalia.tupperwareapac.model.BrochuresResponse;
import com.galsalia.tupperwareapac.model.response.DashboardBannersResponse;
import com.galsalia.tupperwareapac.model.response.DashboardEntryGroup;
import com.galsalia.tupperwareapac.model.response.DashboardResponse;
import com.galsalia.tupperwareapac.model.response.PromoteUpResponse;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.sync.BrochuresSyncUtil;
import com.galsalia.tupperwareapac.sync.CustomersSyncUtil;
import com.galsalia.tupperwareapac.sync.HistorySyncUtil;
import com.galsalia.tupperwareapac.sync.OrderSyncUtil;
import com.galsalia.tupperwareapac.sync.PromotionsSyncUtil;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FileDownloadUtil;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class SyncIntentService extends IntentService {

    /**
     * Actions and extra key for local broadcasts: ACTION_SESSION_UPDATE is sent once updated user
     * data is saved, and every progress broadcast uses ACTION_SYNC_PROGRESS_PUBLISH with its code
     * under EXTRA_PROGRESS.
     */
    public static final String ACTION_SESSION_UPDATE = "ACTION_SESSION_UPDATE";
    public static final String ACTION_SESSION_ERROR = "ACTION_SESSION_ERROR";
    public static final String ACTION_SYNC_PROGRESS_PUBLISH = "ACTION_SYNC_PROGRESS_PUBLISH";
    public static final String EXTRA_PROGRESS = "EXTRA_PROGRESS";

    /**
     * The codes do not rise in run order. In the flavor branch the run sends 8, 9, 10, 11, 13,
     * then 12 for customers and 14 at the end, so a receiver must compare codes by value and not
     * by size.
     */
    public static final int PROGRESS_START = 0;
    public static final int PROGRESS_SESSION_UPDATE = 1;
    public static final int PROGRESS_ARTICLES_SYNCED = 2;
    public static final int PROGRESS_CUSTOMERS_SYNCED = 12;
    public static final int PROGRESS_PROMOTIONS_SYNCED = 13;
    public static final int PROGRESS_ACTUAL_ORDER_SYNCED = 3;
    public static final int PROGRESS_BROCHURES_SYNCED = 4;
    public static final int PROGRESS_ACHIEVEMENTS_SYNCED = 5;
    public static final int PROGRESS_HISTORY_SYNCED = 6;
    public static final int PROGRESS_DASHBOARD_SYNCED = 7;
    public static final int PROGRESS_BANNERS_SYNCED = 8;
    public static final int PROGRESS_MY_UNIT_SYNCED = 9;
    public static final int PROGRESS_PROMOTE_UP_SYNCED = 10;
    public static final int PROGRESS_DOCUMENTS_SYNCED = 11;
    public static final int PROGRESS_SYNC_ENDED = 14;

    /**
     * Sent once, in place of the failed step's code, just before the service stops.
     */
    public static final int PROGRESS_SYNC_ERROR = -1;

    private static final String LOG_TAG = SyncIntentService.class.getSimpleName();
    private static final String SERVICE_NAME = SyncIntentService.class.getSimpleName();

    public SyncIntentService() {
        super(SERVICE_NAME);
    }

    /**
     * The name argument is not used, so the worker thread is always named after the class.
     */
    public SyncIntentService(String name) {
        super(SERVICE_NAME);
    }

    /**
     * The steps run strictly one after another. syncArticles runs before syncActualOrder because
     * it removes offline order lines for articles that left the catalog. updateSession runs before
     * syncDocumentImages because it saves the user object whose stored document paths and synced
     * flags syncDocumentImages reads.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        publishProgress(PROGRESS_START);

        // Each failure path follows the same pattern: broadcast -1, stop, and return, so no later
        // step runs and the failed step's own code is never sent.
        if (!updateSession()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        }

        publishProgress(PROGRESS_SESSION_UPDATE);

        if (!syncArticles()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        }

        publishProgress(PROGRESS_ARTICLES_SYNCED);

        if (!syncActualOrder()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        }

        publishProgress(PROGRESS_ACTUAL_ORDER_SYNCED);

        if (!syncBrochures()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        }

        publishProgress(PROGRESS_BROCHURES_SYNCED);

        // One instance serves both history steps and the last-update write below.
        HistorySyncUtil historySyncUtil = new HistorySyncUtil(getApplicationContext());

        if (!historySyncUtil.syncAchievements()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        }

        publishProgress(PROGRESS_ACHIEVEMENTS_SYNCED);

        if (!historySyncUtil.syncHistoryOrders()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        }

        publishProgress(PROGRESS_HISTORY_SYNCED);

        // The history last-update value is recorded only after achievements and history orders
        // have both succeeded.
        historySyncUtil.updateLastUpdateValue();

        if (!syncDashboard()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        }

        publishProgress(PROGRESS_DASHBOARD_SYNCED);

        if (!syncBanners()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        }

        publishProgress(PROGRESS_BANNERS_SYNCED);

        // Unit, promote-up, document upload and promotions steps run only for this flavor; other
        // flavors go straight from banners to customers.
        if (FlavorUtil.isIndianFlavor()) {
            if (!syncMyUnit()) {
                publishProgress(PROGRESS_SYNC_ERROR);
                stopSelf();
                return;
            }

            publishProgress(PROGRESS_MY_UNIT_SYNCED);

            if (!syncPromoteUp()) {
                publishProgress(PROGRESS_SYNC_ERROR);
                stopSelf();
                return;
            }

            publishProgress(PROGRESS_PROMOTE_UP_SYNCED);

            if (!syncDocumentImages()) {
                publishProgress(PROGRESS_SYNC_ERROR);
                stopSelf();
                return;
            }

            publishProgress(PROGRESS_DOCUMENTS_SYNCED);

            if (!syncPromotions()) {
                publishProgress(PROGRESS_SYNC_ERROR);
                stopSelf();
                return;
            }

            publishProgress(PROGRESS_PROMOTIONS_SYNCED);
        }

        // Customers sync runs in every flavor, as the last data step.
        if (!syncClients()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        }

        publishProgress(PROGRESS_CUSTOMERS_SYNCED);

        // The last-sync mark is written only when every earlier step has returned true.
        CurrentSessionHelper.getInstance(this).updateLastSync();

        publishProgress(PROGRESS_SYNC_ENDED);
        stopSelf();
    }

    /**
     * Fetches the user's data by tupper code and saves it as the session user, keeping the stored
     * document paths and synced flags. Returns false on a non-2xx reply or on any exception, such
     * as a null body or no stored user.
     */
    public boolean updateSession() {

        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getApplicationContext());
        try {
            Response<UserInformation> response = TupperwareApiSingleton.getApiInterfaceInstance().getUserData(currentSessionHelper.getTupperCode())
                    .execute();
            if (!response.isSuccessful())
                return false;
            // The server data has no local document paths: the stored ones stay for syncDocumentImages.
            UserInformation user = response.body(), stored = currentSessionHelper.getUserInformation();
            user.setKyc(stored.getKyc());
            user.setKycSynced(stored.isKycSynced());
            user.setAgreementCopy(stored.getAgreementCopy());
            user.setAgreementCopySynced(stored.isAgreementCopySynced());
            currentSessionHelper.setUserLoggedInfo(user);

            // Sent only after setUserLoggedInfo, so receivers that read the session see the new
            // data.
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ACTION_SESSION_UPDATE));
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    private boolean syncPromotions() {
        PromotionsSyncUtil promotionsSyncUtil = new PromotionsSyncUtil(getApplicationContext());

        return promotionsSyncUtil.syncPromotions();
    }

    /**
     * Delegates to OrderSyncUtil.sync(). The earlier articles step has already deleted offline
     * order lines whose articles are no longer in the catalog.
     */
    private boolean syncActualOrder() {

        OrderSyncUtil orderSyncUtil = new OrderSyncUtil(getApplicationContext());

        return orderSyncUtil.sync();
    }

    public boolean syncClients() {
        CustomersSyncUtil customersSyncUtil = new CustomersSyncUtil(SyncIntentService.this);

        return customersSyncUtil.syncCustomers();
    }

    /**
     * Downloads the brochures for the session's year and week and hands them to BrochuresSyncUtil.
     * A null response, a non-2xx reply or any exception returns false.
     */
    public boolean syncBrochures() {
        try {

            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getApplicationContext());
            Response<BrochuresResponse> brochuresResponseResponse = baseService.
                    getBrochures(currentSessionHelper.getYear(), currentSessionHelper.getWeek())
                    .execute();

            if (brochuresResponseResponse == null) {
                return false;
            }
            if (brochuresResponseResponse.isSuccessful()) {
                BrochuresResponse brochuresResponse = brochuresResponseResponse.body();
                BrochuresSyncUtil brochuresSyncUtil = new BrochuresSyncUtil(getApplicationContext());

                // The second argument is passed as false; its meaning lies in BrochuresSyncUtil.
                brochuresSyncUtil.addBrochuresBaseObjects(brochuresResponse.getBrochures(), false);

                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Makes local offline orders match a new article list before the list is saved. A null or
     * empty list clears all orders and customer assignments of the user. Otherwise each offline
     * order line whose article code is not in the list is deleted, along with the customer
     * assignments for that code and payment instrument. Example: new codes A and B, offline lines
     * for A and C, so the C line and its assignments go. Only SQLException is caught here; other
     * exceptions reach syncArticles' catch.
     */
    private boolean processNewArticles(List<Article> articles) {

        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this);
            OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
            ArticlesByCustomerDAO articlesByCustomerDAO = databaseHelper.getCustomerArticlesDAO();
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(this);
            String tupperCode = currentSessionHelper.getUserName();
            int year = currentSessionHelper.getYear();
            int tip = currentSessionHelper.getTip();
            if (articles == null || articles.isEmpty()) {
                //if article list is empty all orders and assignations of the user are cleaned
                orderDetailDAO.cleanToUser(tupperCode);
                articlesByCustomerDAO.cleanToUser(tupperCode);
                return true;
            }

            // Used as a set of the new article codes, so duplicate codes collapse and lookup is by
            // key.
            Map<String, String> newArticlesReferences = new HashMap<>();
            for (Article article : articles) {
                newArticlesReferences.put(article.getCode(), article.getCode());
            }

            // Only OFFLINE lines for the session's year and tip are checked; other order types are
            // left as they are.
            List<OrderDetail> offlineOrderList = orderDetailDAO.getList(tupperCode, year, tip, TYPE_CAR.OFFLINE);
            if (offlineOrderList == null || offlineOrderList.isEmpty()) {
                return true;
            }
            for (OrderDetail orderDetail : offlineOrderList) {
                if (newArticlesReferences.get(orderDetail.getArticleCode()) == null) {
                    //if orders doenst exist on new article list then delete
                    orderDetailDAO.delete(orderDetail.get_id(), tupperCode);
                    //remove from customers assignation
                    articlesByCustomerDAO.deleteAssignationsWithArticleCode(orderDetail.getArticleCode(), orderDetail.getPaymentInstrument());
                }
            }
        } catch (SQLException e) {
            return false;
        }

        return true;
    }

    /**
     * Fetches the catalog for the session's week, year and distributor. It reconciles offline
     * orders first, then saves articles and promotion articles under the user name. If
     * reconciliation fails, nothing is saved and false is returned.
     */
    public boolean syncArticles() {
        try {

            String tupperCode = CurrentSessionHelper.getInstance(getApplicationContext()).getUserName();
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getApplicationContext());
            Response<ArticlesResponse> response = baseService.getArticles(currentSessionHelper.getWeek(),
                    currentSessionHelper.getYear(), currentSessionHelper.getDistributorId())
                    .execute();

            if (response == null) {
                return false;
            }
            if (response.isSuccessful()) {
                ArticlesResponse catalogResponse = response.body();
                List<Article> articles = catalogResponse.getProducts();
                List<PromotionArticle> promotionArticles = catalogResponse.getPromotionArticles();

                if (!processNewArticles(articles)) {
                    return false;
                }

                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getApplicationContext());

                // The third argument, true, is passed to both saveList calls; what it does lies in
                // those DAOs.
                databaseHelper.getArticlesDAO().saveList(articles, tupperCode, true);
                databaseHelper.getPromotionArticlesDAO().saveList(promotionArticles, tupperCode, true);

                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Replaces the stored unit data with the server's data for the session's week and year. Both
     * the HTTP status and the body's own success flag must pass before anything is cleared.
     */
    public boolean syncMyUnit() {
        try {
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getApplicationContext());
            String userName = currentSessionHelper.getTupperCode();
            int week = currentSessionHelper.getWeek();
            int year = currentSessionHelper.getYear();
            Response<UnitWeekResume> unitWeekResumeWrapperResponse = TupperwareApiSingleton.getApiInterfaceInstance()
                    .getUnitInformation(userName, week, year).execute();
            if (!unitWeekResumeWrapperResponse.isSuccessful() || !unitWeekResumeWrapperResponse.body().wasResponseSuccessful()) {
                return false;
            }
            UnitWeekResume unitWeekResume = unitWeekResumeWrapperResponse.body();
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
            UnitWeekResumeDAO unitWeekResumeDAO = databaseHelper.getUnitWeekResumeDAO();
            UnitInformationDAO unitInformationDAO = databaseHelper.getUnitInformationDAO();
            //delete old data
            unitWeekResumeDAO.clearUnitWeekResumes();
            unitInformationDAO.clearUnitInformation();
            unitWeekResume.setWeek(week);
            unitWeekResume.setYear(year);
            List<UnitInformation> myUnitWeekReferences = unitWeekResume.getUnitInformationHolders();
            // The server data carries no week or year, so each holder and the resume are stamped
            // with the requested values before they are stored.
            for (UnitInformation unitInformation : myUnitWeekReferences) {
                unitInformation.setWeek(week);
                unitInformation.setYear(year);
            }
            unitWeekResumeDAO.insertOrUpdate(unitWeekResume);
            unitInformationDAO.insertBulk(unitWeekResume.getUnitInformationHolders());
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    /**
     * Uploads the KYC file and then the agreement copy. Each file goes up only when its path is
     * set and its synced flag is false, and the flag is set only after that upload succeeds. If
     * the agreement upload fails after the KYC one succeeded, the KYC flag stays set, and the next
     * run retries only the agreement.
     */
    public boolean syncDocumentImages() {
        try {
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(this);
            UserInformation user = currentSessionHelper.getUserInformation();
            if (user.getKyc() != null && !user.isKycSynced()) {
                if (!uploadDocumentFile(new File(user.getKyc()), true))
                    return false;
                currentSessionHelper.setKycSyncedReference(true);
            }
            if (user.getAgreementCopy() != null && !user.isAgreementCopySynced()) {
                if (!uploadDocumentFile(new File(user.getAgreementCopy()), false))
                    return false;
                currentSessionHelper.setAgreementCopySyncedReference(true);
            }
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    /**
     * Sends the file as a multipart part named "file" with its own file name. isKYC picks the KYC
     * endpoint over the agreement endpoint. The result is the HTTP success of the reply, and
     * IOException is left for the caller's catch.
     */
    private boolean uploadDocumentFile(File imageFile, boolean isKYC) throws IOException {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);

        Response<?> baseRequestResultResponse;
        BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
        if (isKYC) {
            baseRequestResultResponse = baseService.uploadKYC(body).execute();
        } else {
            baseRequestResultResponse = baseService.uploadAgreement(body).execute();
        }

        if (!baseRequestResultResponse.isSuccessful())
            return false;

        return true;
    }

    /**
     * Makes the stored banners match the server list for the session's year and tip. Each new
     * banner's image is downloaded before any database change. Example: server ids 1 and 2, local
     * ids 2 and 3 with a saved image for 2. Banner 3 is deleted, banner 1's image is downloaded,
     * banner 2 keeps its path, and 1 and 2 are inserted.
     */
    public boolean syncBanners() {
        try {
            CurrentSessionHelper currentHelper = CurrentSessionHelper.getInstance(getApplicationContext());
            Response<DashboardBannersResponse> dashboardBannersResponseResponse = TupperwareApiSingleton.getApiInterfaceInstance().
                    getBanners(currentHelper.getYear(), currentHelper.getTip())
                    .execute();
            if (!dashboardBannersResponseResponse.isSuccessful() || !dashboardBannersResponseResponse.body().wasResponseSuccessful()) {
                return false;
            }
            DashboardBannerDAO dashboardBannerDAO = DatabaseHelper.getInstance(getApplicationContext()).getDashboardBannerDAO();
            List<DashboardBanner> dashboardBannerList = dashboardBannersResponseResponse.body().getBanners();
            // Keyed by banner id, so a duplicate id in the server list keeps only its last entry.
            LongSparseArray<DashboardBanner> bannerReferences = new LongSparseArray<>();
            for (DashboardBanner banner : dashboardBannerList) {
                bannerReferences.put(banner.getId(), banner);
            }
            List<DashboardBanner> bannersToDelete = new ArrayList<>();
            // A local banner that is still on the server passes its image path to the server copy,
            // so its image is not downloaded again.
            for (DashboardBanner localBanner : dashboardBannerDAO.getAllBanners()) {
                if (bannerReferences.get(localBanner.getId()) == null) {
                    bannersToDelete.add(localBanner);
                } else {
                    //old image path
                    bannerReferences.get(localBanner.getId()).setLocalImagePath(localBanner.getLocalImagePath());
                }
            }
            List<DashboardBanner> bannersToInsert = new ArrayList<>();
            // LongSparseArray keeps keys in ascending order, so banners are handled and inserted
            // by rising id.
            for (int i = 0; i < bannerReferences.size(); i++) {
                DashboardBanner nowBannerList = bannerReferences.get(bannerReferences.keyAt(i));
                if (TextUtils.isEmpty(nowBannerList.getLocalImagePath())) {
                    String localPath = downloadBannerImage(nowBannerList.getImageURL(), nowBannerList.getId());
                    if (localPath != null) {
                        nowBannerList.setLocalImagePath(localPath);
                    } else {
                        // A single failed download aborts the whole step through the catch below,
                        // before the delete and insert, so the stored banners stay unchanged.
                        throw new IllegalStateException("Error while downloading the banner images...");
                    }
                }
                bannersToInsert.add(nowBannerList);
            }
            dashboardBannerDAO.deleteBanners(bannersToDelete);
            dashboardBannerDAO.insertBulk(bannersToInsert);
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    /**
     * @param imagePath string image url
     * @return The image extension(include the dot) or null if its not a valid image
     */
    private String getImageExtension(String imagePath) {
        // Only the text after the last dot is checked, and the check is case-sensitive.
        // "x/b.png?v=2" gives ".png", "x/b.jpeg" and "x/b.PNG" give ".jpg", and a path with no dot
        // gives null.
        String imgExt = null;
        //an image url without any dot is treated as invalid
        if (imagePath.contains(".")) {
            int index = imagePath.lastIndexOf('.');
            String extension = imagePath.substring(index + 1);
            if (extension.contains("png")) {
                imgExt = ".png";
            } else {
                imgExt = ".jpg";
            }
        }
        return imgExt;
    }

    /**
     * Downloads the image at imageUrl and saves it under the app's external files dir. For id 7
     * and a png URL the path is banners/7/banner_7.png. Returns that path, or null on a non-2xx
     * reply, a write failure or any exception.
     */
    private String downloadBannerImage(String imageUrl, long bannerId) {
        try {
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<ResponseBody> fileDownloadResponseResponse = baseService.downloadFileWithDynamicUrl(imageUrl).execute();
            if (!fileDownloadResponseResponse.isSuccessful()) {
                return null;
            }
            ResponseBody responseBody = fileDownloadResponseResponse.body();
            String fileFolder = getExternalFilesDir(null) + File.separator + "banners" + File.separator + bannerId;
            File fileFolderFiles = new File(fileFolder);
            if (!fileFolderFiles.exists()) {
                fileFolderFiles.mkdirs();
            }
            String imagePath = fileFolder + File.separator + "banner_" + bannerId + getImageExtension(imageUrl);
            File finalImgFile = new File(imagePath);
            // Any older file at the same path is removed before the new body is written.
            if (finalImgFile.exists()) {
                finalImgFile.delete();
            }
            if (FileDownloadUtil.writeResponseBodyToDisk(responseBody, imagePath)) {
                return imagePath;
            } else {
                Log.d(LOG_TAG, "Error writing to disk the banner file...");
            }
        } catch (Exception ex) {
            return null;
        }
        return null;
    }

    /**
     * Replaces the stored promote-up data with the server's data for the user. It stores the
     * generated own-promotion record, the user's own unit rows, and for other units each unit
     * reference followed by its promote rows.
     */
    public boolean syncPromoteUp() {
        try {
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(SyncIntentService.this);
            String userName = currentSessionHelper.getTupperCode();
            Response<PromoteUpResponse> promoteUpResponseWrapper = TupperwareApiSingleton.getApiInterfaceInstance().getPromoteUpData(userName).execute();
            if (!promoteUpResponseWrapper.isSuccessful() || !promoteUpResponseWrapper.body().wasResponseSuccessful()) {
                return false;
            }

            PromoteUpResponse promoteUpResponse = promoteUpResponseWrapper.body();
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this);
            PromoteUpDataDAO promoteUpDataDAO = databaseHelper.getPromoteUpDAO();
            MyPromotionDAO myPromotionDAO = databaseHelper.getMyPromotionDAO();
            // Both tables are cleared on every successful reply, even when the reply's lists are
            // null.
            promoteUpDataDAO.clearPromoteUpData();
            myPromotionDAO.clearMyPromotion();
            myPromotionDAO.insertOrUpdate(promoteUpResponse.generateMyPromotion());
            if (promoteUpResponse.getMyUnitPromoteInfo() != null) {
                promoteUpDataDAO.insertBulk(promoteUpResponse.getMyUnitPromoteInfo());
            }
            // Unit references are cleared only when the reply includes other units, so the old
            // references stay when that list is null.
            if (promoteUpResponse.getOthersUnitsPromoteInfo() != null) {
                UnitReferenceDAO unitReferenceDAO = databaseHelper.getUnitReferenceDAO();
                unitReferenceDAO.clearUnitReferences();
                for (UnitReference unitReference : promoteUpResponse.getOthersUnitsPromoteInfo()) {
                    unitReferenceDAO.insertOrUpdate(unitReference);
                    promoteUpDataDAO.insertBulk(unitReference.getPromoteData());
                }
            }
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    /**
     * Replaces the dashboard entries with the server's data for the user and distributor. Groups
     * are flattened into one list, with each entry tagged with its group name.
     */
    public boolean syncDashboard() {

        try {

            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getApplicationContext());

            Response<DashboardResponse> response = TupperwareApiSingleton.getApiInterfaceInstance().getDashboardData(currentSessionHelper.getTupperCode(), currentSessionHelper.getDistributorId())
                    .execute();

            if (!response.isSuccessful() || !response.body().wasResponseSuccessful())
                return false;

            DashboardResponse dashboardResponse = response.body();

            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getApplicationContext());

            DashboardEntryDAO dashboardEntryDAO = databaseHelper.getDashboardEntryDAO();
            // Old entries are cleared before the new list is built, so a reply with no groups
            // leaves the table empty.
            dashboardEntryDAO.clearDashboardEntries();

            List<DashboardEntry> items = new ArrayList<>();

            if (dashboardResponse != null && dashboardResponse.getDashboardEntryGroups() != null) {

                for (DashboardEntryGroup group : dashboardResponse.getDashboardEntryGroups()) {

                    String groupName = group.getName();

                    for (DashboardEntry entry : group.getEntries()) {
                        entry.setGroupName(groupName);

                        // Colors are stored with a leading '#': "FF0000" becomes "#FF0000", while
                        // "#00FF00" and empty values stay as they are.
                        if (!TextUtils.isEmpty(entry.getColor()) && entry.getColor().charAt(0) != '#') {
                            entry.setColor("#".concat(entry.getColor()));
                        }

                        items.add(entry);
                    }
                }
            }

            dashboardEntryDAO.insertBulk(items, databaseHelper);
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this app process get it.
     */
    private void publishProgress(int progress) {

        Intent intent = new Intent();
        intent.setAction(ACTION_SYNC_PROGRESS_PUBLISH);
        intent.putExtra(EXTRA_PROGRESS, progress);

        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }
}
