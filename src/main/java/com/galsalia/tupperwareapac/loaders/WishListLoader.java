/*
 * Builds the saved wish list by joining the stored wish-list rows with guest article data from the
 * local database on a background thread. loadInBackground collects the wish-list codes and fetches
 * the guest articles with those codes. It then pairs each article with its wish-list row through a
 * code-keyed map, which supplies the row id and quantity. In the Indian flavor, each holder also
 * gets a combination article when one is named. The last successful payload is cached and
 * redelivered by onStartLoading.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.dao.WishList;
import com.galsalia.tupperwareapac.dao.impl.GuestArticlesDAO;
import com.galsalia.tupperwareapac.loaders.payload.WishListLoaderPayload;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WishListLoader extends AsyncTaskLoader<WishListLoaderPayload>
{
    private static final String LOG_TAG = WishListLoader.class.getSimpleName();

    private WishListLoaderPayload loadedPayload;

    public WishListLoader( Context context )
    {
        super( context );
    }

    @Override
    protected void onStartLoading()
    {
        if ( loadedPayload != null && loadedPayload.wasSuccessful() )
        {
            deliverResult( loadedPayload );
        }
        else
        {
            forceLoad();
        }
    }

    @Override
    public WishListLoaderPayload loadInBackground()
    {
        try
        {
            List<WishList> wishListReference = getWishListReference();

            // With no stored wish-list rows, articles are not queried and an empty success payload
            // is returned.
            if ( wishListReference == null || wishListReference.isEmpty() )
            {
                return WishListLoaderPayload.buildSuccessPayload( new ArrayList<>() );
            }

            DatabaseHelper databaseHelper = DatabaseHelper.getInstance( getContext() );
            GuestArticlesDAO articlesDAO = databaseHelper.getGuestArticlesDAO();

            String[] codes = new String[wishListReference.size()];
            HashMap<String, WishList> codeWishMap = new HashMap<>();

            // codes holds one entry per row in list order, while the map keeps one row per code.
            // If two rows share a code, the later row replaces the earlier one in the map.
            for ( int i = 0, n = wishListReference.size(); i < n; i++ )
            {
                WishList wishList = wishListReference.get( i );
                codes[i] = wishList.getCode();
                codeWishMap.put( wishList.getCode(), wishList );
            }

            List<GuestArticle> guestArticles = articlesDAO.listArticlesWithCodes( codes );
            ArrayList<ArticleWishListHolder> articleHolders = new ArrayList<>();

            // Holders follow the order in which the DAO returns the articles, not the order of the
            // wish-list rows.
            for ( GuestArticle article : guestArticles )
            {
                WishList wishList = codeWishMap.get( article.getCode() );

                // Only the Indian flavor looks up a combination article. Other flavors build the
                // holder from the wish-list id, the article and the quantity alone.
                if ( FlavorUtil.isIndianFlavor() )
                {
                    GuestArticle combinationInstrumentArticle = null;
                    if ( !TextUtils.isEmpty( article.getCombo1Detail() ) )
                    {
                        combinationInstrumentArticle = articlesDAO.findByCodeAndInstrument( article.getCombo1Detail(), article.getComboPaymentInstrument() );
                    }

                    ArticleWishListHolder articleHolder = combinationInstrumentArticle == null ? new ArticleWishListHolder( wishList.get_id(), article, wishList.getQuantity() ) : new ArticleWishListHolder( wishList.get_id(), article, combinationInstrumentArticle, wishList.getQuantity() );
                    articleHolders.add( articleHolder );
                }
                else
                {
                    ArticleWishListHolder articleHolder = new ArticleWishListHolder( wishList.get_id(), article, wishList.getQuantity() );
                    articleHolders.add( articleHolder );
                }
            }

            return WishListLoaderPayload.buildSuccessPayload( articleHolders );
        }
        catch ( SQLException e )
        {
            // Only SQLException becomes an error payload, which deliverResult forwards without
            // caching, so the next start queries again.
            return WishListLoaderPayload.buildErrorPayload();
        }
    }

    private List<WishList> getWishListReference() throws SQLException
    {
        return DatabaseHelper.getInstance( getContext() ).getWishListDAO().getWishListItems();
    }

    @Override
    public void deliverResult( WishListLoaderPayload data )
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
