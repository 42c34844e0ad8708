/*
 * Builds the guest wish-list view of a brochure spread of two pages from the local database on a
 * background thread. loadInBackground lists the guest articles on both pages for the brochure type
 * and wraps each in an ArticleWishListHolder with a quantity of 0. When an article names a
 * combination article, that article is added to its holder. deliverResult keeps successful
 * payloads, and onStartLoading redelivers them while the two page indexes still match; any other
 * start runs a fresh query.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.dao.impl.GuestArticlesDAO;
import com.galsalia.tupperwareapac.loaders.payload.SpreadWishListArticlesPayload;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;

import java.sql.SQLException;
import java.util.ArrayList;

public class SpreadArticlesWishListLoader extends AsyncTaskLoader<SpreadWishListArticlesPayload>
{
    private static final String LOG_TAG = SpreadArticlesWishListLoader.class.getSimpleName();
    private int spreadPageIndex1;
    private int spreadPageIndex2;
    private long brochureType;

    private SpreadWishListArticlesPayload loadedPayload;

    public SpreadArticlesWishListLoader( Context context, int spreadPageIndex1, int spreadPageIndex2, long brochureType )
    {
        super( context );
        this.spreadPageIndex1 = spreadPageIndex1;
        this.spreadPageIndex2 = spreadPageIndex2;
        this.brochureType = brochureType;
    }

    @Override
    protected void onStartLoading()
    {
        if ( loadedPayload != null && loadedPayload.wasSuccessful() && loadedPayload.getSpreadPageIndex1() == spreadPageIndex1 && loadedPayload.getSpreadPageIndex2() == spreadPageIndex2 )
        {
            deliverResult( loadedPayload );
        }
        else
        {
            forceLoad();
        }
    }

    @Override
    public SpreadWishListArticlesPayload loadInBackground()
    {
        try
        {
            final DatabaseHelper databaseHelper = DatabaseHelper.getInstance( getContext() );
            final GuestArticlesDAO articlesDAO = databaseHelper.getGuestArticlesDAO();

            final ArrayList<GuestArticle> articles = articlesDAO.listGuestArticlesWithPages( spreadPageIndex1, spreadPageIndex2, brochureType );
            final ArrayList<ArticleWishListHolder> articleHolders = new ArrayList<ArticleWishListHolder>();

            if ( articles != null && !articles.isEmpty() )
            {
                for ( GuestArticle article : articles )
                {
                    GuestArticle combinationInstrumentArticle = null;
                    // Only a non-empty first combo detail is checked here, with no combo flag. The
                    // lookup by code and payment instrument returns a single article rather than a
                    // list.
                    if ( !TextUtils.isEmpty( article.getCombo1Detail() ) )
                    {
                        combinationInstrumentArticle = articlesDAO.findByCodeAndInstrument( article.getCombo1Detail(), article.getComboPaymentInstrument() );
                    }

                    // Every holder is built with a quantity of 0. A null combination result falls
                    // back to the single-article constructor.
                    ArticleWishListHolder articleHolder = combinationInstrumentArticle == null ? new ArticleWishListHolder( article, 0 ) : new ArticleWishListHolder( article, combinationInstrumentArticle, 0 );
                    articleHolders.add( articleHolder );
                }
            }

            return new SpreadWishListArticlesPayload( articleHolders, spreadPageIndex1, spreadPageIndex2 );
        }
        catch ( SQLException e )
        {
            // Only SQLException becomes an error payload here. That payload carries no page
            // indexes, and deliverResult does not cache it.
            return new SpreadWishListArticlesPayload( false );
        }
    }

    @Override
    public void deliverResult( SpreadWishListArticlesPayload data )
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
