/*
 * Shows notifications as an expandable list. Each Notification is a parent row with a title, a
 * date, an optional thumbnail and an arrow, and its child row carries the HTML message. Parent
 * rows use the medium typeface on a grey strip until read. Tapping a collapsed parent marks it
 * read in the database, asks the AdapterCallback to open its detail dialog and rotates the arrow;
 * when the rotation ends the in-memory item is marked read and onNotificationRead fires. Tapping
 * the message starts the screen named by the notification's action type, and a reference given at
 * construction opens its dialog automatically once.
 */
package com.galsalia.tupperwareapac.adapters;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bumptech.glide.Glide;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.activity.ArticleDetailActivity;
import com.galsalia.tupperwareapac.activity.GuestBrochuresListActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.RecipeActivity;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.databinding.RowNotificationChildBinding;
import com.galsalia.tupperwareapac.databinding.RowNotificationParentBinding;
import com.galsalia.tupperwareapac.model.Notification;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.DateParsingUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class NotificationsAdapter extends ExpandableRecyclerAdapter<NotificationsAdapter.ParentViewHolder, NotificationsAdapter.ChildViewHolder> {


    public interface AdapterCallback {
        void openDetailIndex(int index);

        void onNotificationRead(long notificationId);

        void openDetailDialog(Notification item);
    }

    private Activity adapterParentActivity;
    private Context adapterContext;
    private AdapterCallback adapterCallback;
    private LayoutInflater layoutInflater;
    private Typeface tupperNormal;
    private Typeface tupperMedium;
    private Typeface tupperLight;
    private List<Notification> notifications;
    private DateParsingUtil dateParsingUtil;
    /**
     * Reference of the notification whose dialog should open by itself. A value of 0 or less
     * disables this, and the value is reset to 0 once it fires.
     */
    private long idOpenDefault = 0;

    private final int NOTIFICATION_CUSTOM_HTML = 2;

    public NotificationsAdapter(Activity adapterParentActivity, Context context, List<Notification> parentItemList, AdapterCallback adapterCallback, long idToOpenDefault) {
        // The same list is given to the library as parent items and kept in notifications, where
        // the click handler looks items up by the position tagged on the title.
        super(parentItemList);
        this.notifications = parentItemList;
        tupperNormal = TypefaceUtils.getNormalTypeface(context);
        tupperMedium = TypefaceUtils.getMediumTypeface(context);
        tupperLight = TypefaceUtils.getLightTypeface(context);
        this.adapterContext = context;
        this.adapterParentActivity = adapterParentActivity;
        this.layoutInflater = LayoutInflater.from(context);
        this.dateParsingUtil = new DateParsingUtil(adapterContext);
        this.adapterCallback = adapterCallback;
        this.idOpenDefault = idToOpenDefault;
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup viewGroup) {

        RowNotificationParentBinding itemCountryBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.row_notification_parent, viewGroup, false);
        return new ParentViewHolder(itemCountryBinding);

    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup) {

        RowNotificationChildBinding itemCountryBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.row_notification_child, viewGroup, false);
        return new ChildViewHolder(itemCountryBinding);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder parentViewHolder, int i, ParentListItem item) {

        final Notification notification = (Notification) item;
        final RowNotificationParentBinding itemBinding = parentViewHolder.rowNotificationParentBinding;
        // Reset on every bind because holders are recycled. The image stays hidden unless the URL
        // check below finds a non-empty URL.
        itemBinding.setShowImage(false);
        itemBinding.setNotification(notification);
        // The down icon is used for an expanded row and the right icon otherwise, which matches
        // the state the click animation leaves behind.
        itemBinding.btnOpenDetail.setImageResource(parentViewHolder.isExpanded() ?
                R.drawable.ic_arrow_down_grey_24dp : R.drawable.ic_arrow_right_secondary_24dp);
        // The unread look, medium title on a grey strip, is the default, and read items override
        // it below with the normal typeface, size 18 and a white strip.
        itemBinding.txtNotificationTitle.setTypeface(tupperMedium);
        itemBinding.txtNotificationDate.setTypeface(tupperLight);
        itemBinding.lowerSelectorView.setBackgroundColor(Color.parseColor("#ECECEC"));

        itemBinding.txtNotificationDate.setText(
                dateParsingUtil.parseFullDate(notification.getDate()));

        // TextUtils.isEmpty covers both null and empty URLs. Otherwise Glide loads the image
        // asynchronously into the thumbnail with fitCenter scaling.
        if (!TextUtils.isEmpty(notification.getUrlImage())) {
            Glide.with(adapterContext).load(notification.getUrlImage()).fitCenter().into(itemBinding.imageThumbnail);
            itemBinding.setShowImage(true);
        }

        if (notification.isReaded()) {
            itemBinding.txtNotificationTitle.setTextSize(18f);
            itemBinding.txtNotificationTitle.setTypeface(tupperNormal);
            itemBinding.lowerSelectorView.setBackgroundColor(Color.WHITE);
        }

        // The bind position is stored on the title because the ParentViewHolder click listener is
        // created once per holder and must find the row's current item at click time.
        itemBinding.txtNotificationTitle.setTag(R.id.notification_position, i);

        // Runs only on the first bind of the matching row.
        if (idOpenDefault > 0 && (notification.getReference() == idOpenDefault)) {
            // Cleared before the callback so a later rebind of the same row does not open the
            // dialog again.
            idOpenDefault = 0;
            adapterCallback.openDetailDialog(notification);
        }

    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int i, Object o) {
        final Notification notification = (Notification) o;
        childViewHolder.rowNotificationChildBinding.setNotification(notification);

        // The message is parsed from HTML on every bind, so markup in it becomes styled text.
        Spanned spanned = Html.fromHtml(notification.getMensajeHtml());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            childViewHolder.rowNotificationChildBinding.txtNotificationMessage.setText(spanned);
        } else {
            childViewHolder.rowNotificationChildBinding.txtNotificationMessage.setText(spanned);
        }

        childViewHolder.rowNotificationChildBinding.txtNotificationMessage.setGravity(4);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17f);
        childViewHolder.rowNotificationChildBinding.txtNotificationMessage.setLayoutParams(params);

        // Installed on every bind so the click acts on the notification currently bound to this
        // child row.
        childViewHolder.rowNotificationChildBinding.llNotificationMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrentSessionHelper currentSessionUser = CurrentSessionHelper.getInstance(adapterContext);
                // A null action type means no intent is built and the tap does nothing.
                boolean hasTypeAction = (notification.getTypeAction() != null && notification.getTypeAction()!= "");
                Intent intent = null;
                // Each action type is tested in turn and a match replaces intent. OPEN_URL views
                // valueAction as a URI, while OPEN_RECIPE and OPEN_PRODUCT parse it as a numeric
                // id, so a non-numeric value makes parseInt or parseLong throw
                // NumberFormatException.
                if (hasTypeAction && notification.getTypeAction().equals("OPEN_URL") ) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notification.getValueAction()));
                }
                if (hasTypeAction && notification.getTypeAction().equals("OPEN_RECIPE") ) {
                    intent = new Intent(adapterContext, RecipeActivity.class);
                    intent.putExtra("EXTRA_IS_NOTIFICATION", true);
                    intent.putExtra("EXTRA_RECIPE_ID", Integer.parseInt(notification.getValueAction()));
                }
                if (hasTypeAction && notification.getTypeAction().equals("OPEN_PRODUCT") ) {
                    intent = new Intent(adapterContext, ArticleDetailActivity.class);
                    intent.putExtra("EXTRA_IS_NOTIFICATION", true);
                    intent.putExtra("EXTRA_ARTICLE_ID", Long.parseLong(notification.getValueAction()));
                    intent.putExtra("EXTRA_IS_GUEST", true);
                }
                // OPEN_BROCHURE depends on the session. A logged-in user stays in the parent
                // activity, which must be a HomeActivity for the cast, and is switched to
                // brochures without an intent. A guest is sent to GuestBrochuresListActivity.
                if(currentSessionUser.isUserLoggedIn()) {
                    if (hasTypeAction && notification.getTypeAction().equals("OPEN_BROCHURE")) {
                        ((HomeActivity)adapterParentActivity).gotoBrochures();
                    }
                } else {
                    if (hasTypeAction && notification.getTypeAction().equals("OPEN_BROCHURE")) {
                        intent = new Intent(adapterContext, GuestBrochuresListActivity.class);
                    }
                }

                if (intent != null) {
                    // Only action types that produced an intent start anything; unknown types fall
                    // through silently.
                    adapterContext.startActivity(intent);
                }
            }
        });

        childViewHolder.rowNotificationChildBinding.txtNotificationMessage.setTypeface(tupperLight);
    }

    /**
     * Holds the child row's binding so onBindChildViewHolder can reach its views.
     */
    class ChildViewHolder extends com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder {

        private RowNotificationChildBinding rowNotificationChildBinding;

        public ChildViewHolder(RowNotificationChildBinding itemCountryBinding) {
            super(itemCountryBinding.getRoot());
            rowNotificationChildBinding = itemCountryBinding;
        }
    }

    /**
     * The click listener is installed once, in the constructor. For that reason it reads the
     * current notification from the binding and the position from the title's tag instead of
     * capturing them.
     */
    public class ParentViewHolder extends com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder {

        public RowNotificationParentBinding rowNotificationParentBinding;

        public ParentViewHolder(final RowNotificationParentBinding itemCountryBinding) {
            super(itemCountryBinding.getRoot());

            rowNotificationParentBinding = itemCountryBinding;
            // Rotation starts at 0, so the arrow's direction comes from which icon is set, and
            // rotation changes only while an animation runs.
            rowNotificationParentBinding.btnOpenDetail.setRotation(0);
            final ImageButton btnOpenDetail = rowNotificationParentBinding.btnOpenDetail;
            final View baseView = rowNotificationParentBinding.lowerSelectorView;
            final TextView txtTitle = rowNotificationParentBinding.txtNotificationTitle;
            rowNotificationParentBinding.baseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Collapsing swaps in the right icon at rotation 90 when the animation starts,
                    // so it still points down, then turns it back to 0 so it points right.
                    if (isExpanded()) {
                        ObjectAnimator rotateAnimator = createRotateAnimator(btnOpenDetail, 90f, 0f);
                        rotateAnimator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                btnOpenDetail.setImageResource(R.drawable.ic_arrow_right_secondary_24dp);
                                btnOpenDetail.setRotation(90f);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });

                        rotateAnimator.start();
                        // The collapse runs right away, alongside the animation, not after it.
                        collapseView();
                    } else {

                        // Expanding turns the right icon from 0 to 90 so it points down, then the
                        // end listener swaps in the down icon at rotation 0, so the look does not
                        // jump.
                        ObjectAnimator rotateAnimator = createRotateAnimator(btnOpenDetail, 0f, 90f);
                        // Stays true only when marking the row read or opening the dialog throws.
                        // In that case the exception is printed and the finally block expands the
                        // row instead.
                        boolean collapseOnParentOpen = true;
                        try {
                            Notification notification = rowNotificationParentBinding.getNotification();
                            // The read flag is written to the database at once, by reference and
                            // user, before the dialog opens.
                            DatabaseHelper.getInstance(TupperwareApplication.getTupperwareApplication()).getNotificationDAO().updateIsReaded(notification.getReference(), notification.getUser());
                            adapterCallback.openDetailDialog(notification);
                            collapseOnParentOpen = false;
                            rotateAnimator.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    btnOpenDetail.setImageResource(R.drawable.ic_arrow_down_grey_24dp);
                                    btnOpenDetail.setRotation(0f);

                                    // The position comes from the tag set in
                                    // onBindParentViewHolder. A position past the end of the list,
                                    // for example after the list shrank, stops the update here.
                                    int pos = (int)txtTitle.getTag(R.id.notification_position);

                                    if (pos >= notifications.size())
                                        return;


                                    // Only a still-unread item is changed, so onNotificationRead
                                    // fires only the first time. The title switches to the default
                                    // typeface in normal style and the strip turns white.
                                    if (!notifications.get(pos).isReaded()) {
                                        txtTitle.setTypeface(null, Typeface.NORMAL);
                                        baseView.setBackgroundColor(Color.WHITE);
                                        notifications.get(pos).setReaded(true);

                                        if (NotificationsAdapter.this.adapterCallback != null)
                                            NotificationsAdapter.this.adapterCallback.onNotificationRead(notifications.get(pos).getReference());
                                    }
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                            rotateAnimator.start();


                        } catch (Exception ex) {
                            ex.printStackTrace();

                        } finally {
                            if (collapseOnParentOpen) {
                                expandView();
                            }
                        }
                    }
                }
            });
        }

    }

    /**
     * Returns the adapter's own list, so changes made through it affect the rows shown.
     */
    public List<Notification> getNotifications() {
        return notifications;
    }


    /**
     * Builds, but does not start, a 300 ms linear animation of the view's rotation property
     * between the two angles, for example 0 to 90 when a row expands.
     */
    public ObjectAnimator createRotateAnimator(View view, float fromDegrees, float toDegrees) {
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(
                view,
                "rotation",
                fromDegrees,
                toDegrees
        );
        rotateAnimator.setDuration(300);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        return rotateAnimator;
    }

}
