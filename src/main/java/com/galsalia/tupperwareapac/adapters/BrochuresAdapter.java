/*
 * Lists brochures, showing the first one in a larger main layout and the rest in the regular
 * layout. On each bind the cover comes from the downloaded local file when getLocalCover is
 * non-empty, otherwise from the cover URL, and Glide loads it without its memory and disk caches.
 * The click callback from setAdapterCallback is put into each binding at bind time, so only rows
 * bound after it is set receive it. updateReference swaps the whole list and redraws every row.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.databinding.ItemBrochureBinding;
import com.galsalia.tupperwareapac.databinding.ItemMainBrochureBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.io.File;
import java.util.List;

/**
 * RecyclerView Adapter to list brochures.
 */
public class BrochuresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public view-type values; getItemViewType gives position 0 the main type.
     */
    public static final int VIEW_TYPE_BROCHURE = 0;
    public static final int VIEW_TYPE_MAIN_BROCHURE = 1;

    private LayoutInflater adapterInflater;
    private RequestManager requestManager;
    private Typeface itemsTypeface;
    /**
     * Public and replaced by updateReference; adapter positions index straight into it.
     */
    public List<Brochure> brochures;
    private AdapterCallback adapterCallback;

    /**
     * Initializer for BrochuresAdapter.
     *
     * @param context    Required for LayoutInflater and Typeface load.
     * @param brochures  The list of brochures to be displayed (can be null).
     */
    public BrochuresAdapter(Context context, List<Brochure> brochures) {
        this.adapterInflater = LayoutInflater.from(context);
        this.itemsTypeface = TypefaceUtils.getNormalTypeface(context);
        this.requestManager = Glide.with(context);
        this.brochures = brochures;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_BROCHURE gets the main layout.
        if (viewType == VIEW_TYPE_BROCHURE) {
            ItemBrochureBinding binding = DataBindingUtil.inflate(adapterInflater, R.layout.item_brochure, parent, false);
            return new BrochureViewHolder(binding);
        } else {
            ItemMainBrochureBinding mainBrochureBinding = DataBindingUtil.inflate(adapterInflater, R.layout.item_main_brochure, parent, false);
            return new MainBrochureViewHolder(mainBrochureBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemCount is 0 for a null list, so binding only runs when the list exists.
        Brochure brochureData = brochures.get(position);
        boolean loadLocalCover = false; // The way to load the resource changes based on if it is downloaded or not
        String coverLocation = brochureData.getUrlCover();
        // A non-empty local cover takes priority: it is loaded as a File, and otherwise the URL
        // string is loaded.
        if (!TextUtils.isEmpty(brochureData.getLocalCover())) {
            coverLocation = brochureData.getLocalCover();
            loadLocalCover = true;
        }
        switch (getItemViewType(position)) {
            case VIEW_TYPE_BROCHURE:
                BrochureViewHolder brochureViewHolder = (BrochureViewHolder) holder;
                final ItemBrochureBinding brochureBinding = brochureViewHolder.getBindObject();
                brochureBinding.setBrochure(brochureData);
                // This is null until setAdapterCallback has been called.
                brochureBinding.setCallback(adapterCallback);
                // The load below skips memory and disk caches, so every bind reads the cover
                // again; empty_image shows while loading and on failure.
                brochureBinding.txtBrochureName.setTypeface(itemsTypeface);

                // Load the image (from local file or URL)
                requestManager.load((loadLocalCover) ? new File(coverLocation) : coverLocation)
                        .error(R.drawable.empty_image)
                        .placeholder(R.drawable.empty_image)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .crossFade()
                        .into(brochureBinding.mgvBrochure);
                break;
            // Same steps as the regular case, applied to the main binding.
            case VIEW_TYPE_MAIN_BROCHURE:
                MainBrochureViewHolder mainBrochureViewHolder = (MainBrochureViewHolder) holder;
                final ItemMainBrochureBinding mainBrochureBinding = mainBrochureViewHolder.getBindObject();
                mainBrochureBinding.setBrochure(brochureData);
                mainBrochureBinding.setCallback(adapterCallback);
                mainBrochureBinding.txtBrochureName.setTypeface(itemsTypeface);

                // Load the image (from local file or URL)
                requestManager.load((loadLocalCover) ? new File(coverLocation) : coverLocation)
                        .error(R.drawable.empty_image)
                        .placeholder(R.drawable.empty_image)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .crossFade()
                        .into(mainBrochureBinding.mgvBrochure);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return (brochures == null) ? 0 : brochures.size();
    }

    /**
     * Rows bound earlier keep the old callback until they are bound again.
     */
    public void setAdapterCallback(AdapterCallback callback) {
        this.adapterCallback = callback;
    }

    /**
     * Replaces the list by reference and redraws all rows; later changes to that list appear only
     * after another notify.
     */
    public void updateReference(List<Brochure> brochures) {
        this.brochures = brochures;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        //First element should be shown using the main layout
        if(position == 0){
            return VIEW_TYPE_MAIN_BROCHURE;
        }
        return VIEW_TYPE_BROCHURE;
    }

    /**
     * ViewHolder for a brochure.
     */
    class BrochureViewHolder extends BindViewHolder<ItemBrochureBinding> {

        public BrochureViewHolder(ItemBrochureBinding binding) {
            super(binding);
        }
    }

    /**
     * ViewHolder for the main (first) brochure.
     */
    class MainBrochureViewHolder extends BindViewHolder<ItemMainBrochureBinding> {

        public MainBrochureViewHolder(ItemMainBrochureBinding binding) {
            super(binding);
        }
    }

    /**
     * Callbacks from the brochures adapter.
     */
    public interface AdapterCallback {

        /**
         * Receives the clicked view, its brochure and a download flag from the item layouts.
         */
        void onBrochureClicked(View view, Brochure model, boolean isDownloadClicked);

    }
}
