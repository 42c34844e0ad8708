/*
 * Searches the local article database by query and article type, and wraps each hit in an
 * ArticleHolder, attaching its combo articles when the article is flagged as a combo. Results are
 * cached together with the query that produced them. loadInBackground records loadedQuery and
 * deliverResult stores successful payloads, and onStartLoading uses both to decide whether the
 * cache still matches the current query. A SQL failure yields an error payload, which is never
 * cached.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.loaders.payload.ArticlesPayload;
import com.galsalia.tupperwareapac.model.ArticleHolder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ArticlesLoader extends AsyncTaskLoader<ArticlesPayload> {

    private static final String LOG_TAG = ArticlesLoader.class.getSimpleName();
    private ArticlesPayload loadedPayload;
    private String query;
    private String loadedQuery;
    private int articleType;

    public ArticlesLoader(Context context, String query, int articleType) {
        super(context);
        this.query = query;
        this.articleType = articleType;
    }

    @Override
    protected void onStartLoading() {
        if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
            forceLoad();
        } else {
            // A null on either side forces a reload, even when both are null; "Rice" and "rice"
            // count as the same query and reuse the cache.
            if ((loadedQuery == null || query == null) || !loadedQuery.equalsIgnoreCase(query)) {
                forceLoad();
            } else {
                deliverResult(loadedPayload);
            }
        }
    }

    @Override
    public ArticlesPayload loadInBackground() {
        try {
            ArticleDAO articleDAO = DatabaseHelper.getInstance(getContext()).getArticlesDAO();
            List<Article> articlesList = articleDAO.search(query, articleType);
            List<ArticleHolder> holders = new ArrayList<>();
            // A null or empty search result still gives a success payload with an empty holder
            // list.
            if (articlesList != null && !articlesList.isEmpty()) {
                for (Article art : articlesList) {
                    List<Article> combo1 = null;
                    // The combo lookup runs only when the combo detail is non-empty and the combo
                    // flag equals 1; it passes the detail, the combo payment instrument, the
                    // article code and the payment instrument to the DAO.
                    if(!TextUtils.isEmpty(art.getCombo1Detail()) && art.getIsCombo() == 1)
                    {
                        combo1 =
                            articleDAO.findByInstrumentCombo(art.getCombo1Detail(),
                                    art.getComboPaymentInstrument(), art.getCode(),
                                    art.getPaymentInstrument());
                    }

                    ArticleHolder holder;
                    // Articles that skipped the combo lookup, or whose lookup returned null, get
                    // the single-article holder.
                    if(combo1 == null) {
                        holder = new ArticleHolder(art);
                    }
                    else {
                        holder = new ArticleHolder(art, combo1);
                    }

                    holders.add(holder);
                }
            }
            // Set only after the search succeeds, so a failed search leaves the previous query in
            // place for the next cache check.
            loadedQuery = query;
            return ArticlesPayload.buildSuccessPayload(holders);
        } catch (SQLException e) {
            return ArticlesPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(ArticlesPayload data) {
        if (data.wasSuccessful()) {
            loadedPayload = data;
        }
        // Every payload is passed on to the client, but only successful ones replace the cache.
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Cancels a search that is still running when the loader stops.
        cancelLoad();
    }
}
