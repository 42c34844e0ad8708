/*
 * Looks up the postal code of one sub-district through AreasUtil on a worker thread and hands it
 * to the callback on the UI thread, together with the sub-district it was asked for.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.utils.AreasUtil;

public class PostalCodeFetchTask extends AsyncTask<Void, Void, String> {

    private String subDistrict;
    private PostalCodeCallback callback;

    public interface PostalCodeCallback {
        void onPostalCodeFetch(String subDistrict, String postalCode);
        void onPostalCodeFetchError(String subDistrict);
    }

    public PostalCodeFetchTask(String subDistrict, PostalCodeCallback callback) {
        this.subDistrict = subDistrict;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... params) {
        return AreasUtil.getPostalCode(this.subDistrict);
    }

    @Override
    protected void onPostExecute(String postalCode) {
        super.onPostExecute(postalCode);
        if(callback == null) {
            return;
        }

        // A null or empty postal code is reported as an error; without a callback nothing is
        // reported at all.
        if(TextUtils.isEmpty(postalCode)) {
            callback.onPostalCodeFetchError(subDistrict);
        } else {
            callback.onPostalCodeFetch(subDistrict, postalCode);
        }
    }
}
