/*
 * Joins the two image files of a two-page spread into one bitmap off the main thread, wraps the
 * bitmap in a share intent with a fixed message, and starts that intent from the stored context
 * when the work is done.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.SpreadsAdapter;
import com.galsalia.tupperwareapac.utils.BitmapUtils;
import com.galsalia.tupperwareapac.utils.CommonIntents;

import java.io.File;

public class ShareDoubleSpreadTask extends AsyncTask<Void, Void, Intent> {

    private SpreadsAdapter.PageHolder pageHolder;
    private Context context;

    public ShareDoubleSpreadTask(Context context, SpreadsAdapter.PageHolder pageHolder) {
        this.pageHolder = pageHolder;
        this.context = context;
    }

    @Override
    protected Intent doInBackground(Void... params) {
        File firstSpread = new File(pageHolder.getFirstSpread().getImageFile());
        File secondSpread = new File(pageHolder.getSecondSpread().getImageFile());
        // Reading the files and joining the images happen on the worker thread; only the finished
        // intent is handed to onPostExecute.
        Bitmap shareBitmap = BitmapUtils.joinImages(firstSpread, secondSpread);
        return CommonIntents.shareBitmap(context,
                context.getString(R.string.share_product_message), shareBitmap);
    }

    @Override
    protected void onPostExecute(Intent shareIntent) {
        super.onPostExecute(shareIntent);
        // Runs on the main thread and starts whatever intent CommonIntents.shareBitmap returned.
        context.startActivity(shareIntent);
    }
}
