package com.galsalia.tupperwareapac.utils.contacts;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Contacts;

import com.galsalia.tupperwareapac.utils.Utils;

/**
 * Interface fields are implicitly public static final and are initialized in declaration order.
 * SORT_ORDER must stay above PROJECTION, which reads it. Private interface methods need Java 9 or
 * later.
 */
public interface ContactsQuery {

    // An identifier for the loader
    final static int QUERY_ID = 1;

    // A content URI for the Contacts table
    @SuppressWarnings("deprecation")
    final static Uri CONTENT_URI =  ContactsContract.Contacts.CONTENT_URI;

    // The search/filter query Uri
    @SuppressWarnings("deprecation")
    final static Uri FILTER_URI = ContactsContract.Contacts.CONTENT_FILTER_URI;

    // The selection clause for the CursorLoader query. The search criteria defined here
    // restrict results to contacts that have a display name, are linked to visible groups
    // and have a phone number.
    @SuppressLint("InlinedApi")
    final static String SELECTION = buildSelection();
    // The desired sort order for the returned Cursor. In Android 3.0 and later, the primary
    // sort key is used. In earlier versions, use the display name as the sort key.
    @SuppressLint("InlinedApi")
    final static String SORT_ORDER = Utils.hasHoneycomb() ? ContactsContract.Contacts.SORT_KEY_PRIMARY : ContactsContract.Contacts.DISPLAY_NAME;



    // The projection for the CursorLoader query. This is a list of columns that the Contacts
    // Provider should return in the Cursor.

    @SuppressLint("InlinedApi")
    final static String[] PROJECTION =buildProjection();

    private static String buildSelection(){
        StringBuilder selection = new StringBuilder();
        // NULL <> '' is not true in SQL, so names that are null are excluded as well as empty
        // ones.
        selection.append(Utils.hasHoneycomb() ? Contacts.DISPLAY_NAME_PRIMARY : Contacts.DISPLAY_NAME).append("<>'' AND ");
        selection.append(Contacts.IN_VISIBLE_GROUP).append("=1 AND ");
        selection.append(Contacts.HAS_PHONE_NUMBER).append("=1");
        return selection.toString();
    }

    /**
     * Positions must match the index constants below. Before Honeycomb, position 3 repeats _ID
     * instead of a thumbnail URI, and position 4 repeats the display name column.
     */
    private static String[] buildProjection(){
        return new String[]{
                Contacts._ID,
                Contacts.LOOKUP_KEY,
                Utils.hasHoneycomb() ? Contacts.DISPLAY_NAME_PRIMARY : Contacts.DISPLAY_NAME,
                Utils.hasHoneycomb() ? Contacts.PHOTO_THUMBNAIL_URI : Contacts._ID,
                SORT_ORDER};

    }

    // The column index for the _ID column
    final static int ID = 0;
    // The column index for the LOOKUP_KEY column
    final static int LOOKUP_KEY = 1;
    // The column index for the DISPLAY_NAME_PRIMARY column
    final static int DISPLAY_NAME = 2;
    // The column index for the PHOTO_THUMBNAIL_URI column
    final static int PHOTO_THUMBNAIL_DATA = 3;
    // The column index for the SORT_KEY_PRIMARY column
    final static int SORT_KEY = 4;
}
