package com.galsalia.tupperwareapac.jobs.brochures;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galsalia.tupperwareapac.AppFlow;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.BrochuresAdapter;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the brochure tests share: the brochure grid, its popup menu and the download. */
final class BrochureFlow {

    private BrochureFlow() {
    }

    /** Waits for the brochure grid of the screen and returns its row showing the brochure. */
    static View row(View root, String name) {
        AppFlow.waitFor("the brochure grid to fill", () -> {
            RecyclerView list = root.findViewById(R.id.working_recycler);
            return list != null && list.getChildCount() > 0 && AppFlow.viewWithText(list, name) != null;
        });
        RecyclerView list = root.findViewById(R.id.working_recycler);
        return list.findContainingItemView(AppFlow.viewWithText(list, name));
    }

    static Brochure brochure(View root, String name) {
        RecyclerView list = root.findViewById(R.id.working_recycler);
        for (Brochure brochure : ((BrochuresAdapter) list.getAdapter()).brochures) {
            if (brochure.getName().equals(name)) {
                return brochure;
            }
        }
        throw new AssertionError("no brochure " + name);
    }

    /** Picks an item of the popup menu the app just showed. */
    static void choose(int itemId) {
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(AppFlow.app()).getLatestPopupWindow();
        ListView items = find(popup.getContentView(), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItemImpl) items.getAdapter().getItem(i)).getItemId() == itemId) {
                items.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("the popup has no item " + itemId);
    }

    /** Confirms the download question and waits until the downloaded brochure's screen starts. */
    static Intent confirmDownload() {
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] opened = new Intent[1];
        AppFlow.waitFor("the download to end", () -> (opened[0] = shadowOf(AppFlow.app()).getNextStartedActivity()) != null);
        return opened[0];
    }

    static Brochure stored(Activity activity, long id) throws Exception {
        return DatabaseHelper.getInstance(activity).getBrochuresDao().getBrochureWithId(id);
    }

    /** The text of the share the app just started (through the chooser). */
    static String sharedText() {
        Intent chooser = shadowOf(AppFlow.app()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** A tap on the brochure's card. */
    static void tap(View row) {
        ((ViewGroup) row).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The options button of the brochure's card. */
    static void options(View row) {
        find(row, ImageButton.class).performClick();
        ShadowLooper.idleMainLooper();
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
