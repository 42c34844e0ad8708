/*
 * Loads the promoted entries from the local database on a background thread. Successful payloads
 * are cached and re-delivered on later starts. Errors are passed on but not cached, so the next
 * start retries.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.loaders.payload.PromotedPayload;

public class PromotedLoader extends AsyncTaskLoader<PromotedPayload> {

	private PromotedPayload loadedPayload;

	public PromotedLoader(Context context) {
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
	public PromotedPayload loadInBackground() {
		try {
			return PromotedPayload.buildSuccessPayload(DatabaseHelper.getInstance(getContext()).getPromoteUpDAO()
					.getPromotedEntries());
		} catch (Exception e) {
			return PromotedPayload.buildErrorPayload();
		}
	}

	@Override
	public void deliverResult(PromotedPayload data) {
		if (data.wasSuccessful()) {
			// Only a success replaces the cache, so an error never overwrites an earlier good
			// result.
			this.loadedPayload = data;
		}
		super.deliverResult(data);
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}
}
