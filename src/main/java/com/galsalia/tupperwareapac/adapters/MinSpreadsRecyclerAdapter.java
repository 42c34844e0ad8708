/*
 * Shows brochure spreads as small thumbnail pages. The first spread sits alone on its page, and
 * the following spreads are paired two per row. generatePagesReference builds the PageHolder list
 * once in the constructor. Each bind puts the spreads and the callback on the row binding and uses
 * Glide to load each spread's image file at 240 by 240. A row with only one spread hides its
 * second thumbnail.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.Spread;
import com.galsalia.tupperwareapac.databinding.ItemSmallPageBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MinSpreadsRecyclerAdapter extends RecyclerView.Adapter<MinSpreadsRecyclerAdapter.MinSpreadViewHolder> {

    private LayoutInflater layoutInflater;
    private List<PageHolder> pagesList;
    private AdapterCallback adapterCallback;

    public MinSpreadsRecyclerAdapter(List<Spread> spreadsList, Context context, AdapterCallback adapterCallback)
    {
        this.layoutInflater = LayoutInflater.from(context);
        this.adapterCallback = adapterCallback;
        // spreadsList is read at once, so it must not be null.
        this.pagesList = generatePagesReference(spreadsList);
    }

    @Override
    public MinSpreadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final ItemSmallPageBinding minSpreadBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_small_page, parent, false);
        return new MinSpreadViewHolder(minSpreadBinding);
    }

    @Override
    public void onBindViewHolder(MinSpreadViewHolder holder, int position) {

        final PageHolder pageHolder = pagesList.get(position);
        final ItemSmallPageBinding minSpreadBinding = holder.getBindObject();

        minSpreadBinding.setSpread1(pageHolder.getFirstSpread());
        // The callback itself is the row binding's presenter, so the adapter never sees the
        // clicks.
        minSpreadBinding.setPresenter(adapterCallback);
        // The image comes from a local file path, and override limits the decoded size to 240 by
        // 240.
        Glide
                .with(layoutInflater.getContext())
                .load(new File(pageHolder.getFirstSpread().getImageFile()))
                .override(240, 240)
                .crossFade()
                .into(minSpreadBinding.mgvSpreadMin1);
        //If there is a double page
        if(pageHolder.isDoublePage())
        {
            minSpreadBinding.setSpread2(pageHolder.getSecondSpread());
            // Visibility is set in both branches because holders are recycled; otherwise a single
            // page reusing a double-page row would keep showing the old second thumbnail.
            minSpreadBinding.mgvSpreadMin2.setVisibility(View.VISIBLE);
            Glide
                    .with(layoutInflater.getContext())
                    .load(new File(pageHolder.getSecondSpread().getImageFile()))
                    .override(240, 240)
                    .crossFade()
                    .into(minSpreadBinding.mgvSpreadMin2);
        }

        else {
            minSpreadBinding.mgvSpreadMin2.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return pagesList == null ? 0 : pagesList.size();
    }

    /**
     * The first spread alone, then pairs, then any odd leftover alone. With six spreads s0 to s5
     * this gives [s0], [s1, s2], [s3, s4], [s5], and an empty list gives no pages.
     */
    private List<PageHolder> generatePagesReference(List<Spread> spreadList)
    {
        final List<PageHolder> pageHolders = new ArrayList<>();

        final int length = spreadList.size();
        Spread bufferSpread = null;

        for (int i = 0; i < length; i ++)
        {
            if (i == 0)
            {
                pageHolders.add(new PageHolder(spreadList.get(i)));
            }
            else if (bufferSpread == null)
            {
                // Holds the first spread of a pair until its partner arrives.
                bufferSpread = spreadList.get(i);
            }
            else {
                pageHolders.add(new PageHolder(bufferSpread, spreadList.get(i)));
                bufferSpread = null;
            }
        }
        //A leftover unpaired spread becomes a single page
        if (bufferSpread != null)
        {
            pageHolders.add(new PageHolder(bufferSpread));
        }

        return pageHolders;
    }

    /**
     * One thumbnail row; a null secondSpread marks a single page.
     */
    private class PageHolder {

        private Spread firstSpread;
        private Spread secondSpread;

        public PageHolder(Spread aFirstSpread)
        {
            this.firstSpread = aFirstSpread;
        }

        public PageHolder(Spread aFirstSpread, Spread secondSpread)
        {
            this.firstSpread = aFirstSpread;
            this.secondSpread = secondSpread;
        }

        public Spread getFirstSpread()
        {
            return firstSpread;
        }

        public Spread getSecondSpread()
        {
            return secondSpread;
        }

        public boolean isDoublePage() {
            return secondSpread != null;
        }
    }

    public class MinSpreadViewHolder extends BindViewHolder<ItemSmallPageBinding> {
        public MinSpreadViewHolder(ItemSmallPageBinding itemBinding) {
            super(itemBinding);
        }
    }

    public interface AdapterCallback {
        void onBrochureClicked(Spread spread);
    }
}
