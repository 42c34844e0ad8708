/*
 * A FrameLayout that wraps a data-bound layout holding a RecyclerView, together with title,
 * message, image and retry views. setUp inflates and attaches that layout once at construction,
 * except in the layout editor. Every public method afterwards goes through the binding.
 * updateRecyclerState pushes one of four state constants into the binding, whose layout
 * expressions decide what is shown. The binding's presenter is this view, so the layout can reach
 * onReloadClicked, which forwards to the RecyclerCallback registered with setCallbackListener.
 */
package com.galsalia.tupperwareapac.view;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.DashboardWorkingRecyclerBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DashboardWorkingRecyclerView extends FrameLayout {

    private final static String LOG_TAG = DashboardWorkingRecyclerView.class.getSimpleName();

    private DashboardWorkingRecyclerBinding workingRecyclerBinding;

    private RecyclerCallback recyclerCallback;

    /**
     * Assigning this public field directly does not reach the binding; only updateRecyclerState
     * does both.
     */
    public @RecyclerState int currentState = STATE_LOADING;

    public interface RecyclerCallback{
        void onReloadClicked();
    }

    public DashboardWorkingRecyclerView(Context context) {
        super(context);

        // In edit mode setUp is skipped and the binding stays null, so any later method call there
        // would throw.
        if (!isInEditMode())
            setUp(context);
    }

    public DashboardWorkingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode())
            setUp(context);
    }

    public DashboardWorkingRecyclerView(Context context, AttributeSet attrs,int defStyle){
        super(context,attrs,defStyle);
        if(!isInEditMode())
            setUp(context);
    }


    /**
     * SOURCE retention makes RecyclerState a lint-only check, and at runtime any int is accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_LOADING,STATE_ERROR,STATE_EMPTY,STATE_LOADED})
    public @interface RecyclerState{}

    public static final int STATE_LOADING   = 0X001;
    public static final int STATE_ERROR     = 0X002;
    public static final int STATE_EMPTY     = 0X003;
    public static final int STATE_LOADED    = 0X004;


    private void setUp(Context context){

        LayoutInflater inflater = LayoutInflater.from(context);

        // With a null parent the attach flag has no effect, so the root comes back unattached and
        // is added by addView at the end of setUp.
        workingRecyclerBinding = DataBindingUtil.inflate(inflater, R.layout.dashboard_working_recycler, null, true);

        workingRecyclerBinding.setPresenter(this);

        Resources resources = context.getResources();

        // The empty-state texts start blank, and this class offers no setter to change them.
        workingRecyclerBinding.setEmptyTitle("");
        workingRecyclerBinding.setEmptyMessage("");
        workingRecyclerBinding.setErrorTitle(resources.getString(R.string.default_error_title));
        workingRecyclerBinding.setErrorMessage(resources.getString(R.string.default_error_message));

        // This gives the binding the initial STATE_LOADING before any data arrives.
        workingRecyclerBinding.setState(currentState);

        workingRecyclerBinding.setErrorResource(R.drawable.ic_error_outline_grey_48dp);
        workingRecyclerBinding.setEmptyResource(R.drawable.dashboard_empty);
        // CENTER_INSIDE shrinks the image to fit without cropping and never enlarges it.
        workingRecyclerBinding.mgvImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        Typeface mLightFace =  TypefaceUtils.getLightTypeface(getContext());

        workingRecyclerBinding.txtWorkingRecyclerTitle.setTypeface(mLightFace);
        workingRecyclerBinding.txtWorkingRecyclerMessage.setTypeface(mLightFace);
        workingRecyclerBinding.btnRetry.setTypeface(mLightFace);

        addView(workingRecyclerBinding.getRoot());
    }


    public void setCallbackListener(RecyclerCallback listener){
        this.recyclerCallback = listener;
    }


    /**
     * Clicks before a listener is registered, or after null is set, are silently dropped.
     */
    public void onReloadClicked(){
        if(recyclerCallback != null){
            recyclerCallback.onReloadClicked();
        }
    }



    public void setErrorResource(int resource){
        workingRecyclerBinding.setErrorResource(resource);
    }



    public void setErrorTexts(String title ,String message){
        workingRecyclerBinding.setErrorTitle(title);
        workingRecyclerBinding.setErrorMessage(message);
    }

    /**
     * This keeps the field and the binding in step, and it must run after setUp.
     */
    public void updateRecyclerState(@RecyclerState int newState){
        currentState = newState;
        workingRecyclerBinding.setState(currentState);
    }

    public void addItemDecorator(RecyclerView.ItemDecoration decorator){
        workingRecyclerBinding.workingRecycler.addItemDecoration(decorator);
    }

    /**
     * The layout manager is always replaced, even with null, while a null adapter leaves any
     * existing adapter in place.
     */
    public void setAdapter(RecyclerView.Adapter adapter,RecyclerView.LayoutManager layoutManager){
        workingRecyclerBinding.workingRecycler.setLayoutManager(layoutManager);
        if(adapter != null){
            workingRecyclerBinding.workingRecycler.setAdapter(adapter);
        }
    }

}
