/*
 * Binds a contacts cursor into list rows that show a name with the search match highlighted, a
 * photo loaded through Glide or a default drawable, and a checkbox. Checkbox state is kept in a
 * per-position list outside the views, so recycled rows show the right state. swapCursor hands the
 * same cursor to an AlphabetIndexer, which the SectionIndexer methods query to map letters to
 * positions. updateCheckedReference must run after a new cursor is in place and before rows are
 * bound. It resets every position to unchecked and snapshots each row's id from column 0, so
 * callers can read the selected ids by position.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.widget.CursorAdapter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalia.tupperwareapac.R;

import java.util.ArrayList;
import java.util.Locale;

public class ContactsAdapter extends CursorAdapter implements SectionIndexer {

    private LayoutInflater mInflater;

    /**
     * Checked flag for each cursor position, kept parallel to idsReference; it stays null until
     * updateCheckedReference runs, and bindView reads it, so that call has to come first.
     */
    private ArrayList<Boolean> checkedPositions;

    private ArrayList<Long> idsReference;

    private RequestManager requestManager;

    private String mSearchTerm;

    private AlphabetIndexer mAlphabetIndexer;

    private TextAppearanceSpan highlightTextSpan;

    public ContactsAdapter(final Context context) {
        // Starts with no cursor; rows appear only after swapCursor supplies one.
        super(context, null, 0);
        mInflater = LayoutInflater.from(context);
        requestManager = Glide.with(context);
        String alphabet = context.getString(R.string.alphabet);
        // Column 4 of the cursor holds the sort key used for the section index
        mAlphabetIndexer = new AlphabetIndexer(null, 4, alphabet);
        // Created once and reused for every highlighted name.
        highlightTextSpan = new TextAppearanceSpan(context, R.style.searchTextHiglight);
    }

    public void setSearchTerm(final String searchTerm) {
        mSearchTerm = searchTerm;
    }

    /**
     * Rebuilds both lists from scratch, so any earlier selection is dropped; with no cursor both
     * lists stay empty.
     */
    public void updateCheckedReference() {
        checkedPositions = new ArrayList<>(getCount());
        idsReference = new ArrayList<>();
        Cursor cursor = getCursor();
        if (cursor == null) {
            return;
        }
        // Walking the rows moves the shared cursor, so its position is saved here and restored
        // afterwards for other readers.
        int currentPosition = cursor.getPosition();
        int positionsCount = getCount();
        for (int position = 0; position < positionsCount; position++) {
            checkedPositions.add(false);
            cursor.moveToPosition(position);
            idsReference.add(cursor.getLong(0));
        }
        cursor.moveToPosition(currentPosition);
    }

    /**
     * Throws if position lies outside the last snapshot taken by updateCheckedReference.
     */
    public boolean isPositionSelected(final int position) {
        return checkedPositions.get(position);
    }

    public long getPositionContactID(final int position) {
        return idsReference.get(position);
    }

    /**
     * Compares in lower case using the default locale and returns the character index of the first
     * match. For example, name "Ana Lopez" with term "lo" gives 4. It returns -1 when no term is
     * set or nothing matches.
     */
    private int indexOfSearchQuery(String string) {
        if (!TextUtils.isEmpty(mSearchTerm)) {
            return string.toLowerCase(Locale.getDefault()).indexOf(mSearchTerm.toLowerCase(Locale.getDefault()));
        }
        return -1;
    }

    @Override
    public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
        // The view lookups are cached in a holder stored as the view's tag, so recycled rows skip
        // findViewById.
        View view = mInflater.inflate(R.layout.item_contact_list, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.txtName = (TextView) view.findViewById(android.R.id.text1);
        holder.mgvContact = (ImageView) view.findViewById(android.R.id.icon);
        holder.check = (CheckBox) view.findViewById(R.id.check_contact_selected);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(final View view, final Context context, final Cursor cursor) {
        ViewHolder holder = (ViewHolder) view.getTag();
        final String name = cursor.getString(2);
        int startPos = indexOfSearchQuery(name);
        if (startPos == -1) {
            holder.txtName.setText(name);
        } else {
            SpannableString highlighted = new SpannableString(name);
            // The span covers exactly the term's length: start 4 with term "lo" highlights
            // characters 4 to 6.
            highlighted.setSpan(highlightTextSpan, startPos, startPos + mSearchTerm.length(), 0);
            holder.txtName.setText(highlighted);
        }
        // Detach the recycled view's listener so it doesn't overwrite the previous position's state
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(checkedPositions.get(cursor.getPosition()));
        // Captured as final so the listener writes to the position this row was bound for, not one
        // read later from the moving cursor.
        final int position = cursor.getPosition();
        holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                checkedPositions.set(position, isChecked);
            }
        });

        String imageUri = cursor.getString(3);
        if (!TextUtils.isEmpty(imageUri)) {
            requestManager.load(Uri.parse(imageUri)).into(holder.mgvContact);
        } else {
            // Without a URI the default drawable replaces whatever photo the recycled view last
            // showed.
            holder.mgvContact.setImageResource(R.drawable.directorycustomer);
        }
    }

    @Override
    public Cursor swapCursor(final Cursor cursor) {
        // The indexer reads the same cursor as the adapter, so section lookups match the rows
        // shown.
        mAlphabetIndexer.setCursor(cursor);
        return super.swapCursor(cursor);
    }

    @Override
    public int getCount() {
        // With no cursor the count is zero, which also keeps updateCheckedReference's loop from
        // running.
        if (getCursor() == null) {
            return 0;
        }
        return super.getCount();
    }

    @Override
    public Object[] getSections() {
        return mAlphabetIndexer.getSections();
    }

    @Override
    public int getPositionForSection(final int sectionIndex) {
        // Without a cursor there is nothing to index, so section lookups fall back to position 0.
        if (getCursor() == null) {
            return 0;
        }
        return mAlphabetIndexer.getPositionForSection(sectionIndex);
    }

    /**
     * Changes a selection without touching a checkbox; a visible row shows the change only after
     * it is rebound.
     */
    public void setCheckedPosition(final int position, final boolean isChecked) {
        checkedPositions.set(position, isChecked);
    }

    @Override
    public int getSectionForPosition(final int position) {
        if (getCursor() == null) {
            return 0;
        }
        return mAlphabetIndexer.getSectionForPosition(position);
    }

    private class ViewHolder {
        TextView txtName;

        ImageView mgvContact;

        CheckBox check;
    }
}
