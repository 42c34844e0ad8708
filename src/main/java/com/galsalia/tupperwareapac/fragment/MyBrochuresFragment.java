/*
 * Lists the user's brochures in a two-column grid fed by a loader and forwards brochure actions to
 * the host activity. onActivityCreated starts the loader; onCreateLoader puts the recycler in its
 * loading state, and onLoadFinished moves it to loaded, empty or error, depending on the payload.
 * The adapter is built on the first non-empty result and updated in place after that. Taps and
 * popup-menu choices end in the four Callback methods, which forward to the host captured in
 * onAttach and dropped in onDetach. A reload request from the recycler restarts the loader and
 * repeats the cycle.
 */
package com.galsalia.tupperwareapac.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.BrochuresAdapter;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.fragment.dialog.BrochureOperationsDialogFragment;
import com.galsalia.tupperwareapac.loaders.MyBrochuresLoader;
import com.galsalia.tupperwareapac.loaders.payload.MyBrochuresPayload;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class MyBrochuresFragment extends Fragment implements WorkingRecyclerView.RecyclerCallback,
	LoaderManager.LoaderCallbacks<MyBrochuresPayload>, BrochuresAdapter.AdapterCallback, BrochureOperationsDialogFragment.Callback
{
	/**
	 * Used by initLoader, by restartLoader and by the id check at the top of onLoadFinished.
	 */
	private static final int LOADER_ID_MY_BROCHURES = 102;
	private WorkingRecyclerView mainRecycler;
	private BrochuresAdapter brochuresAdapter;
	/**
	 * Number of grid columns; a full-width item takes all of them.
	 */
	private static final int DEFAULT_RECYCLER_COL_SPAN = 2;
	private Callback callback;

	public static MyBrochuresFragment newInstance()
	{
		return new MyBrochuresFragment();
	}

	@Override
	public void onAttach(final Context context)
	{
		super.onAttach(context);
		try {
			// The host must implement Callback; a wrong host fails at attach time, with a message
			// naming its class, not on the first click.
			callback = (Callback) context;
		} catch (ClassCastException e) {
			throw new ClassCastException("Calling context :" + context.getClass().getSimpleName() + " must implement " + Callback.class.getSimpleName());
		}
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
	{
		mainRecycler = (WorkingRecyclerView) inflater.inflate(R.layout.fragment_my_brochures, container, false);
		mainRecycler.setCallbackListener(this);
		return mainRecycler;
	}

	@Override
	public void onActivityCreated(@Nullable final Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// initLoader reuses an existing loader with this id after recreation and delivers its last
		// result, instead of loading again.
		getLoaderManager().initLoader(LOADER_ID_MY_BROCHURES, null, this);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		AnalyticsUtil.sendScreen(getActivity(), "Brochures");
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
		// Cleared so that actions arriving after detach are dropped by the null checks in the
		// forwarding methods.
		callback = null;
	}

	@Override
	public Loader<MyBrochuresPayload> onCreateLoader(final int id, final Bundle args)
	{
		// 1: loading
		mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
		return new MyBrochuresLoader(getContext());
	}

	@Override
	public void onLoadFinished(final Loader<MyBrochuresPayload> loader, final MyBrochuresPayload data)
	{
		// Skips results from another loader id, and results that arrive while the fragment has no
		// activity, since getContext and the recycler state would not be usable.
		if (loader.getId() != LOADER_ID_MY_BROCHURES || !isAdded() || getActivity() == null) {
			return;
		}

		if (data.wasSuccessful()) {
			final List<Brochure> brochures = data.getBrochures();
			if (brochures != null && !brochures.isEmpty()) {
				// The first non-empty result builds the adapter and the grid layout manager
				// together.
				if (brochuresAdapter == null) {
					brochuresAdapter = new BrochuresAdapter(getContext(), data.getBrochures());
					brochuresAdapter.setAdapterCallback(this);
					final GridLayoutManager lm = new GridLayoutManager(getContext(), DEFAULT_RECYCLER_COL_SPAN);
					// With two columns, a main-brochure item fills a row by itself while ordinary
					// brochures pair up; for example, one main item followed by four brochures
					// lays out as three rows.
					lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
						@Override
						public int getSpanSize(final int position)
						{
							// View type 0 takes one column, view type 1 spans the full row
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
					mainRecycler.setAdapter(brochuresAdapter, lm);
				} else {
					// Later loads give the new list to the existing adapter rather than rebuilding
					// the grid.
					brochuresAdapter.updateReference(data.getBrochures());
				}
				// 4: show content
				mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
			} else {
				// 3: empty
				mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
			}
		} else {
			// 2: error
			mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
		}
	}

	@Override
	public void onLoaderReset(final Loader<MyBrochuresPayload> loader)
	{
		// The old data is being released, so the recycler returns to its loading state until a new
		// result arrives.
		mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
	}

	@Override
	public void onReloadClicked()
	{
		// restartLoader discards the current loader and creates a new one, so onCreateLoader runs
		// again and shows the loading state.
		getLoaderManager().restartLoader(LOADER_ID_MY_BROCHURES, null, this);
	}

	/**
	 * Suppresses the lint warning for MenuBuilder and MenuPopupHelper, which the support library
	 * marks as restricted.
	 */
	@SuppressLint("RestrictedApi")
	@Override
	public void onBrochureClicked(final View view, final Brochure brochure, final boolean longClick)
	{
		// A long click always opens the popup menu; a short click opens it only for a brochure
		// that is not downloaded, and otherwise opens the brochure at once.
		if (longClick || !brochure.isDownloaded()) {
			final MenuBuilder menuBuilder = new MenuBuilder(getContext());
			final MenuInflater inflater = new MenuInflater(getContext());
			// The menu comes from two flags: being downloaded selects the downloaded variants, and
			// a null or empty deep link switches to the _guess variants; for example, a downloaded
			// brochure with no deep link gets popup_menu_downloaded_brochure_guess.
			int menuRes = brochure.isDownloaded() ? R.menu.popup_menu_downloaded_brochure : R.menu.popup_menu_brochure;
			if (brochure.getUrlDeepLink() == null || brochure.getUrlDeepLink().isEmpty()) {
				menuRes = brochure.isDownloaded() ? R.menu.popup_menu_downloaded_brochure_guess : R.menu.popup_menu_brochure_guess;
			}
			inflater.inflate(menuRes, menuBuilder);
			final MenuPopupHelper menuHelper = new MenuPopupHelper(getContext(), menuBuilder, view);
			// Makes the popup draw the icons of its items.
			menuHelper.setForceShowIcon(true);
			menuBuilder.setCallback(new MenuBuilder.Callback() {
				@Override
				public boolean onMenuItemSelected(final MenuBuilder menu, final MenuItem item)
				{
					// Every branch returns true, so each selection counts as handled, including
					// ids not listed here.
					switch (item.getItemId()) {
						case R.id.item_download_pdf:
							onDownloadPDF(brochure);
							return true;
						case R.id.item_open_without_downloand:
							// Opens the brochure's deep-link URL in whichever app handles it,
							// without downloading the brochure.
							final Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(brochure.getUrlDeepLink()));
							startActivity(i);
							return true;
						case R.id.item_download_brochure:
							onDownloadBrochure(brochure);
							return true;
						case R.id.item_share:
							onShareBrochure(brochure);
							return true;
						case R.id.item_view_brochure:
							onOpenBrochure(brochure);
							return true;
						default:
							return true;
					}
				}

				@Override
				public void onMenuModeChange(final MenuBuilder menu)
				{

				}
			});
			menuHelper.show();
		} else {
			// Only item which isn't longClick and already downloaded
			onOpenBrochure(brochure);
		}
	}

	@Override
	public void onOpenBrochure(final Brochure brochure)
	{
		// Null after onDetach, in which case the action is dropped.
		if (callback != null) {
			callback.onOpenBrochure(brochure);
		}
	}

	@Override
	public void onDownloadBrochure(final Brochure brochure)
	{
		if (callback != null) {
			callback.onDownloadBrochure(brochure);
		}
	}

	@Override
	public void onDownloadPDF(final Brochure brochure)
	{
		if (callback != null) {
			callback.onDownloadPDF(brochure);
		}
	}

	@Override
	public void onShareBrochure(final Brochure brochure)
	{
		if (callback != null) {
			callback.onShareBrochure(brochure);
		}
	}

	/**
	 * Implemented by the host activity, which onAttach enforces; the fragment only decides which
	 * of these four to call for a given tap or menu choice.
	 */
	public interface Callback
	{
		void onOpenBrochure(final Brochure brochure);

		void onDownloadBrochure(final Brochure brochure);

		void onDownloadPDF(final Brochure brochure);

		void onShareBrochure(final Brochure brochure);
	}
}
