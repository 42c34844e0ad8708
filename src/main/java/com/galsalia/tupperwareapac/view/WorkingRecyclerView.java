/*
 * A FrameLayout that wraps a data-bound RecyclerView layout along with empty, error and retry
 * visuals. The binding's state field chooses what the layout shows, and setUp starts it at
 * STATE_LOADING with default string and drawable resources. Callers then change the state, texts
 * and images through the binding-backed setters, and retry clicks reach the listener through
 * onReloadClicked. getMaxSpanCount is a pure helper that computes how many fixed-width items with
 * side margins fit across a container.
 */
package com.galsalia.tupperwareapac.view;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.WorkingRecyclerBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WorkingRecyclerView extends FrameLayout {

    private final static String LOG_TAG = WorkingRecyclerView.class.getSimpleName();

    private WorkingRecyclerBinding workingRecyclerBinding;

    private RecyclerCallback recyclerCallback;

    /**
     * Starts at STATE_LOADING, and setUp copies this value into the binding.
     */
    public @RecyclerState int currentState = STATE_LOADING;

    public interface RecyclerCallback{
        void onReloadClicked();
    }

    public WorkingRecyclerView(Context context) {
        super(context);

        // Edit mode leaves the binding null, so the setters below must not run in the layout
        // preview.
        if (!isInEditMode())
            setUp(context);

    }

    public WorkingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode())
            setUp(context);
    }

    public WorkingRecyclerView(Context context, AttributeSet attrs,int defStyle){
        super(context,attrs,defStyle);
        if(!isInEditMode())
            setUp(context);
    }


    /**
     * The IntDef is checked only by lint, and the binding receives whatever int is passed.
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

        // A null parent means the inflated root is not attached here; addView at the end of setUp
        // attaches it.
        workingRecyclerBinding = DataBindingUtil.inflate(inflater, R.layout.working_recycler, null, true);

        workingRecyclerBinding.setPresenter(this);

        Resources resources = context.getResources();

        // Unlike the dashboard variant, empty texts start from string resources and can be
        // replaced later through setEmptyTexts.
        workingRecyclerBinding.setEmptyTitle(resources.getString(R.string.default_empty_title));
        workingRecyclerBinding.setEmptyMessage(resources.getString(R.string.default_empty_message));
        workingRecyclerBinding.setErrorTitle(resources.getString(R.string.default_error_title));
        workingRecyclerBinding.setErrorMessage(resources.getString(R.string.default_error_message));

        workingRecyclerBinding.setState(currentState);

        workingRecyclerBinding.setErrorResource(R.drawable.ic_error_outline_grey_48dp);
        // Empty and error states start with the same drawable until setEmptyResource or
        // setErrorResource changes one.
        workingRecyclerBinding.setEmptyResource(R.drawable.ic_error_outline_grey_48dp);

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
     * This is reached through the binding's presenter, and it does nothing when no listener is
     * set.
     */
    public void onReloadClicked(){
        if(recyclerCallback != null){
            recyclerCallback.onReloadClicked();
        }
    }

    public void setEmptyTexts(String title ,String message){
        workingRecyclerBinding.setEmptyTitle(title);
        workingRecyclerBinding.setEmptyMessage(message);
    }

    public void setEmptyResource(int drawable){
        workingRecyclerBinding.setEmptyResource(drawable);
    }

    public void setErrorResource(int resource){
        workingRecyclerBinding.setErrorResource(resource);
    }

    public void setErrorTexts(String title ,String message){
        workingRecyclerBinding.setErrorTitle(title);
        workingRecyclerBinding.setErrorMessage(message);
    }

    /**
     * The field and the binding are updated together, so later reads of currentState match what
     * the layout shows.
     */
    public void updateRecyclerState(@RecyclerState int newState){
        currentState = newState;
        workingRecyclerBinding.setState(currentState);
    }

    public void addItemDecorator(RecyclerView.ItemDecoration decorator){
        workingRecyclerBinding.workingRecycler.addItemDecoration(decorator);
    }

    /**
     * A null adapter keeps the current adapter, but the layout manager is always replaced.
     */
    public void setAdapter(RecyclerView.Adapter adapter,RecyclerView.LayoutManager layoutManager){
        workingRecyclerBinding.workingRecycler.setLayoutManager(layoutManager);
        if(adapter != null){
            workingRecyclerBinding.workingRecycler.setAdapter(adapter);
        }
    }


    /**
     * Each slot is itemWidth plus a margin on both sides. For itemWidth 100, margin 10 and
     * containerWidth 400, the width grows 120, 240, 360, then 480 exceeds 400, so it returns 3,
     * the same as 400/120 rounded down. A width that fills the container exactly still counts, so
     * containerWidth 360 also gives 3.
     */
    public int getMaxSpanCount(int itemWidth, int margin , int containerWidth){


        int currentWidth = itemWidth + ( 2 * margin);
        // The count never drops below 1, even when one slot is wider than the container.
        int spanCount = 1;

        // The slot width must be positive; with zero or less and a larger container, currentWidth
        // never grows and the loop does not end.
        while (currentWidth < containerWidth){

            currentWidth += itemWidth + ( 2 * margin);

            if(currentWidth > containerWidth){
                break;
            }
            Log.d(LOG_TAG,"Adding item");
            spanCount ++;
        }

        return spanCount;
    }




}
