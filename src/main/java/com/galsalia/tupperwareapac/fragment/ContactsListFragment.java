package com.galsalia.tupperwareapac.fragment;

import android.app.SearchManager;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ListView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.ContactsAdapter;
import com.galsalia.tupperwareapac.utils.contacts.ContactsQuery;

import java.util.ArrayList;

/**
 * Lists the phone's contacts that have a name and a phone number, each with a check box. A tap
 * toggles the row's check and reports the contact to the host, which must implement
 * OnContactsInteractionListener. A search query narrows the list through the provider's filter
 * URI.
 */
public class ContactsListFragment extends ListFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final String STATE_SEARCH_QUERY = "STATE_SEARCH_QUERY";

    private ContactsAdapter contactsAdapter;
    private OnContactsInteractionListener onContactSelectedListener;
    private String searchTerm;

    public interface OnContactsInteractionListener {
        void onContactSelected(Uri contactUri);

        void onSelectionCleared();
    }

    public ContactsListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            onContactSelectedListener = (OnContactsInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling context: " + context.getClass().getSimpleName()
                    + " must implement " + OnContactsInteractionListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        contactsAdapter = new ContactsAdapter(getContext());
        if (savedInstanceState != null) {
            searchTerm = savedInstanceState.getString(STATE_SEARCH_QUERY);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListAdapter(contactsAdapter);
        // The adapter is a SectionIndexer, so the fast scroller shows its letters.
        getListView().setFastScrollEnabled(true);
        contactsAdapter.setSearchTerm(searchTerm);
        getLoaderManager().initLoader(ContactsQuery.QUERY_ID, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_SEARCH_QUERY, searchTerm);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onContactSelectedListener = null;
    }

    /**
     * Submitting the query sends ACTION_SEARCH to the hosting activity, which hands it back
     * through setSearchQuery.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        contactsAdapter.setCheckedPosition(position, !contactsAdapter.isPositionSelected(position));
        contactsAdapter.notifyDataSetChanged();
        if (onContactSelectedListener != null) {
            onContactSelectedListener.onContactSelected(getContactUri(position));
        }
    }

    /**
     * Rows are checked by position, so the checks start over whenever the list is reloaded.
     */
    public void setSearchQuery(String query) {
        searchTerm = TextUtils.isEmpty(query) ? null : query;
        contactsAdapter.setSearchTerm(searchTerm);
        getLoaderManager().restartLoader(ContactsQuery.QUERY_ID, null, this);
        if (onContactSelectedListener != null) {
            onContactSelectedListener.onSelectionCleared();
        }
    }

    /**
     * One contact URI per checked row, in list order. Empty when nothing is checked.
     */
    public ArrayList<Uri> getSelectedPositionsUris() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (int position = 0, count = contactsAdapter.getCount(); position < count; position++) {
            if (contactsAdapter.isPositionSelected(position)) {
                uris.add(getContactUri(position));
            }
        }
        return uris;
    }

    private Uri getContactUri(int position) {
        return ContentUris.withAppendedId(ContactsQuery.CONTENT_URI, contactsAdapter.getPositionContactID(position));
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri contentUri = searchTerm == null ? ContactsQuery.CONTENT_URI
                : Uri.withAppendedPath(ContactsQuery.FILTER_URI, Uri.encode(searchTerm));
        return new CursorLoader(getContext(), contentUri, ContactsQuery.PROJECTION,
                ContactsQuery.SELECTION, null, ContactsQuery.SORT_ORDER);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        contactsAdapter.swapCursor(data);
        // The check list is rebuilt for the new rows, all unchecked.
        contactsAdapter.updateCheckedReference();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        contactsAdapter.swapCursor(null);
        contactsAdapter.updateCheckedReference();
    }
}
