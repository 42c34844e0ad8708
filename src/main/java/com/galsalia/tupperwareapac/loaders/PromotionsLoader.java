/*
 * Works out which promotion articles the signed-in user has earned for a given achieved sale
 * amount. A rule for the user is kept when the sale covers at least one multiple of the rule's
 * coefficient value. Each kept rule is then matched to a promotion article by item code. A matched
 * article with a rule code becomes a holder, and its rule code is mapped to the sale amount. Both
 * collections go into a success payload that is cached; a null rule list or any exception gives an
 * error payload.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.PromotionArticle;
import com.galsalia.tupperwareapac.dao.PromotionRule;
import com.galsalia.tupperwareapac.dao.impl.PromotionArticleDAO;
import com.galsalia.tupperwareapac.loaders.payload.PromotionsLoaderPayload;
import com.galsalia.tupperwareapac.model.PromotionArticleHolder;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PromotionsLoader extends AsyncTaskLoader<PromotionsLoaderPayload> {

	private static final String LOG_TAG = PromotionsLoader.class.getSimpleName();

	private PromotionsLoaderPayload loadedPayload;
	private double achievementSale;

	public PromotionsLoader(Context context, double achievementSale) {
		super(context);
		this.achievementSale = achievementSale;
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
	public PromotionsLoaderPayload loadInBackground() {
		try {
			DatabaseHelper dbHelper = DatabaseHelper.getInstance(getContext());
			CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getContext());

			List<PromotionRule> rules = dbHelper.getPromotionRuleDao()
					.getPromotionRules(currentSessionHelper.getUserName());
			if (rules != null) {
				HashMap<String, Double> customMappingHashMap = new HashMap<>();
				ArrayList<PromotionArticleHolder> generatedMapping = new ArrayList<>();
				PromotionArticleDAO promotionArticleDAO = dbHelper.getPromotionArticlesDAO();

				for (PromotionRule rule : rules) {
					// Truncates how many times the coefficient fits into the sale: a sale of 250
					// with a coefficient of 100 gives 2 and keeps the rule, while a sale of 80
					// gives 0 and skips it.
					if ((int)(achievementSale / rule.getCofValue()) < 1) {
						continue;
					}
					PromotionArticle article = promotionArticleDAO.findByCode(rule.getItemCode());
					// Rules whose item code finds no article, or whose article has an empty rule
					// code, are dropped without any error.
					if (article != null && !TextUtils.isEmpty(article.getRuleCode())) {
						// Every entry gets the same achievementSale; if two rules share a rule
						// code, the map keeps one key while both holders are added.
						customMappingHashMap.put(article.getRuleCode(), achievementSale);
						PromotionArticleHolder holder = new PromotionArticleHolder(article,
								rule.getCode(),
								rule.getId(),
								rule.getDescription(),
								rule.getMultiple(),
								rule.getCofValue());
						generatedMapping.add(holder);
					}
				}
				PromotionsLoaderPayload payload =
						PromotionsLoaderPayload.buildSuccessPayload(generatedMapping, customMappingHashMap);
				return payload;
			} else {
				// A null rule list is reported as an error, whereas an empty list produces a
				// success with empty collections.
				return PromotionsLoaderPayload.buildErrorPayload();
			}

		} catch (Exception e) {
			return PromotionsLoaderPayload.buildErrorPayload();
		}
	}

	@Override
	public void deliverResult(PromotionsLoaderPayload data) {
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
