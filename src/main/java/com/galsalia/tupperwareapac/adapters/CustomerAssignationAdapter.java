/*
 * Lists articles with a per-customer quantity and controls to raise or lower it. Each row's
 * binding gets the item, its index and the adapter as presenter, so the layout can call
 * increaseAssignation or decreaseAssignation with that index. Neither method changes a quantity.
 * Each passes the current count to the callback, and the owner is expected to answer with
 * updatePositionAssignation, which stores the new count and rebinds that row.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.databinding.ItemCustomerAssignationBinding;
import com.galsalia.tupperwareapac.model.ArticleCustomerHolder;

import java.util.List;

public class CustomerAssignationAdapter extends RecyclerView.Adapter<CustomerAssignationAdapter.ItemCustomerAssignationHolder> {

    /**
     * Receives the row position and its current count; the receiver decides what the new count is.
     */
    public interface AdapterCallback {
        void onDecreaseCustomerArticleCount(int position, int count);
        void onIncrementCustomerArticleCount(int position, int count);
    }

    private AdapterCallback adapterCallback;

    private LayoutInflater layoutInflater;

    private List<ArticleCustomerHolder> articleHolders;

    public CustomerAssignationAdapter(AdapterCallback callback, Context context, List<ArticleCustomerHolder> orders) {
        adapterCallback = callback;
        layoutInflater = LayoutInflater.from(context);
        articleHolders = orders;
    }

    @Override
    public ItemCustomerAssignationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCustomerAssignationBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_customer_assignation, parent, false);
        return new ItemCustomerAssignationHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemCustomerAssignationHolder holder, int position) {
        ItemCustomerAssignationBinding binding = holder.getBindObject();
        binding.setArticleHolder(articleHolders.get(position));
        binding.setIndex(position);
        binding.setPresenter(this);
        // The count text is set from the holder's quantity on every bind, so it reflects the last
        // updatePositionAssignation.
        binding.txtArticleCount.setText(Integer.toString(articleHolders.get(position).getQuantity()));
    }

    @Override
    public int getItemCount() {
        return articleHolders == null ? 0 : articleHolders.size();
    }

    public void increaseAssignation(int position) {
        int currentCount = articleHolders.get(position).getQuantity();
        if (adapterCallback != null) {
            adapterCallback.onIncrementCustomerArticleCount(position, currentCount);
        }
    }

    public void decreaseAssignation(int position) {
        int currentCount = articleHolders.get(position).getQuantity();
        // At zero no decrease is reported, so this path never asks to go below zero.
        if (currentCount == 0) {
            return;
        }
        if (adapterCallback != null) {
            adapterCallback.onDecreaseCustomerArticleCount(position, currentCount);
        }
    }

    /**
     * Writes into the shared holder, then notifyItemChanged rebinds only this row, so the new
     * count appears.
     */
    public void updatePositionAssignation(int position, int count) {
        articleHolders.get(position).setQuantity(count);
        notifyItemChanged(position);
    }

    class ItemCustomerAssignationHolder extends BindViewHolder<ItemCustomerAssignationBinding> {

        public ItemCustomerAssignationHolder(ItemCustomerAssignationBinding bindObject) {
            super(bindObject);
        }
    }
}
