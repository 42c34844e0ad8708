/*
 * Builds the list of brochures for the session's current year and week on a background thread.
 * Whether an internet connection is available decides between the full list and only the
 * downloaded brochures. The list is wrapped in a payload. deliverResult caches successful payloads
 * and onStartLoading replays them, while a failure makes the next start load again.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.BrochuresDAO;
import com.galsalia.tupperwareapac.loaders.payload.MyBrochuresPayload;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;
import java.util.List;

public class MyBrochuresLoader extends AsyncTaskLoader<MyBrochuresPayload> {

	private static final String LOG_TAG = MyBrochuresLoader.class.getSimpleName();

	private MyBrochuresPayload loadedPayload;

	public MyBrochuresLoader(Context context) {
		super(context);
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
	public MyBrochuresPayload loadInBackground() {
		try {
			BrochuresDAO dao = DatabaseHelper.getInstance(getContext()).getBrochuresDao();
			CurrentSessionHelper sesHelper = CurrentSessionHelper.getInstance(getContext());
			int week = sesHelper.getWeek();
			int year = sesHelper.getYear();
			// Offline, the list is narrowed to brochures already downloaded for the same year and
			// week; online, every brochure of that week is listed.
			List<Brochure> list = ConnectivityUtils.isInternetConnectionAvailable(getContext()) ?
					dao.getListOfBrochures(year, week) :
					dao.getListOfBrochuresDownloaded(year, week);
			MyBrochuresPayload payload = new MyBrochuresPayload(list);
			return payload;
		} catch (SQLException e) {
			// A database error yields a payload built with false in place of a list, and
			// deliverResult caches only payloads that report success.
			return new MyBrochuresPayload(false);
		}
	}

	@Override
	public void deliverResult(MyBrochuresPayload data) {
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
