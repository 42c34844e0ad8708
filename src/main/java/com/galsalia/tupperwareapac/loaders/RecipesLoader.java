/*
 * Searches recipes through the remote API using an optional advanced filter and an optional name
 * query. Each filter category with values adds a flag parameter set to "true" and a
 * comma-separated values parameter. A non-null query adds the name pair. The request then runs
 * synchronously on the background thread. Successful payloads are cached and replayed on later
 * starts, while a failure makes the next start load again.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.loaders.payload.RecipesLoaderPayload;
import com.galsalia.tupperwareapac.model.AdvancedRecipeFilter;
import com.galsalia.tupperwareapac.model.response.RecipesResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RecipesLoader extends AsyncTaskLoader<RecipesLoaderPayload> {

	private static final String LOG_TAG = RecipesLoader.class.getSimpleName();

	private RecipesLoaderPayload loadedPayload;
	private AdvancedRecipeFilter loadedFilter;
	private AdvancedRecipeFilter recipeFilter;
	private String loadedQuery;
	private String query;

	public RecipesLoader(Context context, AdvancedRecipeFilter recipeFilter, String query) {
		super(context);
		this.recipeFilter = recipeFilter;
		this.query = query;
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
	public RecipesLoaderPayload loadInBackground() {
		try {
			BaseService serviceInstance = TupperwareApiSingleton.getApiInterfaceInstance();
			// Holds the query parameters by name; a category without values adds no keys at all.
			HashMap<String, String> queries = new HashMap<>();
			if (recipeFilter != null) {
				String parsedValues;

				parsedValues = parseFilterArray(recipeFilter.getCourses());
				// parseFilterArray returns null for a null or empty list, so TextUtils.isEmpty
				// leaves that category out; for example, courses [2, 5] give course=true and
				// courseValues=2,5.
				if (!TextUtils.isEmpty(parsedValues)) {
					queries.put("course", "true");
					queries.put("courseValues", parsedValues);
				}

				parsedValues = parseFilterArray(recipeFilter.getOrigins());
				if (!TextUtils.isEmpty(parsedValues)) {
					queries.put("origin", "true");
					queries.put("originValues", parsedValues);
				}

				parsedValues = parseFilterArray(recipeFilter.getDifficulties());
				if (!TextUtils.isEmpty(parsedValues)) {
					queries.put("difficulty", "true");
					queries.put("difficultyValues", parsedValues);
				}

				parsedValues = parseFilterArray(recipeFilter.getCosts());
				if (!TextUtils.isEmpty(parsedValues)) {
					queries.put("price", "true");
					queries.put("priceValues", parsedValues);
				}

				parsedValues = parseFilterArray(recipeFilter.getCookingTimes());
				if (!TextUtils.isEmpty(parsedValues)) {
					queries.put("cooking", "true");
					queries.put("cookingValues", parsedValues);
				}

			}

			// Even an empty query string passes this check and sends name=true with an empty
			// nameValues.
			if (query != null) {
				queries.put("name", "true");
				queries.put("nameValues", query);
			}

			Call<RecipesResponse> callData = serviceInstance.getRecipes(queries);
			Response<RecipesResponse> responseOkHttp = callData.execute();
			// The body's own success flag is checked as well, so an HTTP success whose body
			// reports failure still yields an error payload.
			if (responseOkHttp != null
					&& responseOkHttp.isSuccessful()
					&& responseOkHttp.body().wasResponseSuccessful()) {
				return RecipesLoaderPayload.buildSuccessPayload(responseOkHttp.body().getRecipeList());
			} else {
				return RecipesLoaderPayload.buildErrorPayload();
			}
		} catch (Exception e) {
			return RecipesLoaderPayload.buildErrorPayload();
		}
	}

	@Override
	public void deliverResult(RecipesLoaderPayload data) {
		if (data.wasSuccessful()) {
			loadedPayload = data;
			// Records the filter that produced the cached payload, alongside the payload itself.
			loadedFilter = recipeFilter;
		}
		super.deliverResult(data);
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}

	/**
	 * Joins the integers with commas and no trailing comma: [1, 4, 7] becomes "1,4,7" and [3]
	 * becomes "3"; a null or empty list gives null.
	 */
	private String parseFilterArray(List<Integer> factoryCodesArray) {
		if (factoryCodesArray == null || factoryCodesArray.isEmpty()) {
			return null;
		}
		StringBuilder result = new StringBuilder();
		final int size = factoryCodesArray.size();
		for (int i = 0; i < size; i++) {
			result.append(factoryCodesArray.get(i));
			if (i != size - 1) {
				result.append(",");
			}
		}

		return result.toString();
	}
}
