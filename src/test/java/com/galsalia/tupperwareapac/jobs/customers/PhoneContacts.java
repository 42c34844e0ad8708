/*
 * A ContentProvider that answers contacts queries with one fixed contact. query picks which rows
 * to return from the URI path; row builds the contact's base columns plus any phone or email
 * columns; the rows are then projected into a MatrixCursor in the column order the caller asked
 * for. Inserts, updates and deletes throw, and getType returns null.
 */
package com.galsalia.tupperwareapac.jobs.customers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The phone's contacts, as the contacts provider answers the app's queries: one contact, Anil Kapoor. */
public class PhoneContacts extends ContentProvider {

    /**
     * The contact's id. It is both the value of the _ID and CONTACT_ID columns and what
     * selectionArgs[0] or the URI's trailing id must match.
     */
    private static final long ANIL = 41;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<Map<String, Object>> rows = new ArrayList<>();
        String path = uri.getPath();
        // Phone and email queries return the contact only when the first selection argument is the
        // id as text, "41". Null selectionArgs or any other id gives an empty cursor.
        if (path.startsWith("/data/phones")) {
            if (selectionArgs != null && String.valueOf(ANIL).equals(selectionArgs[0])) {
                rows.add(row(ContactsContract.CommonDataKinds.Phone.NUMBER, "9822200041",
                        ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE));
            }
        } else if (path.startsWith("/data/emails")) {
            if (selectionArgs != null && String.valueOf(ANIL).equals(selectionArgs[0])) {
                rows.add(row(ContactsContract.CommonDataKinds.Email.ADDRESS, "anil@mail.example",
                        ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_HOME));
            }
        } else if (path.startsWith("/contacts")) {
            // The bare "/contacts" path lists the contact. A contacts URI ending in an id returns
            // it only when that id is 41.
            if (path.equals("/contacts") || ContentUris.parseId(uri) == ANIL) {
                rows.add(row());
            }
        }
        // projection must be non-null. Columns that the row does not have come back as null, and
        // the values follow the projection's order rather than the map's.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /**
     * more holds alternating column names and values, for example (NUMBER, number, TYPE,
     * TYPE_MOBILE). A later pair overwrites a base column with the same name, and an odd count
     * throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> row(Object... more) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put(ContactsContract.Contacts._ID, ANIL);
        row.put(ContactsContract.Contacts.LOOKUP_KEY, "anil");
        row.put(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY, "Anil Kapoor");
        row.put(ContactsContract.Contacts.SORT_KEY_PRIMARY, "Anil Kapoor");
        row.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, 1);
        row.put(ContactsContract.Contacts.IN_VISIBLE_GROUP, 1);
        row.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ANIL);
        for (int i = 0; i < more.length; i += 2) {
            row.put((String) more[i], more[i + 1]);
        }
        return row;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
