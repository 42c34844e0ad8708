package com.galsalia.tupperwareapac.sync;

import android.content.Context;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.NotificationDAO;
import com.galsalia.tupperwareapac.model.Notification;
import com.galsalia.tupperwareapac.model.request.NotificationsQuery;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Utility class that handles the sync with the web service for Notifications, which is
 * DIFFERENT from the webservice for articles. This one deals directly with Post/Get JSONs.
 */

public class NotificactionsSyncUtil {

    private static final String LOG_TAG = NotificactionsSyncUtil.class.getSimpleName();
    private Context utilContext;
    private boolean areGuestNotifications;

    /**
     * Constructor of the class
     *
     * @param context             Context of parent activity
     * @param areGuestNotificaion If the notifications to get are for guest or home.
     */
    public NotificactionsSyncUtil(Context context, boolean areGuestNotificaion) {
        utilContext = context;
        areGuestNotifications = areGuestNotificaion;
    }

    /**
     * Synchronizes the notifications with the server.
     *
     * @return true if it was successful, false otherwise.
     */
    public boolean syncNotifications() {
        try {
            // prepare the info for the base JSON with filters
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(utilContext);
            // Home queries send the tupper code prefixed with "|", so code ABC becomes "|ABC".
            // Guest queries send an empty string.
            String tupperCode = "";
            if (!areGuestNotifications) {
                tupperCode = "|" + sessionHelper.getTupperCode();
            }
            // Permission 0 is sent when there is no user information.
            NotificationsQuery query =
                    new NotificationsQuery(0, 90, "enviado",
                            (tupperCode != null),
                            tupperCode,
                            sessionHelper.getUserInformation() == null ? 0 :
                                    sessionHelper.getUserInformation().getUserPermissions());

            // parse it into String, and then into JSON
            Gson gson = new Gson();
            String queryStr = gson.toJson(query);
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), queryStr);

            Call<List<Notification>> notificationCall =
                    TupperwareApiSingleton.getApiInterfaceInstance().
                            getNotifications(requestBody,
                                    TupperwareApiSingleton.backendAddress("https://api.example/service/push/listNotificaciones"));

            // Runs synchronously; any exception returns false.
            Response<List<Notification>> callResponse = notificationCall.execute();
            if (callResponse.isSuccessful()) {
                List<Notification> notificationList = callResponse.body();
                if (notificationList != null) {
                    for (Notification notification : notificationList) {
                        // The same key, "guest" or the session user name, is passed to cleanToUser
                        // below, so a sync replaces only its own audience's notifications.
                        if (areGuestNotifications) {
                            notification.setUser("guest");
                        } else {
                            notification.setUser(sessionHelper.getUserName());
                        }
                    }
                }
                NotificationDAO notificationDAO = DatabaseHelper.getInstance(utilContext).getNotificationDAO();
                // Clearing happens only after a successful response, so a failed request keeps the
                // stored notifications. A successful null body still clears them before insertBulk
                // receives null.
                notificationDAO.cleanToUser(areGuestNotifications
                        ? "guest" : sessionHelper.getUserName());
                notificationDAO.insertBulk(notificationList);
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

}
