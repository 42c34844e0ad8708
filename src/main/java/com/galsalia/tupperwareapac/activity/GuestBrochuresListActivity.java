/*
 * Shows the guest brochure catalogue as a two-column grid filled by a loader. It sends each tapped
 * brochure to a deep link, to the brochure viewer, or to a popup of actions. onCreate binds the
 * layout and starts the loader. onCreateLoader puts the recycler into its loading state, and
 * onLoadFinished picks empty, loaded or error; the recycler's reload callback restarts the same
 * loader. Downloads pass through a confirmation dialog and then a tagged download dialog fragment,
 * whose callbacks report a cancel, an error or a success, and a success opens the viewer.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.BrochuresAdapter;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.databinding.ActivityGuestBrochuresListBinding;
import com.galsalia.tupperwareapac.fragment.dialog.BrochureOperationsDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.DownloadBrochureDialogFragment;
import com.galsalia.tupperwareapac.loaders.GuestBrochuresLoader;
import com.galsalia.tupperwareapac.loaders.payload.GuestBrochuresPayload;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

/**
 * Serves as the callback target for the recycler, the loader, the adapter and both dialog
 * fragments, so the whole screen's event flow meets in this one class.
 */
public class GuestBrochuresListActivity extends AppCompatActivity implements
        WorkingRecyclerView.RecyclerCallback, LoaderManager.LoaderCallbacks<GuestBrochuresPayload>,
        DownloadBrochureDialogFragment.Callback, BrochuresAdapter.AdapterCallback, BrochureOperationsDialogFragment.Callback {

    /**
     * Column count of the grid; a regular brochure fills one of these columns and a main brochure
     * fills all of them.
     */
    private static final int DEFAULT_RECYCLER_COL_SPAN = 2;
    /**
     * The same ID is used by initLoader and restartLoader, so a reload replaces the loader that
     * onCreate started instead of adding a second one.
     */
    private static final int LOADER_ID_MY_BROCHURES = 102;
    /**
     * Lets a confirmed download find a download dialog that is already showing, so a second
     * confirmation does not stack another dialog on top.
     */
    private static final String FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG = "FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG";

    private WorkingRecyclerView mainRecycler;
    /**
     * Created on the first non-empty result and reused afterwards, so the layout manager and span
     * lookup are attached only once.
     */
    private BrochuresAdapter brochuresAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityGuestBrochuresListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_guest_brochures_list);
        mainRecycler = binding.guestWorkingRecycler;
        mainRecycler.setCallbackListener(this);
        setSupportActionBar(binding.includedToolbar.toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        final TextView txtTitle = binding.includedToolbar.txtTitle;
        // The toolbar title text depends on the build flavor, while the toolbar's own title
        // display is turned off above.
        txtTitle.setText(FlavorUtil.isIndianFlavor() ? R.string.product_portfolio : R.string.brochures);
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        // initLoader reuses a loader that already exists under this ID, for example after a
        // rotation, and delivers its last result instead of loading again.
        getSupportLoaderManager().initLoader(LOADER_ID_MY_BROCHURES, null, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public Loader<GuestBrochuresPayload> onCreateLoader(int id, Bundle args) {
        // Loading state.
        mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        // The fetch runs inside the loader, and its payload arrives in onLoadFinished.
        return new GuestBrochuresLoader(this);
    }

    @Override
    public void onLoadFinished(Loader<GuestBrochuresPayload> loader, GuestBrochuresPayload data) {
        // A failed payload goes straight to the error state, and the adapter is not touched.
        if (data.wasSuccessful()) {
            if (data.getBrochures().isEmpty()) {
                // Empty state.
                mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {
                if (brochuresAdapter == null) {
                    brochuresAdapter = new BrochuresAdapter(this, data.getBrochures());
                    brochuresAdapter.setAdapterCallback(this);
                    final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, DEFAULT_RECYCLER_COL_SPAN);
                    // With a span count of 2, two regular brochures sit side by side, while a main
                    // brochure returns 2 and takes a full row by itself.
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                        @Override
                        public int getSpanSize(int position) {
                            // View type 0 takes one column, view type 1 takes the whole row.
                            switch (brochuresAdapter.getItemViewType(position)) {
                                case BrochuresAdapter.VIEW_TYPE_BROCHURE:
                                    return 1;
                                case BrochuresAdapter.VIEW_TYPE_MAIN_BROCHURE:
                                    return DEFAULT_RECYCLER_COL_SPAN;
                                default:
                                    return -1;
                            }
                        }
                    });
                    mainRecycler.setAdapter(brochuresAdapter, gridLayoutManager);
                } else {
                    // Later results, such as after a reload, hand the new list to the existing
                    // adapter instead of building a new grid.
                    brochuresAdapter.updateReference(data.getBrochures());
                }
                // Content state.
                mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        } else {
            // Error state.
            mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<GuestBrochuresPayload> loader) {
        // A reset drops the delivered data, so the recycler goes back to the loading state until a
        // new result arrives.
        mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked() {
        // restartLoader discards the old loader and calls onCreateLoader again, which shows the
        // loading state before the new fetch.
        getSupportLoaderManager().restartLoader(LOADER_ID_MY_BROCHURES, null, GuestBrochuresListActivity.this);
    }

    @Override
    public void onBrochureClicked(View itemClicked, final Brochure brochure, boolean forceOptions) {
        // A non-empty deep link wins over everything else, including forceOptions, and is opened
        // as a view intent. getUrlDeepLink is read without a null check.
        if (!brochure.getUrlDeepLink().isEmpty()) {
            Intent deepLinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(brochure.getUrlDeepLink()));
            startActivity(deepLinkIntent);
        } else if (!forceOptions && brochure.isDownloaded()) {
            onOpenBrochure(brochure);
        } else {
            MenuBuilder menuBuilder = new MenuBuilder(this);
            MenuInflater inflater = new MenuInflater(this);
            // Downloaded brochures get the viewing menu, and the others get the guest download
            // menu. The popup is anchored to the tapped view.
            inflater.inflate(brochure.isDownloaded() ? R.menu.popup_menu_downloaded_brochure : R.menu.popup_menu_brochure_guess,
                    menuBuilder);
            MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, itemClicked);
            // Makes the popup show its item icons as well.
            optionsMenu.setForceShowIcon(true);
            menuBuilder.setCallback(new MenuBuilder.Callback() {

                @Override
                public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.item_view_brochure:
                            onOpenBrochure(brochure);
                            return true;
                        case R.id.item_download_brochure:
                            onDownloadBrochure(brochure);
                            return true;
                        case R.id.item_download_pdf:
                            onDownloadPDF(brochure);
                            return true;
                        case R.id.item_share:
                            onShareBrochure(brochure);
                            return true;
                        default:
                            // Any other item is still reported as handled.
                            return true;
                    }
                }

                @Override
                public void onMenuModeChange(MenuBuilder menu) {
                    // Nothing to do here.
                }
            });
            optionsMenu.show();
        }
    }

    @Override
    public void onShareBrochure(Brochure brochure) {
        // The "%s%s" format joins the share message and the PDF URL with no separator between
        // them.
        Intent shareTextIntent = CommonIntents.makeShareTextIntentCompat(this,
                String.format("%s%s", getString(R.string.share_brochure_message),
                        brochure.getPdfUrl()));
        startActivity(shareTextIntent);
    }

    @Override
    public void onDownloadPDF(Brochure brochure) {
        // No browser is opened without a connection that ConnectivityUtils.canDownload accepts.
        if (!ConnectivityUtils.canDownload(this)) {
            Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // Any exception from starting the browser intent, such as no app to handle it, is
            // turned into a short toast.
            Intent intent = CommonIntents.makeWebPageIntent(brochure.getPdfUrl());
            startActivity(intent);
        } catch (final Exception e) {
            Toast.makeText(this, R.string.no_web_browser_found, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDownloadBrochure(final Brochure brochure) {
        // Connectivity is checked only for brochures that are not yet downloaded. A downloaded
        // brochure still shows the confirmation even when offline.
        if (!brochure.isDownloaded() && !ConnectivityUtils.canDownload(this)) {
            Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }

        final String message = getString(R.string.download_brochure_confirmation, brochure.getName());

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setCancelable(true)
                .setMessage(message)
                .setPositiveButton(R.string.ok_dialog, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DownloadBrochureDialogFragment downloadDialog
                                = (DownloadBrochureDialogFragment) getSupportFragmentManager()
                                .findFragmentByTag(FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG);

                        // If a dialog with this tag is already attached, OK does nothing, so only
                        // one download runs through this screen at a time.
                        if (downloadDialog == null) {
                            // Create and show the dialog.
                            DownloadBrochureDialogFragment dialogFragment
                                    = DownloadBrochureDialogFragment.newInstance(brochure);
                            // Registers this activity so the fragment can report
                            // onDownloadCancelled, onBrochureDownloadError or
                            // onBrochureDownloaded.
                            dialogFragment.setCallback(GuestBrochuresListActivity.this);
                            dialogFragment.show(getSupportFragmentManager(), FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel_dialog, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Nothing to do here.
                    }
                })
                .create();
        // getButton returns the buttons only after the dialog is shown, so the colours must be set
        // after show().
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.calendar_text_color));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void onOpenBrochure(Brochure brochure) {
        // Both the menu's view action and the direct tap share this path to the viewer.
        openBrochureActivity(brochure);
    }

    @Override
    public void onDownloadCancelled() {
        Toast.makeText(this, R.string.download_brochure_cancelled, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBrochureDownloadError() {
        Toast.makeText(this, R.string.download_brochure_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBrochureDownloaded(Brochure brochure) {
        Toast.makeText(this, R.string.download_brochure_success, Toast.LENGTH_LONG).show();
        // A finished download goes straight into the viewer, after the success toast.
        openBrochureActivity(brochure);
    }

    private void openBrochureActivity(Brochure brochure) {
        final Intent brochureIntent = new Intent(GuestBrochuresListActivity.this, GuestBrochureActivity.class);
        // Passes the whole brochure as an extra under this key.
        brochureIntent.putExtra("EXTRA_BROCHURE", brochure);
        startActivity(brochureIntent);
    }
}
