/*
 * Reads the consultant's own promotion data from the local database on a background thread and
 * wraps it in a payload. A successful payload is kept in loadedPayload and replayed on the next
 * start. A missing or failed payload makes onStartLoading force a fresh load.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.PromoteUpConsultantPayload;

public class PromoteUpConsultantLoader extends AsyncTaskLoader<PromoteUpConsultantPayload> {

	private static final String LOG_TAG = PromoteUpConsultantLoader.class.getSimpleName();

	private PromoteUpConsultantPayload loadedPayload;

	public PromoteUpConsultantLoader(Context context) {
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
	public PromoteUpConsultantPayload loadInBackground() {
		try {
			// Any exception from the database lookup is caught and reported as an error payload,
			// which deliverResult does not cache.
			return PromoteUpConsultantPayload.buildSuccessPayload(DatabaseHelper.getInstance(getContext())
					.getMyPromotionDAO().getMyPromotionData());
		} catch (Exception e) {
			return PromoteUpConsultantPayload.buildErrorPayload();
		}
	}

	@Override
	public void deliverResult(PromoteUpConsultantPayload data) {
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
