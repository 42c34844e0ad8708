/*
 * Hosts the order-building screen: a tabbed pager of articles, a footer of running totals, and the
 * flow that sends the order. UpdateTotalsTask reads the stored order lines on a background thread
 * and sums item count, order cost, achievement and salesforce totals. It runs whenever a local
 * ACTION_UPDATE_TOTALS broadcast arrives while the fragment is resumed, and again after a
 * successful send. The totals it stores feed the promotion check and the promotion dialog. Sending
 * goes orderItems, then (Indian flavor only) the promotion rule and worker, then
 * SendOrderDialogFragment, whose callbacks end in a result dialog.
 */
package com.galsalia.tupperwareapac.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.AddToOrderPagerAdapter;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.PromotionRule;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.databinding.FragmentAddToOrderBinding;
import com.galsalia.tupperwareapac.fragment.dialog.OrderDeliveryResultDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.SendOrderDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.PromotionFetchWorkerFragment;
import com.galsalia.tupperwareapac.interfaces.TYPE_CAR;
import com.galsalia.tupperwareapac.loaders.payload.OrderTotalsPayload;
import com.galsalia.tupperwareapac.model.request.OrderRequest;
import com.galsalia.tupperwareapac.task.FetchPromotionsTask;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.AnimationUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that contains the tab layout of all available articles to add to the order
 *
 */
public class AddToOrderFragment extends Fragment implements PromotionDialogFragment.Callback, FetchPromotionsTask.TaskCallback, SendOrderDialogFragment.Callback {

    private static final String LOG_TAG = "AddToOrderFragment";

    /**
     * Local broadcast action that makes this fragment recompute its totals; the receiver listens
     * only between onResume and onPause.
     */
    public static final String ACTION_UPDATE_TOTALS = "ACTION_UPDATE_TOTALS";

    private static final String FRAG_TAG_SEND_ORDER_RESULT = "FRAG_TAG_SEND_ORDER_RESULT";
    private static final String FRAG_TAG_SEND_ORDER_WORKER = "FRAG_TAG_SEND_ORDER_WORKER";
    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";
    private static final String FRAG_TAG_PROMOTION_DISPLAY = "FRAG_TAG_PROMOTION_DISPLAY";
    private static final String FRAG_TAG_PROMOTIONS_FETCH_DOWNLOAD = "FRAG_TAG_PROMOTIONS_FETCH_DOWNLOAD";
    private static final String FRAG_ARG_ORDER_TO_EDIT = "FRAG_ARG_ORDER_TO_EDIT";

    public static final int ACTIVITY_REQUEST_ADD_TO_CART = 11;
    public static final int ACTIVITY_RESULT_PRODUCTS_ADDED = 12;

    private FragmentAddToOrderBinding fragmentAddToOrderBinding;

    /**
     * Host activity, cast in onAttach and cleared in onDetach, so every use checks for null first.
     */
    private Callback callback;

    /**
     * Latest totals, written only by UpdateTotalsTask.onPostExecute; they stay zero until one
     * totals run has finished, and the promotion check and dialog read them.
     */
    private int totalOfItems;
    private double achievementCost, orderTotal, salesforcePrice;

    /**
     * Which order this screen edits; read from the fragment arguments in onCreateView and handed
     * to the pager, tasks and send dialogs.
     */
    private TYPE_CAR typeCar;

    /**
     * Result kept for onResume when the result dialog could not be shown because the fragment
     * state was already saved.
     */
    private boolean shouldShowResult;
    private boolean wasResultSuccessful;
    private String resultMessage;


    /**
     * Creates a new instance of this fragment
     *
     * @return  a new instance of this fragment
     */
    public static AddToOrderFragment newInstance(TYPE_CAR typeCar) {
        // The key must match the one onCreateView reads back.
        Bundle options = new Bundle(1);
        options.putSerializable("EXTRA_TYPE_CAR", typeCar);
        AddToOrderFragment fragment = new AddToOrderFragment();
        fragment.setArguments(options);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement Callback; the cast failure is rethrown naming the host class so
        // the cause is clear.
        try {
            callback = (Callback)context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling context: " + context.getClass().getSimpleName() + " must implement "
                    + Callback.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.add_order, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The search item opens the host's cart for the same order type.
            case R.id.action_search_article:
                if (callback != null) {
                    callback.onOpenCart(typeCar);
                }
                return true;
            // Up/home closes the whole activity rather than popping a back stack.
            case android.R.id.home:
                getActivity().finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentAddToOrderBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_to_order, container, false);
        fragmentAddToOrderBinding.setPresenter(this);
        // Paging is switched off on the pager; the tab layout is bound to it in onActivityCreated.
        fragmentAddToOrderBinding.viewpager.setPagingEnabled(false);
        Bundle extras = getArguments();
        // Arguments must have been set through newInstance; a fragment built without them fails
        // here.
        typeCar = (TYPE_CAR) extras.get("EXTRA_TYPE_CAR");
        return fragmentAddToOrderBinding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.sendScreen(getActivity(), "OrderProcessing");
        IntentFilter intentFilter = new IntentFilter(ACTION_UPDATE_TOTALS);
        // Registered on every resume and removed in onPause, so totals broadcasts sent while
        // paused are missed.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(totalUpdateReceiver, intentFilter);

        // Shows a result that arrived after the state was saved; see showOrderResultDialog.
        if (shouldShowResult) {
            showOrderResultDialog(wasResultSuccessful, resultMessage);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentAddToOrderBinding.viewpager.setAdapter(new AddToOrderPagerAdapter(
                getChildFragmentManager(), getContext(), typeCar));
        // Tab binding is posted to the tab layout's message queue, so it runs after the current
        // pass instead of inline.
        fragmentAddToOrderBinding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                fragmentAddToOrderBinding.tabLayout.setupWithViewPager(fragmentAddToOrderBinding.viewpager);
            }
        });
        // ONLINE orders hide the tabs and show only the pager.
        if (typeCar == TYPE_CAR.ONLINE) {
            fragmentAddToOrderBinding.tabLayout.setVisibility(View.GONE);
        }
        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getContext());
        // Header shows the session's current week and year.
        fragmentAddToOrderBinding.txtOrderHeader.setText(getString(R.string.tag_week,
                Integer.toString(currentSessionHelper.getWeek()), Integer.toString(currentSessionHelper.getYear())));
        Typeface typeface = TypefaceUtils.getLightTypeface(getContext());
        fragmentAddToOrderBinding.txtOrderHeader.setTypeface(typeface);
        fragmentAddToOrderBinding.txtTotalOrderCost.setTypeface(typeface);
        fragmentAddToOrderBinding.txtTotalAchievement.setTypeface(typeface);
        fragmentAddToOrderBinding.txtTotalArticles.setTypeface(typeface);
        fragmentAddToOrderBinding.txtTotalSalesforcePrice.setTypeface(typeface);
        fragmentAddToOrderBinding.txtTagTotalArticles.setTypeface(typeface);
        fragmentAddToOrderBinding.txtTagTotalOrderPoints.setTypeface(typeface);
        fragmentAddToOrderBinding.txtTagTotalOrderCost.setTypeface(typeface);
        fragmentAddToOrderBinding.txtTagTotalSalesforcePrice.setTypeface(typeface);
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(totalUpdateReceiver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    /**
     * Only the Indian flavor checks promotions before sending; other flavors send at once with no
     * promotion lines.
     */
    public void orderItems() {
        if (FlavorUtil.isIndianFlavor()) {
            fetchPromotions();
        } else {
            startSendOrder(null);
        }
    }

    /**
     * Reads the user's promotion rule for the current week, then either starts the promotion
     * worker or asks whether to send without promotions.
     */
    private synchronized void fetchPromotions() {
        boolean showPromotions = false;
        PromotionRule promotionRule = null;
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getActivity());
        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getActivity());
        try {
            promotionRule = databaseHelper.getPromotionRuleDao().getPromotionRulePrivilege(
                    currentSessionHelper.getUserName(), currentSessionHelper.getWeek());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: with a cof value of 1000, an order total of 1200 fetches promotions, while 800
        // (or exactly 1000) opens the no-promotions dialog. orderTotal is the figure from the last
        // totals run.
        if (promotionRule == null || orderTotal > promotionRule.getCofValue()) {
            showPromotions = true;
        }

        if (showPromotions) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            PromotionFetchWorkerFragment promotionFetchWorkerFragment =
                    (PromotionFetchWorkerFragment) fragmentManager.findFragmentByTag(
                            FRAG_TAG_PROMOTIONS_FETCH_DOWNLOAD);

            // The worker is reused when one with the tag already exists; either way its task
            // callback is pointed at this fragment.
            if (promotionFetchWorkerFragment == null) {
                promotionFetchWorkerFragment = PromotionFetchWorkerFragment.newInstance();
                promotionFetchWorkerFragment.setTaskCallback(this);
                fragmentTransaction.add(promotionFetchWorkerFragment, FRAG_TAG_PROMOTIONS_FETCH_DOWNLOAD);
            } else {
                promotionFetchWorkerFragment.setTaskCallback(this);
            }
            ProgressDialogFragment progressDialogFragment =
                    (ProgressDialogFragment) fragmentManager.findFragmentByTag(
                            FRAG_TAG_PROGRESS_DIALOG);

            if (progressDialogFragment == null) {
                progressDialogFragment = ProgressDialogFragment.newInstance(getString(R.string.loading_promotions));
            }
            // DialogFragment.show(transaction, tag) adds the dialog and commits the transaction,
            // which also commits the worker added above; the worker is never added without this
            // call.
            progressDialogFragment.show(fragmentTransaction, FRAG_TAG_PROGRESS_DIALOG);
            // Starts the check with the achievement total, not the order total; the outcome comes
            // back through the callbacks below.
            promotionFetchWorkerFragment.validatePromotionAvailability(achievementCost);
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setCancelable(true).setMessage(R.string.not_show_promotions)
                    .setPositiveButton(R.string.not_show_promotions_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startSendOrder(null);
                        }

                    })
                    .setNegativeButton(R.string.not_show_promotions_cancel, new DialogInterface.OnClickListener() {
                        // Cancel does nothing extra; the dialog closes on its own and nothing is
                        // sent.
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    }).create();
            alertDialog.show();
            // The button exists only after show(), so it is recoloured afterwards.
            Button b = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            b.setTextColor(getResources().getColor(R.color.colorAccent));
        }
    }

    @Override
    public void onAvailablePromotions() {
        // Hides the loading dialog, then shows the promotion picker with the current totals unless
        // one is already showing under its tag.
        closeProgressDialog(FRAG_TAG_PROGRESS_DIALOG);

        FragmentManager fragmentManager = getChildFragmentManager();
        PromotionDialogFragment promotionDialogFragment = (PromotionDialogFragment)
                fragmentManager.findFragmentByTag(FRAG_TAG_PROMOTION_DISPLAY);
        if (promotionDialogFragment == null) {
            promotionDialogFragment = PromotionDialogFragment.newInstance(totalOfItems,
                    achievementCost, orderTotal, salesforcePrice);
            promotionDialogFragment.setCallback(this);
            promotionDialogFragment.show(getChildFragmentManager(), FRAG_TAG_PROMOTION_DISPLAY);
        }
    }

    @Override
    public void onNoPromotions() {
        // With nothing on offer, the loading dialog is closed and the order goes out without
        // promotions.
        closeProgressDialog(FRAG_TAG_PROGRESS_DIALOG);
        startSendOrder(null);
    }

    /**
     * Closing the promotion picker without choosing still sends the order, without extra lines.
     */
    @Override
    public void onCancelPromotionSelection() {
        startSendOrder(null);
    }

    @Override
    public void onSelectedPromotionItems(ArrayList<OrderRequest> requests) {
        startSendOrder(requests);
    }

    /**
     * Shows the send dialog, with or without chosen promotion lines; if one is already showing
     * under its tag, nothing happens, which stops a second send from starting.
     */
    private void startSendOrder(ArrayList<OrderRequest> promotions) {
        FragmentManager fragmentManager = getChildFragmentManager();
        SendOrderDialogFragment sendOrderDialogFragment = (SendOrderDialogFragment)
                fragmentManager.findFragmentByTag(FRAG_TAG_SEND_ORDER_WORKER);

        if (sendOrderDialogFragment == null) {
            if (promotions == null) {
                sendOrderDialogFragment = SendOrderDialogFragment.newInstance(typeCar);
            } else {
                sendOrderDialogFragment = SendOrderDialogFragment.newInstance(promotions, typeCar);
            }
            sendOrderDialogFragment.setCallback(this);
            sendOrderDialogFragment.show(getChildFragmentManager(), FRAG_TAG_SEND_ORDER_WORKER);
        }
    }

    /**
     * Does nothing when no dialog with the tag is present.
     */
    private void closeProgressDialog(String tag) {
        FragmentManager fragmentManager = getChildFragmentManager();
        ProgressDialogFragment progressDialogFragment =
                (ProgressDialogFragment) fragmentManager.findFragmentByTag(tag);
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    /**
     * Shows the dialog that displays if the submit process was successful or not
     */
    private void showOrderResultDialog(boolean isSuccess, String message) {
        // Showing can throw IllegalStateException once the state has been saved; then the result
        // is kept and shown again from onResume.
        try {
            FragmentManager fragmentManager = getChildFragmentManager();
            OrderDeliveryResultDialogFragment orderDeliveryResultDialogFragment =
                    (OrderDeliveryResultDialogFragment) fragmentManager.findFragmentByTag(FRAG_TAG_SEND_ORDER_RESULT);
            // An existing result dialog is left as is and no second one is added.
            if (orderDeliveryResultDialogFragment == null) {
                orderDeliveryResultDialogFragment =
                        OrderDeliveryResultDialogFragment.newInstance(isSuccess, message);
                orderDeliveryResultDialogFragment.show(getChildFragmentManager(),
                        FRAG_TAG_SEND_ORDER_RESULT);
            }
            shouldShowResult = false;
            wasResultSuccessful = false;
            resultMessage = message;
        } catch (IllegalStateException e) {
            shouldShowResult = true;
            wasResultSuccessful = isSuccess;
            resultMessage = message;
        }
    }

    /**
     * Fades the order actions footer in or out
     *
     * @param show whether the footer should become visible
     */
    private void showFooter(final boolean show) {
        // Fades the footer to full or zero opacity and sets its visibility only when the fade
        // ends.
        int duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        fragmentAddToOrderBinding.layoutOrderActions.animate().setDuration(duration)
                .alpha(show ? 1.0f : 0.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fragmentAddToOrderBinding.layoutOrderActions.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

        // Outside the Indian flavor, a hint appears and collapses over 500 ms after 7 seconds, if
        // the fragment is still added and visible by then.
        if (!FlavorUtil.isIndianFlavor()) {
            fragmentAddToOrderBinding.txtOrderHint.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded() && isVisible()) {
                        AnimationUtils.collapse(fragmentAddToOrderBinding.txtOrderHint, 500, 0, null);
                    }
                }
            }, 7000);
        }
    }

    @Override
    public void onInvalidAppVersion(String updateURL) {
        if (callback != null) {
            callback.onInvalidAppVersion(updateURL);
        }
    }

    @Override
    public void onSuccessSendingOrder(String successfulSaveMessage, String wsResponse) {
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("ACTION_UPDATE_ARTICLES"));
        new UpdateTotalsTask(getContext(), typeCar, true).execute();
        // The Indian flavor shows the web service response; others show the save message.
        if (FlavorUtil.isIndianFlavor()) {
            showOrderResultDialog(true, wsResponse);
        } else {
            showOrderResultDialog(true, successfulSaveMessage);
        }
    }

    @Override
    public void onErrorSendingOrder(String errorSentMessage) {
        showOrderResultDialog(false, errorSentMessage);
        ActualOrderFragment.getInstance().refreshOrder();
    }

    /**
     * Sums the stored order lines of the current user, year, tip and order type into an
     * OrderTotalsPayload; as an inner class it writes the result into this fragment's fields and
     * views.
     */
    public class UpdateTotalsTask extends AsyncTask<Void, Void, OrderTotalsPayload> {

        private final String TASK_LOG_TAG = UpdateTotalsTask.class.getSimpleName();

        private Context taskContext;
        private TYPE_CAR typeCar;
        private boolean orderFinished;

        public UpdateTotalsTask(Context context, TYPE_CAR typeCar,  boolean orderFinished) {
            // Keeps the application context so the background work does not hold on to the
            // activity.
            this.taskContext = context.getApplicationContext();
            this.typeCar = typeCar;
            this.orderFinished = orderFinished;
        }

        @Override
        protected OrderTotalsPayload doInBackground(Void... params) {
            DatabaseHelper databaseHelper = null;
            try {
                databaseHelper = DatabaseHelper.getInstance(taskContext);
                OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
                ArticleDAO articleDAO = databaseHelper.getArticlesDAO();
                CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(taskContext);
                List<OrderDetail> orderDetails = orderDetailDAO.getList(currentSessionHelper.getUserName(),
                        currentSessionHelper.getYear(), currentSessionHelper.getTip(), typeCar);

                if (orderDetails != null && !orderDetails.isEmpty()) {
                    double totalCost = 0;
                    double achievementTotal = 0;
                    double salesforceTotal = 0;
                    int totalOfArticles = 0;
                    for (OrderDetail orderDetail : orderDetails) {
                        Article article = articleDAO.findByCode(
                                orderDetail.getArticleCode(), orderDetail.getPaymentInstrument());

                        // Lines whose article is not found for the code and payment instrument are
                        // left out of every total.
                        if (article == null) {
                            continue;
                        }
                        totalOfArticles = totalOfArticles + orderDetail.getQuantity();

                        // Example (Indian flavor): quantity 2, minor price 100, consultant price
                        // 80, and a combo with two detail articles at precioCi 10 gives cost
                        // 200+20+20=240, salesforce 160 and article count 2+2+2=6. Each combo
                        // detail adds the line quantity again.
                        if (FlavorUtil.isIndianFlavor()) {
                            totalCost = totalCost + (article.getMinorPrice() * orderDetail.getQuantity());
                            salesforceTotal = salesforceTotal + (article.getConsultantPrice() * orderDetail.getQuantity());

                            if (!TextUtils.isEmpty(article.getCombo1Detail()) &&
                                    article.getIsCombo() == 1) {
                                List<Article> combo1details = articleDAO.findByInstrumentCombo(
                                        article.getCombo1Detail(),
                                        article.getComboPaymentInstrument(),
                                        article.getCode(),
                                        article.getPaymentInstrument());

                                if (combo1details != null) {
                                    for (Article combo1detail : combo1details) {
                                        totalCost = totalCost + (combo1detail.getPrecioCi() * orderDetail.getQuantity());
                                        totalOfArticles = totalOfArticles + orderDetail.getQuantity();
                                    }
                                }
                            }
                        } else {
                            // Other flavors price cost at the consultant price and never add to
                            // the salesforce total, which stays 0.
                            totalCost = totalCost + (article.getConsultantPrice() * orderDetail.getQuantity());
                        }

                        if (FlavorUtil.isIndianFlavor()) {
                            // In the Indian flavor, only articles marked valid for achievement
                            // count toward it; in other flavors every found line does.
                            if (article.isArticleValidForAchievementPrice()) {
                                achievementTotal = achievementTotal + (article.getMinorPrice() * orderDetail.getQuantity());
                            }
                        } else {
                            achievementTotal = achievementTotal + (article.getMinorPrice() * orderDetail.getQuantity());
                        }
                    }
                    return new OrderTotalsPayload(totalOfArticles, totalCost, achievementTotal, salesforceTotal);

                } else {
                    // No lines, or a null list, gives all-zero totals, which hides the footer
                    // below.
                    return new OrderTotalsPayload(0, 0, 0, 0);
                }
            } catch (SQLException e) {
                // A database error returns null, and onPostExecute then leaves the views and
                // fields unchanged.
                return null;
            }
        }

        @Override
        protected void onPostExecute(OrderTotalsPayload orderTotalsPayload) {
            super.onPostExecute(orderTotalsPayload);
            // The fragment may have been detached while the task ran; then the result is dropped.
            if (!isAdded() || getContext() == null) {
                return;
            }
            if (orderTotalsPayload != null) {
                if (orderTotalsPayload.getTotalOfArticles() > 0) {
                    // Checking visibility first keeps repeated updates from restarting the fade.
                    if (fragmentAddToOrderBinding.layoutOrderActions.getVisibility() == View.GONE) {
                        showFooter(true);
                    }
                } else {

                    // An emptied ONLINE order that was not just sent prompts the user: confirm
                    // sends the empty order, cancel reopens the cart.
                    if (typeCar == TYPE_CAR.ONLINE && !orderFinished) {
                        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                                .setCancelable(true).setMessage(R.string.delete_order)
                                .setPositiveButton(R.string.delete_ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        startSendOrder(null);
                                    }

                                })
                                .setNegativeButton(R.string.delete_cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        if (callback != null) {
                                            callback.onOpenCart(typeCar);
                                        }
                                    }
                                }).create();
                        alertDialog.show();
                        Button b = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        b.setTextColor(getResources().getColor(R.color.colorAccent));
                    }

                    if (fragmentAddToOrderBinding.layoutOrderActions.getVisibility() != View.GONE) {
                        showFooter(false);
                    }
                }
                fragmentAddToOrderBinding.txtTotalArticles.setText(Integer.toString(orderTotalsPayload.getTotalOfArticles()));
                fragmentAddToOrderBinding.txtTotalOrderCost.setText(MoneyFormatter.displayLocalizedPrice(orderTotalsPayload.getTotalCost(), getContext()));
                fragmentAddToOrderBinding.txtTotalAchievement.setText(MoneyFormatter.displayLocalizedPrice(orderTotalsPayload.getAchievementCost(), getContext()));
                fragmentAddToOrderBinding.txtTotalSalesforcePrice.setText(MoneyFormatter.displayLocalizedPrice(orderTotalsPayload.getSalesforcePrice(), getContext()));

                // Stored last, so the promotion check uses the figures now shown in the footer.
                totalOfItems = orderTotalsPayload.getTotalOfArticles();
                orderTotal = orderTotalsPayload.getTotalCost();
                achievementCost = orderTotalsPayload.getAchievementCost();
                salesforcePrice = orderTotalsPayload.getSalesforcePrice();
            }
        }
    }

    private BroadcastReceiver totalUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Runs only while attached, and with orderFinished false, so an emptied ONLINE order
            // raises the prompt.
            if (getContext() != null && isAdded()) {
                UpdateTotalsTask updateTotalsTask = new UpdateTotalsTask(getContext(), typeCar, false);
                updateTotalsTask.execute();
            }
        }
    };

    /**
     * The host activity must implement this; onAttach enforces it.
     */
    public interface Callback {
        void onInvalidAppVersion(String updateUrl);
        void onOpenCart(TYPE_CAR typeCar);
    }
}
