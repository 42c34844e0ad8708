/*
 * Shows customers as swipeable rows: dragging from the left edge reveals a delete action and from
 * the right an edit action, and both buttons animate when a row opens. Each row layout receives
 * its customer, its position and the AdapterCallback as presenter through data binding, so user
 * actions reach the callback's owner. setCustomerList refills the list and removeItem shortens it,
 * and both redraw every row.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.databinding.ItemCustomerBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.CustomerViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Held by reference, so setCustomerList refills the very list given to the constructor, and a
     * caller still holding that list sees the change.
     */
    private List<Customer> customerList;
    private AdapterCallback adapterCallback;
    private Typeface tupperLight;

    public CustomerListAdapter(Context context, List<Customer> customerList, AdapterCallback adapterCallback) {
        this.customerList = customerList;
        layoutInflater = LayoutInflater.from(context);
        this.adapterCallback = adapterCallback;
        tupperLight = TypefaceUtils.getLightTypeface(context);
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCustomerBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_customer, parent, false);
        SwipeLayout swipeLayout = binding.customerSwipe;
        // Drag edges and the swipe listener are set up once when a row is created, so recycled
        // rows keep them and binding only swaps data.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, binding.layoutDeleteAction);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.layoutEditAction);
        // With click-to-close off, tapping the row surface leaves an opened swipe open.
        binding.customerSwipe.setClickToClose(false);

        //Add swipe animation
        binding.customerSwipe.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                super.onOpen(layout);
                // Both buttons play the same 500 ms shake after a 100 ms delay whichever edge was
                // dragged.
                YoYo.with(Techniques.Tada).duration(500).delay(100).playOn(layout.findViewById(R.id.btn_delete));
                YoYo.with(Techniques.Tada).duration(500).delay(100).playOn(layout.findViewById(R.id.btn_edit));
            }
        });

        //Set custom font
        binding.txtCustomerName.setTypeface(tupperLight);

        return new CustomerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position) {
        ItemCustomerBinding binding = holder.getBindObject();
        // With no callback the presenter is left untouched, so a recycled binding keeps any
        // presenter set earlier.
        if (adapterCallback != null) {
            binding.setPresenter(adapterCallback);
        }
        // The index is the position at bind time, and the full rebind after removeItem keeps later
        // rows' indexes current.
        binding.setIndex(position);
        binding.setCustomer(customerList.get(position));
    }

    @Override
    public int getItemCount() {
        return (customerList == null) ? 0 : customerList.size();
    }

    public void setCustomerList(List<Customer> customerList) {
        if (this.customerList == null) {
            this.customerList = new ArrayList<>();
        }
        this.customerList.clear();
        this.customerList.addAll(customerList);
        notifyDataSetChanged();
    }

    public void removeItem(int position){
        // Only positions up to the last index are removed: with three rows, position 2 drops the
        // last one and 3 is ignored, and the refresh runs either way.
        if(position <= getItemCount() - 1){
            customerList.remove(position);
        }
        notifyDataSetChanged();
    }

    public void setAdapterCallback(AdapterCallback adapterCallback){
        this.adapterCallback = adapterCallback;
    }

    class CustomerViewHolder extends BindViewHolder<ItemCustomerBinding> {
        CustomerViewHolder(ItemCustomerBinding binding) {
            super(binding);
        }
    }

    public interface AdapterCallback {
        void onEditItem(Customer customer);
        void onDeleteItem(int position, Customer customer);
        void onClickItem(Customer customer);
    }
}
