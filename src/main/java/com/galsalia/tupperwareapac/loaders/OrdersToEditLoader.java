/*
 * Fetches the orders that can still be edited for the session's tupper code from the remote API
 * and wraps them in a payload. Nothing is cached, so every start forces a new network call, run
 * synchronously on the loader's background thread. A non-success HTTP response, a body type other
 * than 0 and any exception all end in an error payload.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.loaders.payload.OrdersToEditPayload;
import com.galsalia.tupperwareapac.model.response.OrdersToEditResponse;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import retrofit2.Call;
import retrofit2.Response;

public class OrdersToEditLoader extends AsyncTaskLoader<OrdersToEditPayload> {

	private static final String LOG_TAG = OrdersToEditLoader.class.getSimpleName();

	public OrdersToEditLoader(Context context) {
		super(context);
	}

	@Override
	protected void onStartLoading() {
		forceLoad();
	}

	@Override
	public OrdersToEditPayload loadInBackground() {
		try {
			CurrentSessionHelper sesHelper = CurrentSessionHelper.getInstance(getContext());
			String tupperCode = sesHelper.getTupperCode();
			Call<OrdersToEditResponse> callData =
					TupperwareApiSingleton.getApiInterfaceInstance().getOrdersToEdit(tupperCode);
			// execute() blocks until the response arrives, which is acceptable here because
			// loadInBackground runs off the main thread.
			Response<OrdersToEditResponse> responseOkHttp = callData.execute();

			//Checking whether the response was successful
			if (responseOkHttp.isSuccessful() && responseOkHttp.body().getType() == 0) {
				return OrdersToEditPayload.buildSuccessPayload(responseOkHttp.body().getOrders());
			} else {
				return OrdersToEditPayload.buildErrorPayload();
			}
		} catch (Exception e) {
			// Also covers a missing body, since calling getType on a null body throws.
			return OrdersToEditPayload.buildErrorPayload();
		}
	}

	@Override
	public void deliverResult(OrdersToEditPayload data) {
		super.deliverResult(data);
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}
}
