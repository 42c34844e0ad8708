package com.galsalia.tupperwareapac.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.CustomerAssignationAdapter;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.databinding.ActivityCustomerOrderAssignationBinding;
import com.galsalia.tupperwareapac.loaders.ArticleAssignationLoader;
import com.galsalia.tupperwareapac.loaders.payload.ArticleAssignationPayload;
import com.galsalia.tupperwareapac.model.ArticleCustomerHolder;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one article of the current cart with the user's customers, and lets the user share its
 * ordered units among them. Saving stores the assignations and returns RESULT_OK; leaving with Up
 * or back keeps the stored ones.
 */
public class ArticleOrderAssignationActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<ArticleAssignationPayload>,
        CustomerAssignationAdapter.AdapterCallback, WorkingRecyclerView.RecyclerCallback {

    /**
     * Both extras are required; together they identify the cart article.
     */
    public static final String EXTRA_ARTICLE_CODE = "EXTRA_ARTICLE_CODE";
    public static final String EXTRA_ARTICLE_PI = "EXTRA_ARTICLE_PI";

    private static final int LOADER_ID_ARTICLE_ASSIGNATION = 197;

    private ActivityCustomerOrderAssignationBinding binding;

    private String articleCode;
    private String paymentInstrument;

    /**
     * The last successful load. Its holders and assigned count change as the user taps + and -.
     */
    private ArticleAssignationPayload assignationPayload;
    private CustomerAssignationAdapter adapter;
    // Units of the article in the cart; the assignations may not go beyond it.
    private int orderQuantity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        articleCode = getExtraArticleCode();
        paymentInstrument = getExtraPaymentInstrument();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_order_assignation);
        binding.setPresenter(this);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Typeface typefaceLight = TypefaceUtils.getLightTypeface(this);
        Typeface typefaceMedium = TypefaceUtils.getMediumTypeface(this);
        TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(R.string.assignation_title);
        txtTitle.setTypeface(typefaceLight);
        binding.txtArticleName.setTypeface(typefaceMedium);
        binding.txtArticleCode.setTypeface(typefaceLight);
        binding.txtArticleCount.setTypeface(typefaceMedium);
        binding.txtArticleAssignCount.setTypeface(typefaceMedium);
        binding.txtArticleWithoutAssignCount.setTypeface(typefaceMedium);
        binding.btnSaveAssignation.setTypeface(typefaceLight);

        binding.assignationWorkingRecycler.setCallbackListener(this);
        binding.assignationWorkingRecycler.setEmptyTexts(getString(R.string.default_empty_title),
                getString(R.string.assignation_empty_customers));

        getSupportLoaderManager().initLoader(LOADER_ID_ARTICLE_ASSIGNATION, null, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //region Loader callbacks

    @Override
    public Loader<ArticleAssignationPayload> onCreateLoader(int id, Bundle args) {
        // 1 = loading
        binding.assignationWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new ArticleAssignationLoader(this, articleCode, paymentInstrument);
    }

    @Override
    public void onLoadFinished(Loader<ArticleAssignationPayload> loader, ArticleAssignationPayload data) {
        if (!data.wasSuccessful()) {
            // 2 = error
            binding.assignationWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
            return;
        }
        assignationPayload = data;
        // Without an order line for the article nothing can be assigned.
        orderQuantity = data.getOrderDetail() == null ? 0 : data.getOrderDetail().getQuantity();

        Article article = data.getArticle();
        binding.txtArticleName.setText(article.getName());
        binding.txtArticleCode.setText(article.getCode());
        if (TextUtils.isEmpty(article.getFcLink())) {
            binding.mgvArticleImage.setImageResource(R.drawable.empty_image);
        } else {
            Glide.with(this).load(article.getFcLink()).error(R.drawable.empty_image).into(binding.mgvArticleImage);
        }
        updateCounters();

        List<ArticleCustomerHolder> holders = data.getArticleCustomerHolders();
        if (holders.isEmpty()) {
            // 3 = empty
            binding.assignationWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
        } else {
            adapter = new CustomerAssignationAdapter(this, this, holders);
            binding.assignationWorkingRecycler.setAdapter(adapter, new LinearLayoutManager(this));
            binding.assignationWorkingRecycler.addItemDecorator(new SimpleDividerItemDecoration(this));
            // 4 = filled
            binding.assignationWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
        }
    }

    @Override
    public void onLoaderReset(Loader<ArticleAssignationPayload> loader) {
        binding.assignationWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked() {
        getSupportLoaderManager().restartLoader(LOADER_ID_ARTICLE_ASSIGNATION, null, this);
    }

    //endregion

    //region Adapter callbacks

    @Override
    public void onIncrementCustomerArticleCount(int position, int count) {
        // The customers together cannot get more units than the cart holds.
        if (assignationPayload.getAssignedOrderCount() >= orderQuantity) {
            Toast.makeText(this, R.string.assignation_limit_reached, Toast.LENGTH_SHORT).show();
            return;
        }
        adapter.updatePositionAssignation(position, count + 1);
        assignationPayload.setAssignedOrderCount(assignationPayload.getAssignedOrderCount() + 1);
        updateCounters();
    }

    @Override
    public void onDecreaseCustomerArticleCount(int position, int count) {
        adapter.updatePositionAssignation(position, count - 1);
        assignationPayload.setAssignedOrderCount(assignationPayload.getAssignedOrderCount() - 1);
        updateCounters();
    }

    //endregion

    /**
     * Presenter of the save button. Does nothing before a successful load.
     */
    public void saveAssignations() {
        if (assignationPayload == null) {
            return;
        }
        new SaveAssignationsTask(this, assignationPayload.getArticleCustomerHolders()).execute();
    }

    /**
     * Ordered, assigned and unassigned units. The ordered count turns purple when every unit is
     * assigned and yellow when only some are.
     */
    private void updateCounters() {
        int assigned = assignationPayload.getAssignedOrderCount();
        if (assigned > 0) {
            if (assigned == orderQuantity) {
                binding.txtArticleCount.setBackgroundResource(R.drawable.background_border_purple);
            } else {
                binding.txtArticleCount.setBackgroundResource(R.drawable.background_border_yellow);
            }
        } else {
            binding.txtArticleCount.setBackgroundResource(R.drawable.custom_text_border);
        }
        binding.txtArticleCount.setText(Integer.toString(orderQuantity));
        binding.txtArticleAssignCount.setText(Integer.toString(assigned));
        binding.txtArticleWithoutAssignCount.setText(Integer.toString(orderQuantity - assigned));
    }

    private String getExtraArticleCode() {
        String extraArticleCode = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_ARTICLE_CODE);
        if (TextUtils.isEmpty(extraArticleCode)) {
            throw new IllegalStateException("You need to provide an article code");
        }
        return extraArticleCode;
    }

    private String getExtraPaymentInstrument() {
        String extraPaymentInstrument = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_ARTICLE_PI);
        if (extraPaymentInstrument == null) {
            throw new IllegalStateException("You need to provide the article payment instrument");
        }
        return extraPaymentInstrument;
    }

    /**
     * Writes the customers' quantities for this article and week: rows that dropped to 0 are
     * deleted, the others are inserted or updated.
     */
    private class SaveAssignationsTask extends AsyncTask<Void, Void, Boolean> {

        private Context taskContext;
        private List<ArticleCustomerHolder> holders;

        SaveAssignationsTask(Context context, List<ArticleCustomerHolder> holders) {
            this.taskContext = context.getApplicationContext();
            this.holders = holders;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(taskContext);
            String userName = sessionHelper.getUserName();

            List<ArticlesByCustomer> toDelete = new ArrayList<>();
            List<ArticlesByCustomer> toSave = new ArrayList<>();
            for (ArticleCustomerHolder holder : holders) {
                if (holder.getQuantity() > 0) {
                    // The row columns in order: user, product code, fiscal year, week and payment
                    // instrument, as ArticleAssignationLoader reads them back.
                    toSave.add(holder.toDAOObject(userName, articleCode, sessionHelper.getYear(),
                            sessionHelper.getWeek(), paymentInstrument));
                } else if (holder.getReferenceId() != ArticleCustomerHolder.ID_REFERENCE_NOT_SET) {
                    ArticlesByCustomer stored = new ArticlesByCustomer();
                    stored.set_id(holder.getReferenceId());
                    toDelete.add(stored);
                }
            }

            try {
                ArticlesByCustomerDAO articlesByCustomerDAO = DatabaseHelper.getInstance(taskContext).getCustomerArticlesDAO();
                return articlesByCustomerDAO.bulkDelete(toDelete) && articlesByCustomerDAO.bulkUpdate(toSave);
            } catch (SQLException e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (isFinishing()) {
                return;
            }
            if (success) {
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(taskContext, R.string.assignation_save_error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
