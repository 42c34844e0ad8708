/*
 * Reads this unit's promotion entries from the local database on a background thread and hands
 * them over as a payload. Only successful payloads are cached; onStartLoading replays the cached
 * one and otherwise forces a load.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.MyUnitPromotionsPayload;

public class MyUnitPromotionsLoader extends AsyncTaskLoader<MyUnitPromotionsPayload> {

	private static final String LOG_TAG = MyUnitPromotionsLoader.class.getSimpleName();

	private MyUnitPromotionsPayload loadedPayload;

	public MyUnitPromotionsLoader(Context context) {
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
	public MyUnitPromotionsPayload loadInBackground() {
		try {
			// Any exception, not only a database error, is turned into an error payload, so the
			// caller receives a payload rather than an exception.
			return MyUnitPromotionsPayload.buildSuccessPayload(DatabaseHelper.getInstance(getContext())
					.getPromoteUpDAO().getMyUnitEntries());
		} catch (Exception e) {
			return MyUnitPromotionsPayload.buildErrorPayload();
		}
	}

	@Override
	public void deliverResult(MyUnitPromotionsPayload data) {
		if (data.wasSuccessful()) {
			loadedPayload = data;
		}
		super.deliverResult(data);
	}

	@Override
	protected void onStopLoading() {
		// Cancels an in-flight load when the loader stops; in AsyncTaskLoader a cancelled result
		// goes to onCanceled instead of deliverResult.
		cancelLoad();
	}
}
