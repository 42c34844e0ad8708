/*
 * Lists customers as plain rows bound through data binding, with the adapter itself handed to each
 * row as presenter. Taps forward through onCustomerClicked to the AdapterCallback given at
 * construction. The list is held by reference and this adapter has no method to change it.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.databinding.ItemContactBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class CustomersAdapter extends RecyclerView.Adapter<CustomersAdapter.CustomerViewHolder> {

    private LayoutInflater layoutInflater;
    private List<Customer> customerList;
    private AdapterCallback adapterCallback;
    private Typeface tupperLight;

    public CustomersAdapter(Context context, List<Customer> customerList, AdapterCallback adapterCallback) {
        this.customerList = customerList;
        layoutInflater = LayoutInflater.from(context);
        this.adapterCallback = adapterCallback;
        tupperLight = TypefaceUtils.getLightTypeface(context);
    }

    /**
     * Relays a row tap to the callback; with a null callback the tap is silently dropped.
     */
    public void onCustomerClicked(Customer customer) {
        if (adapterCallback != null) {
            adapterCallback.onCustomerClicked(customer);
        }
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemContactBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_contact, parent, false);
        //Set custom font
        binding.txtCustomerName.setTypeface(tupperLight);
        return new CustomerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position) {
        ItemContactBinding binding = holder.getBindObject();
        binding.setCustomer(customerList.get(position));
        // Passing the adapter rather than the callback lets rows be bound even when the callback
        // is null, because onCustomerClicked checks it.
        binding.setPresenter(this);
    }

    @Override
    public int getItemCount() {
        return (customerList == null) ? 0 : customerList.size();
    }

    public class CustomerViewHolder extends BindViewHolder<ItemContactBinding> {
        public CustomerViewHolder(ItemContactBinding binding) {
            super(binding);

        }
    }

    public interface AdapterCallback {
        void onCustomerClicked(Customer customer);
    }
}
