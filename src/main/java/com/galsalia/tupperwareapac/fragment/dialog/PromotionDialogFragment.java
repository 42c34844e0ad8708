/*
 * Shows a full-screen, non-cancelable list of promotion articles for the achievement cost passed
 * in, and keeps running totals as the user picks quantities. The list comes from a
 * PromotionsLoader whose payload becomes a PromotionArticlesAdapter, and the adapter calls
 * onUpdateTotals whenever a quantity changes. Totals always join the adapter's current selection
 * with the four values stored by newInstance, so every one of those arguments must be present.
 * Confirming converts the selected articles into OrderRequests on a background AsyncTask. The
 * result goes to the host Callback, which must be set through setCallback, or it is parked until
 * onResume when the fragment state is already saved.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapter;
import com.galsalia.tupperwareapac.dao.PromotionArticle;
import com.galsalia.tupperwareapac.databinding.DialogPromotionBinding;
import com.galsalia.tupperwareapac.loaders.PromotionsLoader;
import com.galsalia.tupperwareapac.loaders.payload.PromotionsLoaderPayload;
import com.galsalia.tupperwareapac.model.PromotionArticleHolder;
import com.galsalia.tupperwareapac.model.request.OrderRequest;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class PromotionDialogFragment extends DialogFragment implements LoaderManager.LoaderCallbacks<PromotionsLoaderPayload>, PromotionArticlesAdapter.AdapterCallback {

    public interface Callback {
        void onSelectedPromotionItems(ArrayList<OrderRequest> promotionOrderRequests);
        void onCancelPromotionSelection();
    }

    /**
     * Argument keys. Each getter below reads its value with -1 as the default and throws
     * IllegalStateException on -1, so a real value of -1 also counts as missing.
     */
    private static final String FRAG_ARG_ACHIEVEMENT_COST = "FRAG_ARG_ACHIEVEMENT_COST";
    private static final String FRAG_ARG_ORDER_ACTUAL_COST = "FRAG_ARG_ORDER_ACTUAL_COST";
    private static final String FRAG_ARG_ORDER_SALESFORCE_PRICE = "FRAG_ARG_ORDER_SALESFORCE_PRICE";
    private static final String FRAG_ARG_ITEM_COUNT = "FRAG_ARG_ITEM_COUNT";

    /**
     * onLoadFinished compares against this id and ignores any other loader.
     */
    private static final int LOADER_ID_PROMOTIONS = 567;

    private Callback callback;

    private PromotionArticlesAdapter promotionArticlesAdapter;

    /**
     * Cached from the arguments in onActivityCreated before initLoader, because onCreateLoader
     * hands it to PromotionsLoader.
     */
    private double achievementCost;

    private DialogPromotionBinding dialogPromotionBinding;

    /**
     * Set by the first accepted addPromotionSelection and never cleared here, so one dialog
     * instance starts at most one conversion.
     */
    private boolean conversionStarted;

    /**
     * Holds a finished conversion whose hand-over had to wait because state was saved. Null means
     * nothing is waiting.
     */
    private ArrayList<OrderRequest> pendingPromotionRequests;

    /**
     * All four values must be supplied; updateTotalCounters reads each one through a getter that
     * throws when it is absent.
     */
    public static PromotionDialogFragment newInstance(int itemCount, double achievementCost, double totalCost, double salesforcePrice) {
        Bundle args = new Bundle(3);
        args.putInt(FRAG_ARG_ITEM_COUNT, itemCount);
        args.putDouble(FRAG_ARG_ACHIEVEMENT_COST, achievementCost);
        args.putDouble(FRAG_ARG_ORDER_ACTUAL_COST, totalCost);
        args.putDouble(FRAG_ARG_ORDER_SALESFORCE_PRICE, salesforcePrice);

        PromotionDialogFragment fragment = new PromotionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.PromotionDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back presses and outside touches do not close the dialog. Only the toolbar,
        // cancelPromotionSelection or a finished conversion does.
        dialog.setCancelable(false);
        this.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogPromotionBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_promotion, container, false);

        dialogPromotionBinding.setPresenter(this);

        return dialogPromotionBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getDialog().getWindow().getAttributes().windowAnimations = R.style.PromotionDialog;

        // Setup RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        dialogPromotionBinding.promotionsRecyclerView.setLayoutManager(linearLayoutManager);

        // Must run before initLoader, or onCreateLoader would pass the default 0.
        achievementCost = getFragArgAchievementCost();

        // Setup Typefaces
        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());

        dialogPromotionBinding.txtDialogHeader.setTypeface(typeface);
        dialogPromotionBinding.txtTotalOrderCost.setTypeface(typeface);
        dialogPromotionBinding.txtTagTotalOrderCost.setTypeface(typeface);
        dialogPromotionBinding.txtTagTotalSalesforcePrice.setTypeface(typeface);
        dialogPromotionBinding.txtTotalArticlesOnSale.setTypeface(typeface);
        dialogPromotionBinding.txtTagTotalPromotionCost.setTypeface(typeface);
        dialogPromotionBinding.txtTotalPromotionCost.setTypeface(typeface);
        dialogPromotionBinding.txtTagTotalArticlesOnSale.setTypeface(typeface);
        dialogPromotionBinding.txtTotalSalesforce.setTypeface(typeface);

        // Init Loader
        getLoaderManager().initLoader(LOADER_ID_PROMOTIONS, null, this);

        dialogPromotionBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without calling onCancelPromotionSelection, unlike
                // cancelPromotionSelection.
                dismiss();
            }
        });

        // On first creation the adapter is still null, so the totals show only the argument
        // values: the item count, zero extra cost and so on.
        updateTotalCounters();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A conversion that finished while the state was saved is handed over now.
        if (pendingPromotionRequests != null) {
            ArrayList<OrderRequest> requests = pendingPromotionRequests;
            // Cleared before the hand-over so a later resume cannot deliver the same requests
            // twice.
            pendingPromotionRequests = null;
            handOverPromotionRequests(requests);
        }
    }

    /**
     * The dialog is dismissed before the host is told, so the host reacts with the dialog already
     * closing. The callback is null after detach, and the converted requests are then dropped.
     */
    private void handOverPromotionRequests(ArrayList<OrderRequest> promotionOrderRequests) {
        // The loss-tolerant dismiss is used because this also runs from onPostExecute and
        // onResume.
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onSelectedPromotionItems(promotionOrderRequests);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropping the host reference lets late async results skip the callback instead of
        // reaching a detached host.
        this.callback = null;
    }

    @Override
    public Loader<PromotionsLoaderPayload> onCreateLoader(int id, Bundle args) {
        return new PromotionsLoader(getContext(), achievementCost);
    }

    @Override
    public void onLoadFinished(Loader<PromotionsLoaderPayload> loader, PromotionsLoaderPayload data) {
        // The loader can deliver after the fragment has left its host. Touching the binding or
        // context then would fail, so the result is ignored.
        if (!(isAdded() && getContext()!=null && loader.getId() == LOADER_ID_PROMOTIONS)) {
            // Fragment is no longer attached
            return;
        }

        // On failure no adapter is created, the list stays empty and addPromotionSelection returns
        // early.
        if (data.wasSuccessful()) {
            // This fragment is the adapter callback, so quantity changes come back through
            // onUpdateTotals. The totals are not recomputed at this point.
            promotionArticlesAdapter = new PromotionArticlesAdapter(getContext(), data.getArticleHolders(), data.getAchievementsPerRuleCode(), this);
            dialogPromotionBinding.promotionsRecyclerView.setAdapter(promotionArticlesAdapter);
        }
    }

    @Override
    public void onLoaderReset(Loader<PromotionsLoaderPayload> loader) {
        // Do nothing
    }

    /**
     * Called to update the total counters in response to total cost changes in the promotion screen.
     */
    @Override
    public void onUpdateTotals() {
        updateTotalCounters();
    }

    /**
     * Dismisses first, then tells the host if one is still attached.
     */
    public void cancelPromotionSelection() {
        this.dismiss();
        if (callback != null) {
            callback.onCancelPromotionSelection();
        }
    }

    public void addPromotionSelection() {
        // Returns early before data has loaded or once a conversion has begun, so repeated taps
        // cannot produce duplicate requests.
        if (promotionArticlesAdapter == null || conversionStarted) {
            return;
        }
        conversionStarted = true;
        AsyncTask<List<PromotionArticleHolder>,Void,ArrayList<OrderRequest>> task = new ArticleToOrderConverter();
        // The thread-pool executor runs the conversion in parallel with other AsyncTasks rather
        // than queueing it behind them.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, promotionArticlesAdapter.getItemsWithSelection());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private double getFragArgAchievementCost() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an achievement cost");
        }
        double fragArgAchievementCost = getArguments().getDouble(FRAG_ARG_ACHIEVEMENT_COST, -1);
        if (fragArgAchievementCost == -1) {
            throw new IllegalStateException("You need to provide an achievement cost");
        }
        return fragArgAchievementCost;
    }

    private double getFragArgTotalCost() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an actual total cost");
        }
        double fragArgCartTotalCost = getArguments().getDouble(FRAG_ARG_ORDER_ACTUAL_COST, -1);
        if (fragArgCartTotalCost == -1) {
            throw new IllegalStateException("You need to provide an actual total cost");
        }
        return fragArgCartTotalCost;
    }

    private double getFragArgSalesForcePrice() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an actual total cost");
        }
        double orderSalesForcePrice = getArguments().getDouble(FRAG_ARG_ORDER_SALESFORCE_PRICE, -1);
        if (orderSalesForcePrice == -1) {
            throw new IllegalStateException("You need to provide an actual total cost");
        }
        return orderSalesForcePrice;
    }

    private int getFragArgItemCount() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide an item count");
        }
        int fragArgItemCount = getArguments().getInt(FRAG_ARG_ITEM_COUNT, -1);
        if (fragArgItemCount == -1) {
            throw new IllegalStateException("You need to provide an item count");
        }
        return fragArgItemCount;
    }

    /**
     * Example: item count argument 5, total cost argument 100.0, and two selected holders with
     * quantity 2 at special price 10.0 and quantity 1 at 5.5. That gives totalCost 25.5 and
     * totalCartItems 3, so the articles field shows "8" and the order cost shows the localized
     * form of 125.5. The promotion cost and salesforce fields show their argument values
     * unchanged.
     */
    private void updateTotalCounters() {
        int totalCartItems = 0;
        double totalCost = 0;

        if (promotionArticlesAdapter != null) {
            for (PromotionArticleHolder articleHolder : promotionArticlesAdapter.getItemsWithSelection()) {
                totalCost += articleHolder.getQuantity() * articleHolder.getArticle().getSpecialPrice();
                totalCartItems += articleHolder.getQuantity();
            }
        }

        dialogPromotionBinding.txtTotalArticlesOnSale.setText(Integer.toString(getFragArgItemCount() + totalCartItems));
        dialogPromotionBinding.txtTotalPromotionCost.setText(MoneyFormatter.displayLocalizedPrice(getFragArgAchievementCost(), getContext()));
        dialogPromotionBinding.txtTotalOrderCost.setText(MoneyFormatter.displayLocalizedPrice(totalCost + getFragArgTotalCost(), getContext()));
        dialogPromotionBinding.txtTotalSalesforce.setText(MoneyFormatter.displayLocalizedPrice(getFragArgSalesForcePrice(), getContext()));
    }

    /**
     * Inner class, so onPostExecute can read the fragment's state and call back into it. Only the
     * selected holders are passed in, one OrderRequest per holder.
     */
    private class ArticleToOrderConverter extends AsyncTask<List<PromotionArticleHolder>,Void,ArrayList<OrderRequest>> {
        protected ArrayList<OrderRequest> doInBackground(List<PromotionArticleHolder>... params) {
            List<PromotionArticleHolder> selectedArticleHolders = params[0];

            ArrayList<OrderRequest> promotionOrderRequests = new ArrayList<>();
            for(PromotionArticleHolder articleHolder : selectedArticleHolders) {

                PromotionArticle selectedArticle = articleHolder.getArticle();
                OrderRequest orderRequest = new OrderRequest();
                orderRequest.setArticleId(selectedArticle.get_id());
                // Order id, reserved and offer code get the fixed values 0L, 0 and "0" for every
                // promotion request.
                orderRequest.setOrderId(0L);
                orderRequest.setArticleCode(selectedArticle.getCode());
                // The same comisionable string feeds both the tax flag and the commission flag.
                // Empty gives 0, and a non-numeric value throws NumberFormatException on the
                // worker thread.
                orderRequest.setWithTax(TextUtils.isEmpty(selectedArticle.getComisionable()) ? 0 : Integer.parseInt(selectedArticle.getComisionable()));
                orderRequest.setRetailPrice(selectedArticle.getPrecioRetail());
                orderRequest.setWithCommission(TextUtils.isEmpty(selectedArticle.getComisionable()) ? 0 : Integer.parseInt(selectedArticle.getComisionable()));
                orderRequest.setRequestedQuantity(articleHolder.getQuantity());
                orderRequest.setPrice(selectedArticle.getPrecioCi());
                orderRequest.setDistributionPrice(selectedArticle.getPrecioDist());
                orderRequest.setArticleName(selectedArticle.getName());
                orderRequest.setArticleFactoryCode(selectedArticle.getCveFabrica());
                orderRequest.setArticleLineId(selectedArticle.getIdLinea());
                orderRequest.setReserved(0);
                // Empty consecutivo gives 0, and other values must parse as an int.
                orderRequest.setConsecutive(TextUtils.isEmpty(selectedArticle.getConsecutivo()) ? 0 : Integer.parseInt(selectedArticle.getConsecutivo()));
                orderRequest.setOfferCode("0");
                orderRequest.setArticleImage(selectedArticle.getFcLink());
                orderRequest.setArticleImageSmall(selectedArticle.getFcLinkChica());
                // Payment instrument, rule code and definition id are copied only in the Indian
                // flavor and are otherwise left unset.
                if (FlavorUtil.isIndianFlavor()) {
                    orderRequest.setPaymentInstrument(selectedArticle.getPaymentInstrument());
                    orderRequest.setPromoRuleCode(articleHolder.getRuleCode());
                    orderRequest.setDefinitionID(articleHolder.getDefinitionId());
                }

                promotionOrderRequests.add(orderRequest);
            }
            return promotionOrderRequests;
        }

        @Override
        protected void onPostExecute(ArrayList<OrderRequest> promotionOrderRequests) {
            super.onPostExecute(promotionOrderRequests);

            // A fragment that has been removed gets nothing; the converted requests are discarded.
            if (!PromotionDialogFragment.this.isAdded()) {
                return;
            }
            if (PromotionDialogFragment.this.isStateSaved()) {
                // Neither the dismiss nor the host's send dialog may commit now; onResume does it.
                pendingPromotionRequests = promotionOrderRequests;
                return;
            }
            handOverPromotionRequests(promotionOrderRequests);
        }
    }
}
