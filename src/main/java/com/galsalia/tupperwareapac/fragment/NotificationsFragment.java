/*
 * Lists the user's notifications, loaded through a loader into a WorkingRecyclerView, and can open
 * one notification chosen by id. The id comes from the fragment arguments on first creation, or
 * from saved state after re-creation. It is passed to the first adapter built for a non-empty list
 * and then set to 0. The adapter calls back into this fragment to expand a row by index or to show
 * a detail dialog.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.NotificationsAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentNotificationsBinding;
import com.galsalia.tupperwareapac.fragment.dialog.NotificationDetailDialog;
import com.galsalia.tupperwareapac.loaders.NotificationsLoader;
import com.galsalia.tupperwareapac.loaders.payload.NotificationsPayload;
import com.galsalia.tupperwareapac.model.Notification;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class NotificationsFragment extends Fragment implements WorkingRecyclerView.RecyclerCallback,
		NotificationsAdapter.AdapterCallback,
		LoaderManager.LoaderCallbacks<NotificationsPayload> {


	/**
	 * Shared by initLoader, restartLoader and the id check in onLoadFinished.
	 */
	private static final int LOADER_ID_NOTIFICATIONS = 0x3A6;
	private static final String STATE_ID_NOTIFICATION_OPEN = "STATE_ID_NOTIFICATION_OPEN";
	private static final String FRAG_ID_NOTIFICATION_OPEN = "FRAG_ID_NOTIFICATION_OPEN";
	private static final String FRAG_TAG_DETAIL_DIALOG = "FRAG_TAG_DETAIL_DIALOG";

	
	/**
	 * Holds 0 when no argument gives an id and after the id has been handed to an adapter.
	 */
	private long idNotificationOpen = 0l;

	private WorkingRecyclerView workingRecyclerView;
	private NotificationsAdapter notificationsAdapter;
	private TextView header;


	/* ************************************************************************************************
    * API
    **************************************************************************************************/
	public static NotificationsFragment newInstance(long idNotificationOpen){

		// The bundle is sized for its single entry.
		Bundle args = new Bundle(1);
		args.putLong(FRAG_ID_NOTIFICATION_OPEN, idNotificationOpen);

		NotificationsFragment fragment = new NotificationsFragment();
		fragment.setArguments(args);

		return fragment;
	}

	/* ************************************************************************************************
    * LIFE CYCLE
    **************************************************************************************************/
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// After re-creation the saved value wins over the arguments, so an id already cleared to 0
		// does not reopen its notification after a rotation.
		if (savedInstanceState == null) {
			idNotificationOpen = getArgIdNotificationOpen();
		} else {
			idNotificationOpen = savedInstanceState.getLong(STATE_ID_NOTIFICATION_OPEN);
		}
		System.out.println("HHH1 -> " + idNotificationOpen);
	}

	private long getArgIdNotificationOpen() {
		// Requires the fragment to be built through newInstance; without arguments, creation fails
		// with an exception.
		if (getArguments() == null) {
			throw new IllegalStateException("You need to provide the edition type via args");
		}

		// An absent key reads as 0.
		return getArguments().getLong(FRAG_ID_NOTIFICATION_OPEN, 0l);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putLong(STATE_ID_NOTIFICATION_OPEN, idNotificationOpen);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Only the recycler and header are kept; the binding itself is not stored.
		FragmentNotificationsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false);
		workingRecyclerView = binding.notificationsRecycler;
		header = binding.txtDisclaimerHeader;
		workingRecyclerView.setCallbackListener(this);

		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		//Fonts
		Typeface typeface = TypefaceUtils.getLightTypeface(getContext());
		header.setTypeface(typeface);

		//Empty
		workingRecyclerView.setEmptyTexts("", getString(R.string.empty_notifications));
		workingRecyclerView.setEmptyResource(R.drawable.empty_messages);
		workingRecyclerView.setErrorResource(R.drawable.ic_error_outline_grey_48dp);

		// On re-creation this reuses the running loader and redelivers its last result.
		getLoaderManager().initLoader(LOADER_ID_NOTIFICATIONS, null, this);
	}

	@Override
	public void onResume() {
		super.onResume();

		AnalyticsUtil.sendScreen(getActivity(), "MyMessages");
	}

	/* ************************************************************************************************
    * LOADERS
    **************************************************************************************************/

	@Override
	public Loader<NotificationsPayload> onCreateLoader(int id, Bundle args) {
		// 1: loading
		workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
		// The loading state is shown before the loader is returned.
		return new NotificationsLoader(getActivity(), false);
	}

	@Override
	public void onLoadFinished(Loader<NotificationsPayload> loader, NotificationsPayload payload) {
		
		// Ignores results that arrive after the fragment is detached, and results from any other
		// loader id.
		if (!isAdded() || getContext() == null || loader.getId() != LOADER_ID_NOTIFICATIONS) return;

		if (payload.wasSuccessful()) {
			List<Notification> notifications = payload.getNotifications();

			// A successful payload is expected to hold a non-null list, because isEmpty is called
			// without a null check.
			if (notifications.isEmpty()) {
				// 3: empty
				workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
			} else {
				// A new adapter is built on every delivery; only the first one receives the id to open.
				notificationsAdapter = new NotificationsAdapter(getActivity(), getContext(), notifications, this, idNotificationOpen);
				// Clearing here means later reloads build adapters with 0, so the chosen
				// notification is opened only once.
				idNotificationOpen = 0;
				LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

				workingRecyclerView.setAdapter(notificationsAdapter, layoutManager);
				// 4: ready
				workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
			}

		} else {
			// 2: error
			workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
		}
	}

	@Override
	public void onLoaderReset(Loader<NotificationsPayload> loader) {
		// Leaves the view in the loading state while no data is held.
		workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
	}

	@Override
	public void onReloadClicked() {
		// Restarting runs onCreateLoader again, which shows the loading state.
		getLoaderManager().restartLoader(LOADER_ID_NOTIFICATIONS, null, this);
	}

	@Override
	public void onNotificationRead(long idNotification) {
	}

	@Override
	public void openDetailIndex(int index) {
		// Any exception thrown while expanding the row, for example by an index outside the list,
		// is printed and ignored.
		try {
			notificationsAdapter.expandParent(index);
			notificationsAdapter.notifyParentItemChanged(index);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void openDetailDialog(Notification notification) {
		// A dialog with this tag that is already attached blocks a new one, so repeated taps do
		// not stack dialogs.
		NotificationDetailDialog dialog = (NotificationDetailDialog) getChildFragmentManager().findFragmentByTag(FRAG_TAG_DETAIL_DIALOG);
		if (dialog == null) {
			NotificationDetailDialog.newInstance(notification).show(getChildFragmentManager(), FRAG_TAG_DETAIL_DIALOG);
		}
	}
}
