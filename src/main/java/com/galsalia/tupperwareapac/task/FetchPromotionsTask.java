/*
 * Decides from the local database alone whether the current user can claim any promotion for a
 * given sales amount. For each of the session user's promotion rules, it looks up the rule's
 * article and divides the sales amount by the rule's coefficient. The first rule whose article
 * exists and whose whole quotient is at least one yields true. The result picks
 * onAvailablePromotions or onNoPromotions.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.PromotionArticle;
import com.galsalia.tupperwareapac.dao.PromotionRule;
import com.galsalia.tupperwareapac.dao.impl.PromotionArticleDAO;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.List;

public class FetchPromotionsTask extends AsyncTask<Void, Void, Boolean> {

    private TaskCallback taskCallback;
    private Context context;
    /**
     * Sales amount that is divided by each rule's coefficient.
     */
    private double achievementSale;

    private static final String LOG_TAG = FetchPromotionsTask.class.getSimpleName();

    public FetchPromotionsTask(@NonNull Context context, @NonNull TaskCallback callback, double achievementSale){
        this.context = context.getApplicationContext();
        this.taskCallback = callback;
        this.achievementSale = achievementSale;
    }

    @Override
    protected Boolean doInBackground(Void... params) {

        try {

            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(context);
            List<PromotionRule> promotionRuleList = databaseHelper.getPromotionRuleDao().getPromotionRules(sessionHelper.getUserName());

            // A null rule list is treated as no promotions; an empty list also ends in false once
            // the loop is done.
            if (promotionRuleList == null){
                return false;
            }

            PromotionArticleDAO articlesDAO = databaseHelper.getPromotionArticlesDAO();

            for (PromotionRule rule : promotionRuleList){
                PromotionArticle article = articlesDAO.findByCode(rule.getItemCode());
                // The cast truncates: a sale of 250 with coefficient 100 gives 2 items, while 99
                // with coefficient 100 gives 0, so that rule is skipped.
                int itemsQuantity = (int) (achievementSale / rule.getCofValue());
                if (itemsQuantity >= 1 && article != null){
                    // if we can sell at least one article between the ones in the list
                    return true;
                }
            }


            return false;

        } catch (Exception e){
            // Database errors are reported as no promotions, the same as a genuine false.
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if (taskCallback != null){
            if (aBoolean){
                taskCallback.onAvailablePromotions();
            } else {
                taskCallback.onNoPromotions();
            }
        }
    }

    public interface TaskCallback {
        void onAvailablePromotions();
        void onNoPromotions();
    }
}
