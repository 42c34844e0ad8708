/*
 * Logs a user in on a background thread in a fixed order: an optional app version check, the
 * credential request, a user data fetch, storing the session and registering a push token. Each
 * step can stop the chain with a result code. doInBackground returns a LoginResult, and
 * onPostExecute maps its code to one Callback method on the UI thread. The version check stores
 * its dialog message and optional flag in fields that onPostExecute reads later. When the
 * previously stored user differs from the one logging in, cached preferences and database tables
 * are reset before the new session is saved.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.iid.InstanceID;
import com.google.gson.Gson;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.gcm.model.NotificationRegister;
import com.galsalia.tupperwareapac.gcm.model.NotificationRegisterResponse;
import com.galsalia.tupperwareapac.model.response.LoginResponse;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.model.response.VersionValidationResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.VersionValidationUtil;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class LoginTask extends AsyncTask<Void, Void, LoginTask.LoginResult> {

    private static final String LOG_TAG = "LoginTask";

    private String userEmail;
    private String userPassword;
    private boolean validateVersion;

    private Context context;

    private Callback taskCallback;

    /**
     * Filled by the version check in doInBackground and read by onPostExecute only for
     * RESULT_INVALID_VERSION; updateOptional starts at 1, which onPostExecute reports as an
     * optional update.
     */
    private String messajeVersionValidate = "";
    private int updateOptional = 1;

    /**
     * Result codes carried by LoginResult from doInBackground to onPostExecute, which calls a
     * different Callback method for each.
     */
    private static final int RESULT_OK = 1;
    private static final int RESULT_CREDENTIALS_ERROR = 2;
    private static final int RESULT_NETWORK_ERROR = 3;
    private static final int RESULT_INVALID_VERSION = 4;

    /**
     * onCredentialsValidated and onFetchUserData are called from doInBackground, so they run on
     * the worker thread; the other methods are called from onPostExecute on the UI thread.
     */
    public interface Callback {

        void onCredentialsValidated();
        void onFetchUserData();
        void onLoginSuccess();
        void onLoginCredentialsError(String message);
        void onLoginNetworkError();

        void onInvalidVersion(String message, boolean isOptional);
    }

    public LoginTask(String userEmail,String userPassword, Callback taskCallback, Context context, boolean validateVersion) {
        this.userEmail = userEmail;
        this.userPassword = userPassword;
        this.taskCallback = taskCallback;
        this.validateVersion = validateVersion;
        // Keeps the application context rather than the passed one; it is used for the singletons,
        // the database and the content resolver.
        this.context = context.getApplicationContext();
    }

    @Override
    protected LoginResult doInBackground(Void... params) {
        try {

            // A null validation response skips the check and login goes on; only showAlert equal
            // to 1 stops it, after the message and optional flag are saved.
            if(validateVersion) {
                VersionValidationResponse responseValidation = VersionValidationUtil.isCurrentVersionValid(context);
                if(responseValidation != null) {
                    this.messajeVersionValidate = responseValidation.getResponse().getMessageDialog();
                    this.updateOptional = responseValidation.getResponse().getVersionUpdateOptional();
                    if(responseValidation.getResponse().getShowAlert() == 1) {
                        return new LoginResult(RESULT_INVALID_VERSION);
                    }
                }
            }

            LoginResponse loginResponse = requestLogin(userEmail, userPassword);

            // requestLogin returns null only when the call threw, so null is treated as a network
            // failure, while an HTTP error status comes back as a LoginResponse with type 1 and is
            // judged by wasResponseSuccessful below.
            if(loginResponse == null) {
                return new LoginResult(RESULT_NETWORK_ERROR);
            }

            if(!loginResponse.wasResponseSuccessful()) {
                return new LoginResult(RESULT_CREDENTIALS_ERROR, loginResponse.getMessage());
            }

            if(taskCallback != null) {
                taskCallback.onCredentialsValidated();
            }

            // The user data is looked up by the tupper code returned with a successful login.
            UserInformation userInformation = getUserInfo(loginResponse.getTupperCode());

            if(userInformation == null) {
                return new LoginResult(RESULT_NETWORK_ERROR);
            }

            // Type 1 is also what getUserInfo sets on an HTTP error status, so that case reports a
            // credentials error with the object's message.
            if(!userInformation.wasResponseSuccessful() || userInformation.getType() == 1) {
                return new LoginResult(RESULT_CREDENTIALS_ERROR, userInformation.getMessage());
            }

            if(taskCallback != null) {
                taskCallback.onFetchUserData();
            }

            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(context);

            UserInformation prevUserInformation = currentSessionHelper.getUserInformation();
            // The previous user's tupper code is compared, ignoring case, with the entered email;
            // on a mismatch the token type and history timestamp become -1, the last sync is
            // reset, shared tables are cleared and the user-specific ones are cleaned by the
            // previous user's name.
            if(null != prevUserInformation && !prevUserInformation.getTupperCode().equalsIgnoreCase(userEmail)) {
                TupperwarePreferenceSingleton singleton = TupperwarePreferenceSingleton.getInstance(context);
                singleton.setCurrentTokenType(-1);
                singleton.setLastHistoryUpdate(-1L);

                currentSessionHelper.setLastSync(-1L);

                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
                databaseHelper.getDashboardEntryDAO().clearDashboardEntries();
                databaseHelper.getDashboardBannerDAO().clearBanners();
                databaseHelper.getArticlesDAO().clean();
                databaseHelper.getOrderDetailDAO().cleanToUser(prevUserInformation.getName());
                databaseHelper.getCustomerDAO().cleanUserReference(prevUserInformation.getName());
                databaseHelper.getCustomerArticlesDAO().cleanToUser(prevUserInformation.getName());
                databaseHelper.getHistoryOrdersDAO().cleanHistoryOrders(prevUserInformation.getName());
                databaseHelper.getHistoryOrderArticlesDAO().cleanHistoryArticles(prevUserInformation.getName());
                databaseHelper.getCustomersHistoryArticleDAO().cleanCustomerHistoryArticles(prevUserInformation.getName());
                databaseHelper.getAchievementDAO().clearAchievements();
                databaseHelper.getUnitInformationDAO().clearUnitInformation();
                databaseHelper.getUnitWeekResumeDAO().clearUnitWeekResumes();
                databaseHelper.getPromoteUpDAO().clearPromoteUpData();
                databaseHelper.getUnitReferenceDAO().clearUnitReferences();
                databaseHelper.getMyPromotionDAO().clearMyPromotion();
            }
            // The new user information is stored and marked logged in before the push token is
            // registered.
            currentSessionHelper.setUserLoggedInfo(userInformation);
            currentSessionHelper.setUserLoggedIn(true);
            // The boolean from registerToken is ignored, so a registration that returns false
            // still ends in RESULT_OK.
            registerToken(userInformation.getUserPermissions());

            return new LoginResult(RESULT_OK);
        } catch (Exception e){
            return new LoginResult(RESULT_NETWORK_ERROR);
        }
    }

    @Override
    public void onPostExecute(LoginResult loginResult) {
        // Without a callback the result is dropped.
        if(taskCallback == null) {
            return;
        }
        switch (loginResult.getResultCode()) {
            case RESULT_OK:
                taskCallback.onLoginSuccess();
                break;
            case RESULT_CREDENTIALS_ERROR:
                taskCallback.onLoginCredentialsError(loginResult.getResultMessage());
                break;
            case RESULT_NETWORK_ERROR:
                taskCallback.onLoginNetworkError();
                break;
            case RESULT_INVALID_VERSION:
                // An updateOptional of 1 becomes isOptional true; any other value, for example 0,
                // becomes false.
                taskCallback.onInvalidVersion(messajeVersionValidate, updateOptional==1);
                break;
        }
    }

    /**
     * Runs the user data call synchronously on the calling worker thread and yields three
     * outcomes: the parsed body on an HTTP success, a new UserInformation with type 1 on an error
     * status, or null when the call throws.
     */
    private UserInformation getUserInfo(String tupperCode) {
        try {
            BaseService baseService =
                    TupperwareApiSingleton.getApiInterfaceInstance();
            Call<UserInformation> userInformationCall = baseService.getUserData(tupperCode);
            Response<UserInformation> userInformationResponse = userInformationCall.execute();
            if(userInformationResponse.isSuccessful()) {
                return userInformationResponse.body();
            } else {
                UserInformation userInformation = new UserInformation();
                userInformation.setType(1);
                return userInformation;
            }

        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Gives the same three outcomes as getUserInfo for the login call: the body on success, a
     * LoginResponse with type 1 on an error status, null on an exception.
     */
    private LoginResponse requestLogin(String userEmail,String userPassword) {
        try {
            BaseService baseService =
                    TupperwareApiSingleton.getApiInterfaceInstance();
            Call<LoginResponse> loginCall = baseService.login(userEmail,userPassword);
            Response<LoginResponse> loginResponse = loginCall.execute();
            if(loginResponse.isSuccessful()) {
                return loginResponse.body();
            } else {
                LoginResponse errorResponse = new LoginResponse();
                errorResponse.setType(1);
                return errorResponse;
            }

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fetches a token and, only if it is non-empty and the server accepts it, saves the token and
     * token type 2 in preferences; returns whether both happened.
     */
    private boolean registerToken(int userPermissions) {
        boolean wasRegistered = false;
        TupperwarePreferenceSingleton tupperwarePreferenceSingleton = TupperwarePreferenceSingleton.getInstance(context);
        String token = registerDeviceInGcm();
        if(!TextUtils.isEmpty(token)) {
            if(registerDeviceServer(token, 2, userPermissions)) {
                wasRegistered = true;
                tupperwarePreferenceSingleton.setGCMToken(token);
                tupperwarePreferenceSingleton.setCurrentTokenType(2);
            }
        }

        return wasRegistered;
    }

    private boolean registerDeviceServer(String token, int tokenType,int userPermissions)
    {
        try
        {
            final BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            // The device is identified by the secure ANDROID_ID setting.
            final String deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            String tupperCode = CurrentSessionHelper.getInstance(context).getTupperCode();
            // A missing tupper code is sent as an empty string rather than null.
            if(tupperCode == null) {
                tupperCode = "";
            }
            // Token type 2 selects the salesforce channel and any other value the consumer
            // channel; registerToken passes 2.
            int channel = tokenType == 2 ? NotificationRegister.CHANNEL_TYPE_SALESFORCE : NotificationRegister.CHANNEL_TYPE_CONSUMER;
            NotificationRegister notificationRegister = new NotificationRegister(channel, deviceId, token, tupperCode, NotificationRegister.PLATFORM_ANDROID, NotificationRegister.APP_ID,userPermissions);
            Gson gson = new Gson();
            String json = gson.toJson(notificationRegister);

            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), json);

            Call<NotificationRegisterResponse> registerCall = baseService.registerGCM(requestBody,TupperwareApiSingleton.backendAddress("https://push-service.example/push/registroToken"));
            Response<NotificationRegisterResponse> registerResponse = null;

            registerResponse = registerCall.execute();

            if(registerResponse.isSuccessful())
            {
                // The server's success flag decides the result; a null body throws and the catch
                // below turns that into false.
                return registerResponse.body().isSuccess();
            }

            return false;

        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Returns null when getToken throws an IOException, which registerToken treats like an empty
     * token and so skips the server registration.
     */
    private String registerDeviceInGcm() {
        InstanceID instanceID = InstanceID.getInstance(context.getApplicationContext());
        String token = null;
        try {
            token = instanceID.getToken("YOUR_GCM_SENDER_ID",
                    "GCM");
        } catch (IOException e) {

        }
        return token;
    }

    /**
     * Result carrier; resultMessage stays null when the one-argument constructor is used, which is
     * the case for every code except RESULT_CREDENTIALS_ERROR.
     */
    class LoginResult {

        private int resultCode;
        private String resultMessage;

        public LoginResult(int resultCode) {
            this.resultCode = resultCode;
        }

        public LoginResult(int resultCode, String resultMessage) {
            this.resultCode = resultCode;
            this.resultMessage = resultMessage;
        }

        public int getResultCode() {
            return resultCode;
        }

        public String getResultMessage() {
            return resultMessage;
        }
    }
}
