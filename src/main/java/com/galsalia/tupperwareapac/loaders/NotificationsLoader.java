/*
 * Produces the notification list for either the signed-in user or the shared "guest" user. When a
 * network is connected, a notifications sync is called first and the list is then read from the
 * database. Offline, the stored list is read directly. Successful payloads are cached in
 * loadedPayload and replayed on the next start, and any exception during the sync or the lookup
 * becomes an error payload.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.NotificationsPayload;
import com.galsalia.tupperwareapac.model.Notification;
import com.galsalia.tupperwareapac.sync.NotificactionsSyncUtil;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.List;

public class NotificationsLoader extends AsyncTaskLoader<NotificationsPayload> {

	private static final String LOG_TAG = NotificationsLoader.class.getSimpleName();

	private NotificationsPayload loadedPayload;
	/**
	 * Chooses the user name for the database lookup and is also passed to the sync helper.
	 */
	private boolean areGuestNotifications;

	public NotificationsLoader(Context context, boolean areGuestNotifications) {
		super(context);
		this.areGuestNotifications = areGuestNotifications;
	}

	/**
	 * True only when an active network exists and reports itself connected; a null active network
	 * counts as no connection.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
				= (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	@Override
	protected void onStartLoading() {
		if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
			forceLoad();
		} else {
			deliverResult(loadedPayload);
		}
	}

	@Override
	public NotificationsPayload loadInBackground() {
		try {
			CurrentSessionHelper sesHelper = CurrentSessionHelper.getInstance(getContext());
			DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());

			String userName = areGuestNotifications ? "guest"
					: sesHelper.getUserName();
			List<Notification> notifications = null;
			if (isNetworkAvailable()) {
				// Online, the sync is called before the database read; an exception thrown by it
				// skips the read and yields an error payload.
				new NotificactionsSyncUtil(getContext(), areGuestNotifications).syncNotifications();
				notifications = databaseHelper.getNotificationDAO().getListByUser(userName);
			} else {
				notifications = databaseHelper.getNotificationDAO().getListByUser(userName);
			}
			return NotificationsPayload.buildSuccessPayload(notifications);
		} catch (Exception e) {
			return NotificationsPayload.buildErrorPayload();
		}
	}

	@Override
	public void deliverResult(NotificationsPayload data) {
		if (data.wasSuccessful()) {
			loadedPayload = data;
		}
		super.deliverResult(data);
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}
}
