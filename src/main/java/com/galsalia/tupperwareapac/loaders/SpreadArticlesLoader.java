/*
 * Builds the article list for a brochure spread of two pages, reading it from the local database
 * on a background thread. loadInBackground fetches the articles on both page indexes for the
 * brochure type and wraps each one in an ArticleHolder. When an article is flagged as a combo, it
 * also attaches the matching combination articles. deliverResult keeps the last successful
 * payload, and onStartLoading redelivers it instead of querying when it was built for the same two
 * page indexes.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.loaders.payload.SpreadArticlesPayload;
import com.galsalia.tupperwareapac.model.ArticleHolder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SpreadArticlesLoader extends AsyncTaskLoader<SpreadArticlesPayload>
{
    private static final String LOG_TAG = SpreadArticlesLoader.class.getSimpleName();
    private int spreadPageIndex1;
    private int spreadPageIndex2;
    private long brochureType;

    private SpreadArticlesPayload loadedPayload;

    public SpreadArticlesLoader( Context context, int spreadPageIndex1, int spreadPageIndex2, long brochureType )
    {
        super( context );
        this.spreadPageIndex1 = spreadPageIndex1;
        this.spreadPageIndex2 = spreadPageIndex2;
        this.brochureType = brochureType;
    }

    @Override
    protected void onStartLoading()
    {
        // The cache is reused only if it succeeded and its stored page indexes equal this
        // loader's. For example, a payload for pages 4 and 5 is redelivered to a loader built with
        // 4 and 5, while 6 and 7 forces a new query.
        if ( loadedPayload != null &&
                loadedPayload.wasSuccessful() &&
                loadedPayload.getSpreadPageIndex1() == spreadPageIndex1 &&
                loadedPayload.getSpreadPageIndex2() == spreadPageIndex2 )
        {
            deliverResult( loadedPayload );
        }
        else
        {
            forceLoad();
        }
    }

    @Override
    public SpreadArticlesPayload loadInBackground()
    {
        try
        {
            final DatabaseHelper databaseHelper = DatabaseHelper.getInstance( getContext() );
            final ArticleDAO articlesDAO = databaseHelper.getArticlesDAO();

            final List<Article> articles = articlesDAO.listArticlesWithPages( spreadPageIndex1, spreadPageIndex2, brochureType );
            final ArrayList<ArticleHolder> articleHolders = new ArrayList<ArticleHolder>();

            if ( articles != null && !articles.isEmpty() )
            {
                for ( Article article : articles )
                {
                    List<Article> combinationInstrumentArticles = null;
                    // A combination lookup happens only when the first combo detail is non-empty
                    // and the combo flag is 1. The article's own code and payment instrument are
                    // passed along with the combo ones.
                    if ( !TextUtils.isEmpty( article.getCombo1Detail() ) && article.getIsCombo() == 1 )
                    {
                        combinationInstrumentArticles = articlesDAO.findByInstrumentCombo( article.getCombo1Detail(), article.getComboPaymentInstrument(),
                                article.getCode(), article.getPaymentInstrument() );
                    }

                    // A null lookup result, or no lookup at all, gives a holder with just the
                    // article.
                    ArticleHolder articleHolder = combinationInstrumentArticles == null ? new ArticleHolder( article ) : new ArticleHolder( article, combinationInstrumentArticles );
                    articleHolders.add( articleHolder );
                }
            }

            // A null or empty article list still produces a successful payload with no holders.
            return new SpreadArticlesPayload( articleHolders, spreadPageIndex1, spreadPageIndex2 );
        }
        catch ( SQLException e )
        {
            return new SpreadArticlesPayload( false );
        }
    }

    @Override
    public void deliverResult( SpreadArticlesPayload data )
    {
        if ( data.wasSuccessful() )
        {
            this.loadedPayload = data;
        }

        super.deliverResult( data );
    }

    @Override
    protected void onStopLoading()
    {
        cancelLoad();
    }
}
