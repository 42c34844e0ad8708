/*
 * Non-cancelable progress dialog that starts one SendOrderTask and reports its outcome to a
 * Callback. The Callback comes from a parent fragment that implements it, or from setCallback. The
 * instance is retained, so across host recreation the same task keeps running and
 * onActivityCreated does not start another. Each outcome notifies the callback and then dismisses.
 * If dismissing throws, shouldCloseDialog asks onResume to dismiss later.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DialogSendOrderBinding;
import com.galsalia.tupperwareapac.interfaces.TYPE_CAR;
import com.galsalia.tupperwareapac.model.request.OrderRequest;
import com.galsalia.tupperwareapac.task.SendOrderTask;

import java.util.ArrayList;

public class SendOrderDialogFragment extends AppCompatDialogFragment implements SendOrderTask.TaskCallback {

    public interface Callback {
        void onInvalidAppVersion(String errorTitle);
        void onSuccessSendingOrder(String orderId, String customerEmail);
        void onErrorSendingOrder(String errorTitle);
    }

    /**
     * Present only when the promotion overload of newInstance built the fragment;
     * getFragArgPromotionOrderRequests returns null without it.
     */
    private static final String FRAG_ARG_PROMOTION_PRODUCTS = "FRAG_ARG_PROMOTION_PRODUCTS";

    private DialogSendOrderBinding dialogSendOrderBinding;
    private TYPE_CAR type_car;
    private Callback callback;
    private SendOrderTask sendOrderTask;

    /**
     * Set when an outcome arrived but dismiss threw, so onResume dismisses the dialog.
     */
    private boolean shouldCloseDialog = false;

    public static SendOrderDialogFragment newInstance(TYPE_CAR type_car) {
        Bundle args = new Bundle(1);
        // onCreateView reads the order type back under this same literal key.
        args.putSerializable("EXTRA_TYPE_CAR", type_car);

        SendOrderDialogFragment fragment = new SendOrderDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Same as the other factory, plus the promotion requests that the task receives in its second
     * constructor.
     */
    public static SendOrderDialogFragment newInstance(ArrayList<OrderRequest> promotionProducts, TYPE_CAR type_car) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(FRAG_ARG_PROMOTION_PRODUCTS, promotionProducts);
        args.putSerializable("EXTRA_TYPE_CAR", type_car);

        SendOrderDialogFragment fragment = new SendOrderDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // After a configuration change the new host fragment takes over the outcome.
        if (getParentFragment() instanceof Callback) {
            callback = (Callback) getParentFragment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so that recreating the host keeps the one running send.
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        this.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogSendOrderBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_send_order, container, false);

        // Both factories set arguments, so a fragment built through newInstance always has this
        // value.
        type_car = (TYPE_CAR) getArguments().get("EXTRA_TYPE_CAR");

        return dialogSendOrderBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The retained instance comes back here after its host is recreated: the send already
        // started is not started again.
        if (sendOrderTask != null) {
            return;
        }
        ArrayList<OrderRequest> promotionProducts = getFragArgPromotionOrderRequests();
        // Null selects the constructor without promotion products.
        if (promotionProducts == null) {
            sendOrderTask = new SendOrderTask(getContext(), type_car, this);
        } else {
            sendOrderTask = new SendOrderTask(getContext(), promotionProducts, type_car, this);
        }
        // Runs on the thread pool, and the task reports back through this fragment's TaskCallback
        // methods.
        sendOrderTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldCloseDialog) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // A retained dialog would otherwise be dismissed when its view goes away on rotation.
        if (getDialog() != null && getRetainInstance()) {
            // Clearing the dismiss message keeps the dialog from being treated as dismissed when
            // only the view is torn down.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // An outcome that arrives while no host is attached reaches no callback and only
        // dismisses.
        this.callback = null;
    }

    /**
     * onAttach overwrites this with the parent fragment whenever the parent implements Callback.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Returns null when the arguments or the promotion list are absent.
     */
    private ArrayList<OrderRequest> getFragArgPromotionOrderRequests() {
        if (getArguments() == null) {
            return null;
        }
        return this.getArguments().getParcelableArrayList(FRAG_ARG_PROMOTION_PRODUCTS);
    }

    @Override
    public void onInvalidAppVersion(String errorTitle) {
        // The host is told before dismissing, in this and the other two outcome methods.
        if (callback != null) {
            callback.onInvalidAppVersion(errorTitle);
        }
        dismissSafely();
    }

    @Override
    public void onSuccessSendingOrder(String orderId, String customerEmail) {
        if (callback != null) {
            callback.onSuccessSendingOrder(orderId, customerEmail);
        }
        dismissSafely();
    }

    @Override
    public void onErrorSendingOrder(String errorTitle) {
        if (callback != null) {
            callback.onErrorSendingOrder(errorTitle);
        }
        dismissSafely();
    }

    /**
     * Any exception from dismiss, such as one raised after state is saved, is caught and turned
     * into the shouldCloseDialog flag instead of crashing the task's completion.
     */
    private void dismissSafely() {
        try {
            dismiss();
            shouldCloseDialog = false;
        } catch (Exception e) {
            shouldCloseDialog = true;
        }
    }
}
