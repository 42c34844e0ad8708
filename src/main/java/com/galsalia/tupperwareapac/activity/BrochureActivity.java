package com.galsalia.tupperwareapac.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.Loader;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.ShoppingCartRecyclerAdapter;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.databinding.ActivityBrochureBinding;
import com.galsalia.tupperwareapac.interfaces.TYPE_CAR;
import com.galsalia.tupperwareapac.loaders.SpreadArticlesLoader;
import com.galsalia.tupperwareapac.loaders.payload.SpreadArticlesPayload;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Leafs through a downloaded brochure. The products of the page shown are listed in a bottom
 * sheet, where quantities are picked and added to the offline cart. The cart icon shows how many
 * products the cart holds; tapping it, or "go to order" after adding, ends with RESULT_GO_TO_CART
 * so the caller opens the cart.
 */
public class BrochureActivity extends BrochureReaderActivity<SpreadArticlesPayload> {

    @SuppressWarnings("unused")
    private static final String LOG_TAG = BrochureActivity.class.getSimpleName();

    /**
     * Result that asks the caller to show the offline cart.
     */
    public static final int RESULT_GO_TO_CART = 123;

    private ActivityBrochureBinding binding;

    private ShoppingCartRecyclerAdapter shoppingCartAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brochure);
        binding.setPresenter(this);
        setUpReader(savedInstanceState, binding.includedToolbar, binding.viewPagerBrochure, binding.recyclerMinSpreads,
                binding.bottomSheetPagePicker, binding.bottomSheetShoppingCart, binding.recyclerShoppingCart,
                binding.txtCartExpandTitle, binding.buttonAddItem, binding.buttonCloseList);
    }

    // ------------------------ ACTION BAR

    @Override
    protected int getMenuResource() {
        return R.menu.menu_brochure;
    }

    @Override
    protected int getBadgeItemId() {
        return R.id.action_shopping_cart;
    }

    @Override
    protected void onBadgeItemSelected() {
        goToCart();
    }

    // ------------------------ PRESENTER

    public void onCloseShoppingCart() {
        productsBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Saves the products picked on this page in the offline cart.
     */
    public void onAddProducts() {
        List<ArticleHolder> selectedArticles = shoppingCartAdapter == null ?
                new ArrayList<ArticleHolder>() : shoppingCartAdapter.getSelectedArticles();

        if (selectedArticles.isEmpty()) {
            Toast.makeText(this, R.string.select_at_least_one_article, Toast.LENGTH_SHORT).show();
        } else {
            new AddToOrderTask(selectedArticles, this).execute();
        }
    }

    // ------------------------ PAGE PRODUCTS

    @Override
    protected Loader<SpreadArticlesPayload> createPageArticlesLoader(int firstPage, int lastPage) {
        return new SpreadArticlesLoader(this, firstPage, lastPage, brochure.getType());
    }

    @Override
    protected void onPageArticlesLoaded(SpreadArticlesPayload data) {
        List<ArticleHolder> articleHolders = data.wasSuccessful() ?
                data.getArticleHolders() : new ArrayList<ArticleHolder>();
        if (shoppingCartAdapter == null) {
            shoppingCartAdapter = new ShoppingCartRecyclerAdapter(articleHolders, this);
            binding.recyclerShoppingCart.setAdapter(shoppingCartAdapter);
        } else {
            shoppingCartAdapter.refreshContent(articleHolders);
        }
        txtProductsTitle.setText(getString(R.string.brochure_page_products, articleHolders.size()));
    }

    // ------------------------ UTIL

    private void goToCart() {
        setResult(RESULT_GO_TO_CART);
        finish();
    }

    @Override
    protected int countBadgeItems() throws SQLException {
        CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(this);
        return DatabaseHelper.getInstance(this).getOrderDetailDAO()
                .getCountArticles(sessionHelper.getUserName(), sessionHelper.getYear(), sessionHelper.getTip(), TYPE_CAR.OFFLINE);
    }

    /**
     * Saves the selected products as unsynced offline cart lines off the main thread, then offers
     * to keep adding or go to the order.
     */
    private class AddToOrderTask extends AsyncTask<Void, Void, Boolean> {
        private List<ArticleHolder> _selectedArticles;
        private int[] _quantities;
        private Context context;

        AddToOrderTask(List<ArticleHolder> selectedArticles, Context context) {
            this._selectedArticles = selectedArticles;
            this._quantities = new int[selectedArticles.size()];
            for (int i = 0; i < _quantities.length; i++) {
                _quantities[i] = selectedArticles.get(i).getQuantity();
            }
            this.context = context;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(context);
                List<OrderDetail> articlesArray = new ArrayList<>();
                String user = sessionHelper.getUserName();
                for (int i = 0; i < _selectedArticles.size(); i++) {
                    ArticleHolder articleHolder = _selectedArticles.get(i);
                    OrderDetail orderDetail = new OrderDetail();
                    orderDetail.setUser(user);
                    orderDetail.setSync(false);
                    orderDetail.setQuantity(_quantities[i]);
                    orderDetail.setArticleId(articleHolder.getArticle().get_id());
                    orderDetail.setArticleCode(articleHolder.getArticle().getCode());
                    orderDetail.setPaymentInstrument(articleHolder.getArticle().getPaymentInstrument());
                    orderDetail.setYear(sessionHelper.getYear());
                    orderDetail.setTip(sessionHelper.getTip());
                    orderDetail.setType_car(1);
                    articlesArray.add(orderDetail);
                }
                DatabaseHelper.getInstance(context).getOrderDetailDAO().saveList(articlesArray, user, false, true);
                return true;
            } catch (SQLException sqlException) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (!success) {
                Toast.makeText(BrochureActivity.this, R.string.error_adding_items, Toast.LENGTH_SHORT).show();
                return;
            }

            // The stored quantities are taken off what is picked on the page.
            for (int i = 0; i < _selectedArticles.size(); i++) {
                ArticleHolder articleHolder = _selectedArticles.get(i);
                int left = Math.max(0, articleHolder.getQuantity() - _quantities[i]);
                articleHolder.setQuantity(left);
                if (left == 0) {
                    articleHolder.setAddToCart(false);
                }
            }
            shoppingCartAdapter.notifyDataSetChanged();
            productsBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            updateBadgeCount();
            if (isFinishing()) {
                return;
            }

            AlertDialog dialog = new AlertDialog.Builder(BrochureActivity.this)
                    .setCancelable(true)
                    .setMessage(getString(R.string.confirmation_add_to_cart, _selectedArticles.size()))
                    .setNeutralButton(R.string.continue_add, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Nothing to do here.
                        }
                    })
                    .setPositiveButton(R.string.goto_sales, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            goToCart();
                        }
                    }).create();
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.colorAccent));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.calendar_text_color));
        }
    }
}
