package com.galsalia.tupperwareapac.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ShareCompat;

/**
 * Builders for the intents the app hands to other apps. None of them starts anything: callers
 * check or catch a missing handler themselves.
 */
public class CommonIntents {

    private CommonIntents() {
    }

    public static Intent makeWebPageIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static Intent makeSendMailIntent(String[] recipients, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        return intent;
    }

    public static Intent openGooglePlayPage(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }

    public static Intent makeShareTextIntentCompat(Activity activity, String text) {
        return ShareCompat.IntentBuilder.from(activity)
                                        .setType("text/plain")
                                        .setText(text)
                                        .createChooserIntent();
    }

    public static Intent makePhoneCall(String phoneNumber) {
        return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
    }

    /**
     * Stores the bitmap in the media store so that other apps can read it; runs off the main thread.
     */
    public static Intent shareBitmap(Context context, String text, Bitmap bitmap) {
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, text, text);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (path != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        }
        Intent chooser = Intent.createChooser(intent, text);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return chooser;
    }
}
