/*
 * Loads the user's notifications through a support Loader and shows them in a WorkingRecyclerView,
 * moving it between loading, empty, error and loaded states as results arrive. onCreate wires the
 * binding and toolbar, then starts the loader; onCreateLoader shows loading, and onLoadFinished
 * builds a NotificationsAdapter around a non-empty list. A notification id from the launching
 * intent is handed to the first such adapter and then removed from the intent. Reload clicks
 * restart the loader, the adapter calls back to expand rows or open a detail dialog, and the Up
 * button returns to LoginActivity in a cleared task.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.NotificationsAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityMessagesBinding;
import com.galsalia.tupperwareapac.fragment.dialog.NotificationDetailDialog;
import com.galsalia.tupperwareapac.loaders.NotificationsLoader;
import com.galsalia.tupperwareapac.loaders.payload.NotificationsPayload;
import com.galsalia.tupperwareapac.model.Notification;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

/**
 * MessagesActivity, displays the user's notifications
 */

public class MessagesActivity extends AppCompatActivity implements NotificationsAdapter.AdapterCallback,
        WorkingRecyclerView.RecyclerCallback,
        LoaderManager.LoaderCallbacks<NotificationsPayload> {

    /**
     * The same id is passed to initLoader and restartLoader and checked in onLoadFinished, so all
     * three must stay equal.
     */
    private static final int LOADER_ID_MESSAGES = 123;

    /**
     * Callers put a long under this key; when it is absent, getExtraIdOpenNotification returns 0.
     */
    public static final String EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID";
    private static final String FRAG_TAG_DETAIL_DIALOG = "FRAG_TAG_DETAIL_DIALOG";

    private ActivityMessagesBinding binding;
    /**
     * Stays null until onLoadFinished receives a non-empty list, and is replaced by a new adapter
     * on each such delivery.
     */
    private NotificationsAdapter notificationsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initLoader, because onCreateLoader and onLoadFinished both
        // use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_messages);
        binding.messagesWorkingRecycler.setCallbackListener(this);
        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(R.string.my_messages);
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));
        // The second text is the empty-list message; the first is left empty.
        binding.messagesWorkingRecycler.setEmptyTexts("", getString(R.string.empty_notifications));
        binding.messagesWorkingRecycler.setEmptyResource(R.drawable.empty_messages);
        binding.messagesWorkingRecycler.setErrorResource(R.drawable.ic_error_outline_grey_48dp);
        // initLoader reuses an existing loader with this id and redelivers its last result, for
        // example after rotation; otherwise it calls onCreateLoader.
        getSupportLoaderManager().initLoader(LOADER_ID_MESSAGES, null, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up does not go back: it starts LoginActivity and clears the current task, so this screen
        // and everything below it are dropped.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openDetailDialog(Notification notification) {
        // Looking up the tag first means that while a detail dialog is showing, further taps do
        // not stack a second one.
        if (((NotificationDetailDialog) getSupportFragmentManager()
                .findFragmentByTag(FRAG_TAG_DETAIL_DIALOG)) == null) {
            NotificationDetailDialog notificationDetailDialog = NotificationDetailDialog.newInstance(notification);
            notificationDetailDialog.show(getSupportFragmentManager(), FRAG_TAG_DETAIL_DIALOG);
        }
    }

    @Override
    public void openDetailIndex(int index) {
        try {
            // Any exception from expanding or notifying, such as a bad index or a null adapter, is
            // logged here instead of being thrown.
            notificationsAdapter.expandParent(index);
            notificationsAdapter.notifyParentItemChanged(index);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onNotificationRead(long notificationId) {

    }

    private long getExtraIdOpenNotification() {
        // Returns 0 when the intent carries no id.
        return getIntent().getLongExtra(EXTRA_NOTIFICATION_ID, 0);
    }

    @Override
    public Loader<NotificationsPayload> onCreateLoader(int id, Bundle args) {
        // loading state
        binding.messagesWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new NotificationsLoader(this, true);
    }

    @Override
    public void onLoadFinished(Loader<NotificationsPayload> loader, NotificationsPayload data) {
        // Results from any other loader id are ignored.
        if (loader.getId() != LOADER_ID_MESSAGES)
            return;
        if (data.wasSuccessful()) {
            List<Notification> notificationList = data.getNotifications();
            if (notificationList.isEmpty()) {
                // empty state
                binding.messagesWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {
                notificationsAdapter = new NotificationsAdapter(null, this, notificationList, this, getExtraIdOpenNotification());
                // The id opens the detail once; a later delivery builds its adapter without it.
                getIntent().removeExtra(EXTRA_NOTIFICATION_ID);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                binding.messagesWorkingRecycler.setAdapter(notificationsAdapter, linearLayoutManager);
                // results state
                binding.messagesWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        } else {
            // error state
            binding.messagesWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<NotificationsPayload> loader) {
        // The adapter is left in place; only the recycler state goes back to loading.
        binding.messagesWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked() {
        // restartLoader discards the current loader and calls onCreateLoader again, which shows
        // the loading state before the new load starts.
        getSupportLoaderManager().restartLoader(LOADER_ID_MESSAGES, null, this);
    }
}
