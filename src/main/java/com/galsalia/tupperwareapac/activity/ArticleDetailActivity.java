/*
 * Shows one article's code, name, price, image and tabbed details, using an article id and a guest
 * flag taken from the launching intent or from saved state. onCreate binds the layout and starts a
 * background task that reads the article from the local database, using the guest or regular table
 * according to the flag. If that read finds nothing, the task starts a loader, and the loader's
 * payload supplies the article instead. Both paths end in setArticleReference, which fills the
 * views and attaches the detail pager. The loader reads its arguments from intent extras, so the
 * intent must carry the article id even after the screen is re-created.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.ArticleDetailPagerAdapter;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.databinding.ActivityArticleDetailBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ImagePreviewDialogFragment;
import com.galsalia.tupperwareapac.loaders.ArticleLoader;
import com.galsalia.tupperwareapac.loaders.payload.ArticleLoaderPayload;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.sql.SQLException;

/**
 * Acts as the layout's presenter, so the bound layout can call viewImage, and receives the article
 * loader's callbacks.
 */
public class ArticleDetailActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<ArticleLoaderPayload> {


    /**
     * Tag used both to show the image dialog and to find an instance that is already showing.
     */
    private static final String FRAG_TAG_IMAGE_PREVIEW_DIALOG = "FRAG_TAG_IMAGE_PREVIEW_DIALOG";

    // Intent extras and saved state keys
    public static final String EXTRA_IS_NOTIFICATION = "EXTRA_IS_NOTIFICATION";
    public static final String EXTRA_ARTICLE_ID = "EXTRA_ARTICLE_ID";
    public static final String EXTRA_IS_GUEST = "EXTRA_IS_GUEST";
    public static final String STATE_IS_GUEST = "STATE_IS_GUEST";
    public static final String STATE_ARTICLE_ID = "STATE_ARTICLE_ID";


    // A unique id to initialize the loader
    private int LOADER_ID_ARTICLE = 1111;


    private ActivityArticleDetailBinding binding;
    // The extracted item id, kept so it survives re-creation of this screen.
    private long itemId;
    /**
     * Chooses the guest or regular table for the local read, and which object's getters
     * setArticleReference uses.
     */
    private boolean isGuest;
    private Article article;
    private GuestArticle guestArticle;

    /**
     * Image link of the shown article; while empty, viewImage does nothing.
     */
    private String articleImage;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExtraIsNotification();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_detail);
        binding.setPresenter(this);

        // On a fresh start the values come from the intent; after re-creation they come from the
        // bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            itemId = getExtraArticleID();
            isGuest = getExtraIsArticleGuest();
        } else {
            itemId = savedInstanceState.getLong(STATE_ARTICLE_ID);
            isGuest = savedInstanceState.getBoolean(STATE_IS_GUEST, false);
        }

        // initialize the typefaces
        Typeface typefaceLight = TypefaceUtils.getLightTypeface(this);
        Typeface typefaceMedium = TypefaceUtils.getMediumTypeface(this);

        binding.txtArticleCode.setTypeface(typefaceMedium);
        binding.txtArticleRetailPrice.setTypeface(typefaceMedium);
        binding.txtArticleName.setTypeface(typefaceLight);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(R.string.details);
        txtTitle.setTypeface(typefaceLight);

        // Runs after itemId and isGuest are set, because the task copies both when it is created.
        getArticleReference();
    }


    @NonNull
    @Override
    public Loader<ArticleLoaderPayload> onCreateLoader(int id, @Nullable Bundle args) {
        // Uses the intent extras, not the restored fields, so a missing article id throws here as
        // well.
        return new ArticleLoader(this, getExtraArticleID(), getExtraIsArticleGuest());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // finish this Activity to return to the Activity that started it
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the same article and table choice across re-creation.
        outState.putLong(STATE_ARTICLE_ID, itemId);
        outState.putBoolean(STATE_IS_GUEST, isGuest);
    }

    public void viewImage() {
        if (TextUtils.isEmpty(articleImage)) {
            return;
        }

        // Check if we're already showing the dialog, don't show it again
        ImagePreviewDialogFragment dialogFragment = (ImagePreviewDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_IMAGE_PREVIEW_DIALOG);
        // Stops repeated taps from stacking a second preview dialog over the first.
        if (dialogFragment != null) {
            return;
        }

        dialogFragment = ImagePreviewDialogFragment.newInstance(articleImage);
        dialogFragment.show(getSupportFragmentManager(), FRAG_TAG_IMAGE_PREVIEW_DIALOG);
    }

    private void getArticleReference() {
        // Uses the thread pool so the database read runs off the main thread and can run alongside
        // other tasks.
        new ArticleFetchTask(isGuest, itemId, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private boolean getExtraIsNotification() {
        if (getIntent() == null) {
            return false;
        }
        return getIntent().getBooleanExtra(EXTRA_IS_NOTIFICATION, false);
    }

    /**
     * Accepts either an Article or a GuestArticle, because both the database task and the loader
     * pass their result here untyped.
     */
    private void setArticleReference(Object objArticle) {
        if (objArticle == null) {
            System.out.println("You haven't article for show detail");
            return;
        }

        // Every object that is not an Article is cast to GuestArticle.
        if (objArticle instanceof Article) {
            System.out.println("It suppose that is Article");
            article = (Article) objArticle;
        } else {
            System.out.println("It suppose that is GuestArticle");
            guestArticle = (GuestArticle) objArticle;
        }

        String articleCode;
        String articleName;
        double articlePrice;

        // The getters are chosen by isGuest, not by which field was just assigned.
        articleCode = isGuest ? guestArticle.getCode() : article.getCode();
        articleName = isGuest ? guestArticle.getName() : article.getName();
        // Guest articles show getPrecioCi under the Indian flavor and getMinorPrice otherwise;
        // regular articles always show getMinorPrice.
        articlePrice = isGuest ? (FlavorUtil.isIndianFlavor() ?
                guestArticle.getPrecioCi() : guestArticle.getMinorPrice()) : article.getMinorPrice();
        articleImage = isGuest ? guestArticle.getFcLink() : article.getFcLink();


        // Update the UI
        binding.txtArticleName.setText(articleName);
        binding.txtArticleCode.setText(articleCode);
        binding.txtArticleRetailPrice.setText(MoneyFormatter.displayLocalizedPrice(articlePrice, this));

        // If the link is empty or fails to load, the empty_image drawable is shown in its place.
        Glide.with(this)
                .load(articleImage)
                .error(R.drawable.empty_image)
                .into(binding.mgvArticle);


        // The pager receives the same raw object and guest flag, so its tabs use whichever article
        // type was loaded.
        binding.viewPagerContent.setAdapter(new ArticleDetailPagerAdapter(getSupportFragmentManager(), this, isGuest, objArticle));

        // pass the work onto the next render cycle
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // Attaching the tabs after the adapter is set lets them take their titles from the
                // adapter's pages.
                binding.tabLayout.setupWithViewPager(binding.viewPagerContent);
            }
        });
    }

    // Extract the article id from the intent extras.
    private long getExtraArticleID() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide an article ID via intent extras..");
        }

        // -1 is the fallback when the extra is missing, so an intent without an id ends in the
        // exception below.
        long itemId = getIntent().getLongExtra(EXTRA_ARTICLE_ID, -1);

        if (itemId == -1) {
            throw new IllegalStateException("You need to provide an article ID via intent extras..");
        }

        return itemId;
    }


    // Extract whether the article is a guest article from the intent extras.
    private boolean getExtraIsArticleGuest() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide an article origin via intent extras..");
        }

        // When the extra is missing, the article is treated as a regular article.
        return getIntent().getBooleanExtra(EXTRA_IS_GUEST, false);
    }


    @Override
    public void onLoadFinished(@NonNull Loader<ArticleLoaderPayload> loader, ArticleLoaderPayload data) {
        // Unsuccessful payloads leave the views empty; when both objects are present, the regular
        // article takes priority.
        if (data.wasSuccessful()) {
            if (data.getArticle() != null) {
                this.setArticleReference(data.getArticle());
            } else if (data.getArticleGuest() != null) {
                this.setArticleReference(data.getArticleGuest());
            }

        }
    }


    /**
     * Nothing is released here, and the views keep the last article they were given.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<ArticleLoaderPayload> loader) {

    }


    /**
     * Reads one article from the local database and reports a null result when the read fails or
     * the row is absent.
     */
    private class ArticleFetchTask extends AsyncTask<Void, Void, Object> {

        // Tag for the ArticleFetchTask class for logging
        private final String TASK_LOG_TAG = ArticleFetchTask.class.getSimpleName();

        private boolean isArticleGuest;
        private long articleID;
        /**
         * Holds the activity itself, passed in from getArticleReference.
         */
        private Context taskContext;


        public ArticleFetchTask(boolean isGuest, long articleID, Context context) {
            this.isArticleGuest = isGuest;
            this.articleID = articleID;
            this.taskContext = context;
        }


        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Must stay off the main thread; the result is returned to onPostExecute on the
                // main thread.
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this.taskContext);

                if (this.isArticleGuest) {
                    return databaseHelper.getGuestArticlesDAO().getArticle(this.articleID);
                } else {
                    return databaseHelper.getArticlesDAO().getArticle(this.articleID);
                }
            } catch (SQLException e) {
                // An SQLException gives the same null as a missing row, so both cases fall back to
                // the loader.
                return null;
            }
        }


        @Override
        protected void onPostExecute(Object objArticle) {
            super.onPostExecute(objArticle);
            // Skips updating views on a screen that is already closing.
            if (isFinishing()) {
                return;
            } else if (objArticle == null) {
                // Not stored locally: start the loader to fetch it.
                System.out.println("We haven't article --- we need get the article from service");
                // The loader's callbacks go to this activity, which builds the loader in
                // onCreateLoader and receives its result in onLoadFinished.
                getSupportLoaderManager().initLoader(LOADER_ID_ARTICLE, null, ArticleDetailActivity.this);
            } else {
                System.out.println("This the result query " + objArticle.toString());
                setArticleReference(objArticle);
            }
        }
    }
}
