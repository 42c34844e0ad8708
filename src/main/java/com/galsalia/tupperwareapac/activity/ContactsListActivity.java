/*
 * Hosts a contact list fragment under a toolbar, passes search intents to it as a filter query,
 * and turns the contacts checked in it into Customer records. Picking one contact starts a chain
 * of loaders: the detail query runs on the contact URI, and if the row reports a phone number, its
 * id goes in a Bundle to the phone query, whose first row is printed. Importing queries each
 * checked URI synchronously (detail row, then phone rows, then email rows) and builds one Customer
 * per contact that has a phone number. After a confirmation dialog, it saves them under the
 * session's user name. mContactUri is the state the loader callbacks share.
 */
package com.galsalia.tupperwareapac.activity;

import android.annotation.SuppressLint;
import android.app.LoaderManager;
import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.databinding.ActivityContactsListBinding;
import com.galsalia.tupperwareapac.fragment.ContactsListFragment;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.utils.Utils;

import java.sql.SQLException;
import java.util.ArrayList;

public class ContactsListActivity extends BaseActivity
        implements ContactsListFragment.OnContactsInteractionListener, LoaderManager.LoaderCallbacks<Cursor> {

    public static final String EXTRA_CONTACT_URI = "com.example.android.contactslist.ui.EXTRA_CONTACT_URI";
    /**
     * Set to true when a search intent is handled and never reset here; from then on
     * onSearchRequested returns false.
     */
    private boolean isSearchResultView = false;

    /**
     * The contact chosen last through startLoader. onCreateLoader builds the detail and address
     * queries from it, and onLoadFinished drops results while it is null.
     */
    private Uri mContactUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and exposes the toolbar views used below; setPresenter
        // hands this activity to the layout's binding variable.
        final ActivityContactsListBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_contacts_list);
        binding.setPresenter(this);
        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The toolbar's own title is hidden because the light-typeface TextView below shows
            // the title instead.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView textTitle = binding.defaultToolbar.txtTitle;
        textTitle.setText(R.string.directory);
        textTitle.setTypeface(TypefaceUtils.getLightTypeface(this));
        final Intent intent = getIntent();
        // The launching intent may itself be a search, so it is handled here as well as in
        // onNewIntent.
        handleIntent(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent delivered to a running instance does not replace getIntent(), so the intent
        // is passed on directly.
        handleIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up arrow closes this screen instead of navigating to a declared parent.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only ACTION_SEARCH is acted on; any other intent leaves the list unfiltered. The fragment is
     * found by its layout id, so it must already be in the inflated layout. For a query "ann", the
     * fragment filters by "ann" and the title is formatted from the string resource with "ann".
     */
    private void handleIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            final String query = intent.getStringExtra(SearchManager.QUERY);
            final ContactsListFragment fragment = (ContactsListFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.contact_list);
            isSearchResultView = true;
            fragment.setSearchQuery(query);
            setTitle(getString(R.string.contacts_list_search_results_title, query));
        }
    }

    @Override
    public void onContactSelected(Uri contactUri) {
        // Selecting a contact only starts the loader chain; the results are handled in
        // onLoadFinished.
        startLoader(contactUri);
    }

    @Override
    public void onSelectionCleared() {

    }


    @Override
    public boolean onSearchRequested() {
        // Once in search-result mode, the && short-circuits and super is never asked, so no new
        // search opens.
        return !isSearchResultView && super.onSearchRequested();
    }

    /**
     * The URI is stored before the restart because onCreateLoader reads the field rather than the
     * Bundle. A null URI clears the field and starts nothing. restartLoader drops any detail load
     * still running, so a quick second tap replaces the first.
     */
    public void startLoader(Uri contactUri) {
        mContactUri = contactUri;
        if (mContactUri != null) {
            getLoaderManager().restartLoader(ContactDetailQuery.QUERY_ID, null, this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        switch (id) {
            case ContactDetailQuery.QUERY_ID:
                // Returns a new CursorLoader for querying the selected contact. No arguments are used
                // for the selection clause.
                return new CursorLoader(this, mContactUri, ContactDetailQuery.PROJECTION, null, null, null);
            case ContactAddressQuery.QUERY_ID:
                // Appends the data sub-directory, for example turning a contact URI ending in
                // /contacts/42 into /contacts/42/data.
                Uri addrUri = Uri.withAppendedPath(mContactUri, ContactsContract.Contacts.Data.CONTENT_DIRECTORY);

                // Returns a new CursorLoader for querying the postal addresses of the
                // currently selected contact.
                return new CursorLoader(this, addrUri, ContactAddressQuery.PROJECTION, ContactAddressQuery.SELECTION,
                        null, null);
            case ContactNumberQuery.QUERY_ID:
                // Without args the phone case falls out of the switch and reaches the null return.
                if (args != null) {
                    String user_id = args.getString("user_id");
                    Uri phoneContactUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                    // Returns a new CursorLoader for querying the Phone table. Uses the
                    // SELECTION and ARGS values to limit the query to the phone numbers belonging to
                    // the currently selected contact.
                    return new CursorLoader(this, phoneContactUri, ContactNumberQuery.PROJECTION,
                            ContactNumberQuery.SELECTION, new String[] {
                            user_id
                    }, // "?" selection, followed by the contact id
                            null);
                }
        }
        // An unknown id, or a phone query started without arguments, gets no loader.
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Nothing to do without a selected contact.
        if (mContactUri == null) {
            return;
        }
        // The loader id tells which query produced the cursor; it uses the same QUERY_ID constants
        // as onCreateLoader.
        final int token = loader.getId();
        switch (token) {
            case ContactDetailQuery.QUERY_ID:

                // Moves to the only row in the Cursor
                if (cursor.moveToFirst()) {
                    // Start an asynchronous query for the data
                    if (cursor.getInt(ContactDetailQuery.HAS_PHONE_NUMBER) > 0) {
                        // The contact's _ID becomes the value for the phone query's "?"
                        // placeholder. For id "42", args holds user_id=42, and onCreateLoader
                        // filters phone rows by contact id 42.
                        String user_id = cursor.getString(ContactDetailQuery.ID);
                        Bundle args = new Bundle();
                        args.putString("user_id", user_id);
                        // restartLoader passes args through to onCreateLoader, which reads
                        // "user_id" from it; a second selection replaces the previous phone query.
                        getLoaderManager().restartLoader(ContactNumberQuery.QUERY_ID, args, this);
                    }
                }
                break;
            case ContactAddressQuery.QUERY_ID:
                // Moves to the first row in the Cursor
                if (cursor.moveToFirst()) {
                    do {
                        // Prints the type, label and formatted address of each postal row to
                        // standard output.
                        System.out.println("" + cursor.getInt(ContactAddressQuery.TYPE));
                        System.out.println("" + cursor.getString(ContactAddressQuery.LABEL));
                        System.out.println("" + cursor.getString(ContactAddressQuery.ADDRESS));
                    } while (cursor.moveToNext());
                }
                break;
            case ContactNumberQuery.QUERY_ID:

                // Only the first phone row is read; any other numbers for the contact are ignored
                // here.
                if (cursor.moveToFirst()) {
                    String contactName = cursor.getString(ContactNumberQuery.DISPLAY_NAME);
                    String number = cursor.getString(ContactNumberQuery.NUMBER);
                    System.out.println(" numero " + contactName + " " + number);
                }
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> arg0) {

    }

    /**
     * Runs every query on the calling thread, not through loaders. If no URIs are checked, it
     * shows a toast and saves nothing. Contacts whose detail cursor is empty or who have no phone
     * number are skipped, so the confirmation can still open with an empty list.
     */
    public void onImportContacts() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contact_list);
        // Assumes the fragment in the contact_list container is a ContactsListFragment.
        ArrayList<Uri> selectedPositionsUris = ((ContactsListFragment) fragment).getSelectedPositionsUris();
        if (selectedPositionsUris.isEmpty()) {
            Toast.makeText(this, R.string.error_select_at_least_one_contact, Toast.LENGTH_SHORT).show();
        } else {
            ArrayList<Customer> customers = new ArrayList<>();
            for (Uri uri : selectedPositionsUris) {
                Cursor c = queryContactsDB(getContentResolver(), uri, ContactDetailQuery.PROJECTION, null, null, null);

                // Moves to the only row in the Cursor
                if (c.moveToFirst()) {
                    // Only contacts with a phone number are imported
                    if (c.getInt(ContactDetailQuery.HAS_PHONE_NUMBER) > 0) {
                        String contactId = c.getString(ContactDetailQuery.ID);
                        // Closed as soon as the id is read. The isClosed check after the branch
                        // closes it on the skipped paths without closing it twice.
                        c.close();
                        Cursor cPhone = queryContactsDB(getContentResolver(),
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactNumberQuery.PROJECTION,
                                ContactNumberQuery.SELECTION, new String[] {
                                        contactId
                                }, // "?" selection, followed by the contact id
                                null);
                        // The loop below walks rows by count and advances only while not on the
                        // last row; with zero rows the count is 0 and the body never runs.
                        cPhone.moveToFirst();
                        Customer customer = new Customer();
                        // Example: rows (Ann, HOME, 111), (Ann, MOBILE, 222), (Ann, MOBILE, 333)
                        // give name Ann, home 111 and mobile 222. The third row is ignored because
                        // mobile is already set, and other types such as work are never stored.
                        for (int i = 0, n = cPhone.getCount(); i < n; i++) {
                            String contactName = cPhone.getString(ContactNumberQuery.DISPLAY_NAME);
                            int type = cPhone.getInt(ContactNumberQuery.TYPE);
                            String number = cPhone.getString(ContactNumberQuery.NUMBER);
                            // The name comes from the first row that supplies a non-empty one.
                            if (TextUtils.isEmpty(customer.getName())) {
                                customer.setName(contactName);
                            }
                            switch (type) {
                                case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                                    if (TextUtils.isEmpty(customer.getHomePhone())) {
                                        customer.setHomePhone(number);
                                    }
                                    break;
                                case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                                    if (TextUtils.isEmpty(customer.getMobilePhone())) {
                                        customer.setMobilePhone(number);
                                    }
                                    break;
                            }
                            if (!cPhone.isLast()) {
                                cPhone.moveToNext();
                            }
                        }
                        cPhone.close();
                        Cursor cEmail = queryContactsDB(getContentResolver(),
                                ContactsContract.CommonDataKinds.Email.CONTENT_URI, ContactEmailQuery.PROJECTION,
                                ContactEmailQuery.SELECTION, new String[] {
                                        contactId
                                }, // "?" selection, followed by the contact id
                                null);
                        // Only the first email row is used as the customer's email.
                        if (cEmail.moveToFirst()) {
                            if (cEmail.getCount() > 0) {
                                String email = cEmail.getString(ContactEmailQuery.ADDRESS);
                                cEmail.getInt(ContactEmailQuery.TYPE);
                                customer.setEmail(email);
                            }
                        }
                        cEmail.close();
                        // A customer is added only on the path where the contact had a phone
                        // number.
                        customers.add(customer);
                    }
                }
                if (!c.isClosed()) {
                    c.close();
                }
            }
            // Nothing is saved until the user confirms in the dialog.
            confirmSaveContactList(customers);
        }
    }

    /**
     * Queries the ContentResolver.
     * @param contentResolver the resolver to query.
     * @param contentData the content URI to query.
     * @param projection A String array of columns to return.
     * @param selection A String containing a SQL WHERE clause, or null.
     * @param selectionArgs An array of String or null if no values are bound.
     * @param sortOrder A String indicating how to sort the result, or null for default order.
     * @return the resulting Cursor.
     * <p>
     * If the ContentResolver runs into a SQLiteException, the returned Cursor will be null.
     */
    public Cursor queryContactsDB(ContentResolver contentResolver, Uri contentData, String[] projection,
                                  String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor;
        // Runs the query
        try {
            // Only SQLiteException is caught; any other exception from the provider reaches the
            // caller.
            cursor = contentResolver.query(contentData, projection, selection, selectionArgs, sortOrder);
        } catch (SQLiteException e) {
            cursor = null;
        }
        return cursor;
    }

    /**
     * The index constants must match the positions in PROJECTION: 0 is _ID, 1 is the display name
     * and 2 is HAS_PHONE_NUMBER. Utils.hasHoneycomb() decides between DISPLAY_NAME_PRIMARY and
     * DISPLAY_NAME.
     */
    public interface ContactDetailQuery {
        /*
         * Defines an array that contains column names to read
         * from the Cursor.
         */
        @SuppressLint("InlinedApi")
        final static String[] PROJECTION = {
                ContactsContract.Data._ID, Utils.hasHoneycomb() ? ContactsContract.Data.DISPLAY_NAME_PRIMARY
                        : ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.HAS_PHONE_NUMBER
        };

        /**
         * The QUERY_ID values are distinct because the LoaderManager keys loaders by id; a shared
         * id would make one query restart another.
         */
        final static int QUERY_ID = 1;

        final static int ID = 0;

        final static int DISPLAY_NAME = 1;

        final static int HAS_PHONE_NUMBER = 2;
    }

    /**
     * Indexes 0 to 3 match PROJECTION; the display name at position 4 has no index constant.
     */
    public interface ContactAddressQuery {
        /*
         * Defines an array that contains column names to read
         * from the Cursor.
         */
        @SuppressLint("InlinedApi")
        final static String[] PROJECTION = {
                ContactsContract.CommonDataKinds.StructuredPostal._ID,
                ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
                ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                ContactsContract.CommonDataKinds.StructuredPostal.LABEL,
                ContactsContract.Contacts.DISPLAY_NAME
        };

        /**
         * The MIME type is written into the selection as a literal, so the address query passes
         * null selection args.
         */
        final static String SELECTION = ContactsContract.Data.MIMETYPE + "='"
                + ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE + "'";

        final static int QUERY_ID = 2;

        final static int ID = 0;

        final static int ADDRESS = 1;

        final static int TYPE = 2;

        final static int LABEL = 3;
    }

    /**
     * Indexes 0 to 3 follow PROJECTION order. SELECTION has one placeholder, filled with the
     * contact id.
     */
    public interface ContactNumberQuery {
        /*
         * Defines an array that contains column names to read
         * from the Cursor.
         */
        @SuppressLint("InlinedApi")
        final static String[] PROJECTION = {
                ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE
        };

        final static String SELECTION = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?";

        final static int QUERY_ID = 3;

        final static int ID = 0;

        final static int DISPLAY_NAME = 1;

        final static int NUMBER = 2;

        final static int TYPE = 3;
    }

    /**
     * The index constants are declared out of order but match PROJECTION: DISPLAY_NAME is 1 and
     * ADDRESS is 2.
     */
    public interface ContactEmailQuery {
        /*
         * Defines an array that contains column names to read
         * from the Cursor.
         */
        @SuppressLint("InlinedApi")
        final static String[] PROJECTION = {
                ContactsContract.CommonDataKinds.Email._ID, ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Email.ADDRESS,
                ContactsContract.CommonDataKinds.Email.TYPE
        };

        final static String SELECTION = ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?";

        final static int QUERY_ID = 4;

        final static int ID = 0;

        final static int ADDRESS = 2;

        final static int DISPLAY_NAME = 1;

        final static int TYPE = 3;
    }

    /**
     * The list is final so the anonymous OK listener can capture it. Cancel only dismisses the
     * dialog, which leaves this screen open with nothing saved.
     */
    private void confirmSaveContactList(final ArrayList<Customer> customers) {
        new AlertDialog.Builder(this).setMessage(R.string.confirm_save_customer)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        saveContactList(customers);
                    }

                })
                .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Nothing
                    }

                })
                .show();
    }

    /**
     * Every path finishes the activity. save is the left operand of ||, so it runs for every
     * customer even after an earlier success. saved ends true if any call returned true: results
     * false, true, false give RESULT_OK. An empty list or all-false results give RESULT_CANCELED.
     * A SQLException stops the loop and also gives RESULT_CANCELED.
     */
    private void saveContactList(ArrayList<Customer> customers) {
        try {
            boolean saved = false;
            // Each customer is saved with the user name of the current session.
            CustomerDAO customerDAO = DatabaseHelper.getInstance(this).getCustomerDAO();
            String userName = CurrentSessionHelper.getInstance(this).getUserName();
            for (Customer customer : customers) {
                boolean saving = customerDAO.save(customer, userName) || saved;
                saved = saving;
            }
            if (saved) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }
        } catch (SQLException e) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
    }
}
