/*
 * Loads one user's history orders for a given month from the local database on a background thread
 * and wraps them in a payload that records success or failure. A successful payload is cached
 * together with the month it was loaded for. A restart for the same month re-delivers that cached
 * payload instead of querying again. A failed load leaves the cache untouched.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.MonthHistoryOrdersPayload;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;

public class MonthHistoryOrdersLoader extends AsyncTaskLoader<MonthHistoryOrdersPayload> {

	private static final String LOG_TAG = MonthHistoryOrdersLoader.class.getSimpleName();

	private MonthHistoryOrdersPayload loadedPayload;
	private int queryMonth;
	/**
	 * Month of the cached payload; it starts at 0 and is set only in deliverResult after a
	 * success.
	 */
	private int loadedMonth;

	public MonthHistoryOrdersLoader(Context context, int queryMonth) {
		super(context);
		this.queryMonth = queryMonth;
	}

	@Override
	protected void onStartLoading() {
		// Reloads when nothing is cached, when the cache holds an error, or when the cached rows
		// belong to a different month.
		if (loadedPayload == null || !loadedPayload.wasSuccessful() || queryMonth != loadedMonth) {
			forceLoad();
		} else {
			deliverResult(loadedPayload);
		}
	}

	@Override
	public MonthHistoryOrdersPayload loadInBackground() {
		try {
			return MonthHistoryOrdersPayload.buildSuccessPayload(DatabaseHelper.getInstance(getContext())
					.getHistoryOrdersDAO()
					.getHistoryOrders(CurrentSessionHelper.getInstance(getContext()).getUserName(), queryMonth));
		} catch (SQLException e) {
			return MonthHistoryOrdersPayload.buildErrorPayload();
		}
	}

	@Override
	public void deliverResult(MonthHistoryOrdersPayload data) {
		// Only a success updates the cache and its month, so a failed reload keeps the earlier
		// good rows for replay on the next start.
		if (data.wasSuccessful()) {
			loadedPayload = data;
			loadedMonth = queryMonth;
		}
		super.deliverResult(data);
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}
}
