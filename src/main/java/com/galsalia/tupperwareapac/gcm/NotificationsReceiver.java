/*
 * Turns incoming GCM broadcasts into system notifications. onReceive stops when the user has
 * turned notifications off or the broadcast is not a regular message. It parses the "payload"
 * extra as JSON, picks a target intent from the payload's action fields, with different screens
 * for logged-in users and for guests, and wraps that intent in a task-stack PendingIntent. It then
 * builds a notification with a custom sound, vibration and HTML text. If the payload has an image
 * URL, the notification is posted from a Glide callback; otherwise it is posted at once.
 */
package com.galsalia.tupperwareapac.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.Gson;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.ArticleDetailActivity;
import com.galsalia.tupperwareapac.activity.GuestBrochuresListActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.MessagesActivity;
import com.galsalia.tupperwareapac.activity.RecipeActivity;
import com.galsalia.tupperwareapac.gcm.model.NotificationPayload;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.utils.BuildVersionUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.Random;

public class NotificationsReceiver extends BroadcastReceiver {
    /**
     * Values matched against the payload's getTypeAction(); an unmatched value falls through to
     * each branch's default screen.
     */
    public static final String ACTION_NONE = "ACTION_NONE";
    public static final String ACTION_OPEN_BROCHURE = "OPEN_BROCHURE";
    public static final String ACTION_OPEN_RECIPE = "OPEN_RECIPE";
    public static final String ACTION_OPEN_PRODUCT = "OPEN_PRODUCT";
    public static final String ACTION_OPEN_DETAIL_NOTIFICATION = "OPEN_DETAIL_NOTIFICATION";
    public static final String ACTION_OPEN_URL = "OPEN_URL";

    private static final String CHANNEL_ID = "com.galsalia.tupperwareapac.india_id";
    private static final String CANAL_NAME = "com.galsalia.tupperwareapac.india_canal";
    private static final String CANAL_DESCRIPTION = "com.galsalia.tupperwareapac.india_description";

    @Override
    public void onReceive(Context context, Intent intent) {

        // The preference is checked first, so nothing is parsed or posted for a user who has opted
        // out.
        if(!TupperwarePreferenceSingleton.getInstance(context).userWantNotifications())
            return;

        GoogleCloudMessaging googleCloudMessaging = GoogleCloudMessaging.getInstance(context);
        String messageType = googleCloudMessaging.getMessageType(intent);

        // getMessageType separates ordinary messages from send-error and deleted-messages notices,
        // and only ordinary messages are shown.
        if(GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
            String payload = intent.getStringExtra("payload");
            if(payload != null) {

                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                // The builder is created before routing because the URL branch already sets a
                // content intent on it. Below API 26, NotificationCompat ignores the channel ID.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);



                NotificationPayload notificationPayload = new Gson().fromJson(payload, NotificationPayload.class);

                Log.i("NOTIFICATION", payload);

                Intent auxIntent = null;

                if (CurrentSessionHelper.getInstance(context).isUserLoggedIn()) {
                    // typeAction is derived from getAction() and valueAction from getTypeAction().
                    // Only when neither holds a value does the user land on the notifications tab;
                    // otherwise getTypeAction() selects the screen and getValueAction() supplies
                    // its argument.
                    boolean typeAction = notificationPayload.getAction() != null && notificationPayload.getAction() != "";
                    boolean valueAction = notificationPayload.getTypeAction() != null && notificationPayload.getTypeAction() != "";
                    if ((typeAction == false) && (valueAction == false)) {
                        auxIntent = new Intent(context, HomeActivity.class);
                        auxIntent.putExtra(HomeActivity.EXTRA_OPEN_NOTIFICATIONS, true);
                    } else {
                        if (ACTION_OPEN_URL.equals(notificationPayload.getTypeAction())) {
                            // A URL action opens the value in a viewer through an ACTION_VIEW
                            // intent.
                            auxIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(notificationPayload.getValueAction()));
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, auxIntent, 0);
                            mBuilder.setContentIntent(pendingIntent);
                        } else if (ACTION_OPEN_BROCHURE.equals(notificationPayload.getTypeAction())) {
                            auxIntent = new Intent(context, HomeActivity.class);
                            auxIntent.putExtra(HomeActivity.EXTRA_OPEN_BROCHURES, true);
                        } else if (ACTION_OPEN_RECIPE.equals(notificationPayload.getTypeAction())) {
                            auxIntent = new Intent(context, RecipeActivity.class);
                            auxIntent.putExtra(RecipeActivity.EXTRA_IS_NOTIFICATION, true);
                            // The value is parsed as an int, so "42" opens recipe 42; a
                            // non-numeric value throws NumberFormatException out of onReceive.
                            auxIntent.putExtra(RecipeActivity.EXTRA_RECIPE_ID, Integer.parseInt(notificationPayload.getValueAction()));
                        } else if (ACTION_OPEN_PRODUCT.equals(notificationPayload.getTypeAction())) {
                            auxIntent = new Intent(context, ArticleDetailActivity.class);
                            auxIntent.putExtra(ArticleDetailActivity.EXTRA_IS_NOTIFICATION, true);
                            auxIntent.putExtra(ArticleDetailActivity.EXTRA_ARTICLE_ID, Long.parseLong(notificationPayload.getValueAction()));
                            // Logged-in users open the article outside guest mode; the guest
                            // branch sets this flag to true.
                            auxIntent.putExtra(ArticleDetailActivity.EXTRA_IS_GUEST, false);
                        } else if (ACTION_OPEN_DETAIL_NOTIFICATION.equals(notificationPayload.getTypeAction())) {
                            auxIntent = new Intent(context, HomeActivity.class);
                            auxIntent.putExtra(HomeActivity.EXTRA_OPEN_NOTIFICATIONS, true);
                            // For a detail action, the value is the notification's long ID, passed
                            // along with the flag that opens the notifications tab.
                            auxIntent.putExtra(HomeActivity.EXTRA_NOTIFICATION_ID, Long.parseLong(notificationPayload.getValueAction()));
                        } else {
                            auxIntent = new Intent(context, HomeActivity.class);
                            auxIntent.putExtra(HomeActivity.EXTRA_OPEN_NOTIFICATIONS, true);
                        }
                    }
                } else {
                    // Guests never get the empty-action check: a null or unknown type falls to the
                    // last else and opens MessagesActivity.
                    if (ACTION_OPEN_BROCHURE.equals(notificationPayload.getTypeAction())) {
                        // Guests see the separate brochure list screen instead of a tab in
                        // HomeActivity.
                        auxIntent = new Intent(context, GuestBrochuresListActivity.class);
                    } else if (ACTION_OPEN_RECIPE.equals(notificationPayload.getTypeAction())) {
                        auxIntent = new Intent(context, RecipeActivity.class);
                        auxIntent.putExtra(RecipeActivity.EXTRA_IS_NOTIFICATION, true);
                        auxIntent.putExtra(RecipeActivity.EXTRA_RECIPE_ID, Integer.parseInt(notificationPayload.getValueAction().toString()));
                    } else if (ACTION_OPEN_PRODUCT.equals(notificationPayload.getTypeAction())) {
                        auxIntent = new Intent(context, ArticleDetailActivity.class);
                        auxIntent.putExtra(ArticleDetailActivity.EXTRA_IS_NOTIFICATION, true);
                        auxIntent.putExtra(ArticleDetailActivity.EXTRA_ARTICLE_ID, Long.parseLong(notificationPayload.getValueAction().toString()));
                        auxIntent.putExtra(ArticleDetailActivity.EXTRA_IS_GUEST, true);
                    } else if (ACTION_OPEN_DETAIL_NOTIFICATION.equals(notificationPayload.getTypeAction())) {
                        auxIntent = new Intent(context, MessagesActivity.class);
                        // Guests see a notification's detail in MessagesActivity rather than in
                        // HomeActivity.
                        auxIntent.putExtra(MessagesActivity.EXTRA_NOTIFICATION_ID, Long.parseLong(notificationPayload.getValueAction()));
                    } else {
                        auxIntent = new Intent(context, MessagesActivity.class);
                    }
                }


                // The URL check runs again after both branches, so guests also get the ACTION_VIEW
                // intent in place of MessagesActivity; for logged-in users it rebuilds the same
                // intent.
                if (ACTION_OPEN_URL.equals(notificationPayload.getTypeAction())) {
                    auxIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(notificationPayload.getValueAction()));
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, auxIntent, 0);
                    mBuilder.setContentIntent(pendingIntent);
                }


                createNotificationChannel(context);
                // nextInt(9999) yields 0 to 9998. The value serves as both the PendingIntent
                // request code and the notification ID, so a repeated value replaces an earlier
                // notification and refreshes its extras through FLAG_UPDATE_CURRENT.
                int notificationID = new Random().nextInt(9999);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

                // The target intent is added to the back stack only on Jelly Bean or newer.
                if (BuildVersionUtils.isJellyBeanOrUp())
                    stackBuilder.addNextIntent(auxIntent);

                PendingIntent pendingIntent = stackBuilder.getPendingIntent(notificationID, PendingIntent.FLAG_UPDATE_CURRENT);
                Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.notification_sweet);

                // Both texts come from the nested GCM notification object. An empty title becomes
                // the app name, and the HTML alert is preferred over the plain alert.
                String title = notificationPayload.getNotificationGCM().getTitle();
                String message = notificationPayload.getNotificationGCM().getAlertHtml();

                if(TextUtils.isEmpty(title))
                    title = context.getString(R.string.app_name);

                if(TextUtils.isEmpty(message))
                    message = notificationPayload.getNotificationGCM().getAlert();

                // The setContentIntent here replaces the one set in the URL branch, so a tap
                // always fires the task-stack PendingIntent, which for URLs wraps the ACTION_VIEW
                // intent. The vibration pattern waits 1000 ms, vibrates for 1000 ms, then pauses
                // for 1000 ms. Sound is not part of the defaults, so soundUri is kept. On API 26
                // and above the channel's settings decide importance.
                mBuilder.setAutoCancel(true).setSmallIcon(R.drawable.notification_icon)
                        .setContentTitle(title)
                        .setColorized(true)
                        .setContentText(message)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setVibrate(new long[]{1000, 1000, 1000})
                        .setSound(soundUri)
                        .setDefaults(NotificationCompat.DEFAULT_LIGHTS | NotificationCompat.DEFAULT_VIBRATE);



                //Build Html code
                Spanned textBody = Html.fromHtml(message);
                // Html.fromHtml turns the markup into styled spans. These replace the plain
                // content text set above, and the big-text style shows the full text when the
                // notification is expanded.
                mBuilder.setContentText(textBody).setStyle(
                        new NotificationCompat.BigTextStyle()
                                .setSummaryText(context.getString(R.string.app_name))
                                .setBigContentTitle(title).bigText(textBody)

                );


                // With an image URL, the notification is posted from Glide's callback once the
                // bitmap arrives (or without it when the load fails). The picture style replaces
                // the big-text style, and a new random id is drawn.
                if(!TextUtils.isEmpty(notificationPayload.getUrlImage())) {
                    // Glide loads the URL into a Bitmap asynchronously, and the builder and
                    // manager captured here are used when the load finishes, after onReceive has
                    // already returned.
                    Glide.with(context)
                            .load(notificationPayload.getUrlImage())
                            .asBitmap()
                            .fitCenter()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    // The same bitmap is used both as the large icon and as the
                                    // expanded picture.
                                    mBuilder.setLargeIcon(resource);
                                    mBuilder.setStyle( new NotificationCompat.BigPictureStyle().bigPicture(resource));
                                    int notificationID = new Random().nextInt(9999);
                                    notificationManager.notify(notificationID, mBuilder.build());
                                }

                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                    // Without the picture the notification keeps its big-text style.
                                    notificationManager.notify(notificationID, mBuilder.build());
                                }
                            });
                } else {
                    notificationManager.notify(notificationID, mBuilder.build());
                }



            }
        }
    }


    /**
     * This runs for every message before posting, so the channel exists before the first
     * notification is shown on API 26 and above.
     */
    private void createNotificationChannel(@NonNull Context context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CANAL_NAME, importance);
            channel.setDescription(CANAL_DESCRIPTION);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
