/*
 * Downloads the promotion rules for the session week and year, stamps each with the session user
 * name, and replaces that user's stored rules. The result is true only when the HTTP call, the
 * body's own success flag and the database steps all succeed. The call uses `execute()`, so it
 * blocks the calling thread.
 */
package com.galsalia.tupperwareapac.sync;

import android.content.Context;
import android.support.annotation.NonNull;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.PromotionRule;
import com.galsalia.tupperwareapac.dao.impl.PromotionRuleDAO;
import com.galsalia.tupperwareapac.model.response.PromotionsResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Synchronizes the promotions definitions.
 */
public class PromotionsSyncUtil {
    private static final String LOG_TAG = "PromotionsSyncUtil";

    private Context utilContext;

    public PromotionsSyncUtil(@NonNull Context context){
        utilContext = context;
    }

    public boolean syncPromotions(){
        boolean success = true;
        try {

            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(utilContext);
            int oCampaign = sessionHelper.getWeek();
            int oYear = sessionHelper.getYear();
            BaseService endpoint = TupperwareApiSingleton.getApiInterfaceInstance();
            // The arguments are the session week followed by the session year.
            Call<PromotionsResponse> response = endpoint.getPromotions(oCampaign,oYear);
            Response<PromotionsResponse> request = response.execute();

            if (request.isSuccessful()){

                if (request.body().wasResponseSuccessful()) {
                    List<PromotionRule> promotionRuleList = request.body().getPromotionRules();
                    // A null rule list skips the stamping loop, but the user's stored rules are
                    // still cleared and the null list is passed on to `insertBulk`.
                    if (promotionRuleList != null){
                        for (PromotionRule promotionRule : promotionRuleList ) {
                            promotionRule.setUser(sessionHelper.getUserName());
                        }
                    }

                    //Get DAO
                    PromotionRuleDAO ruleDao = DatabaseHelper.getInstance(utilContext).getPromotionRuleDao();
                    //Clean the existing data
                    ruleDao.cleanToUser(sessionHelper.getUserName());
                    //Insert new data
                    ruleDao.insertBulk(promotionRuleList);

                }else{
                    success = false;
                }

            }else {

                success = false;

            }

        } catch (Exception ex) {
            // Any exception from the request or the database is swallowed and reported only as
            // false.
            success = false;
         }


        return success;
    }
}
