/*
 * Uploads the local order data through OrderSyncUtil.upload() on the service's worker thread. It
 * does not read the intent and does not report the upload result.
 */
package com.galsalia.tupperwareapac.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.galsalia.tupperwareapac.sync.OrderSyncUtil;

public class UpdateOrderIntentService extends IntentService {

    private static final String LOG_TAG = UpdateOrderIntentService.class.getSimpleName();
    private static final String SERVICE_NAME = UpdateOrderIntentService.class.getSimpleName();

    public UpdateOrderIntentService() {
        super(SERVICE_NAME);
    }

    /**
     * The name argument is not used; the thread is always named after the class.
     */
    public UpdateOrderIntentService(String name) {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        OrderSyncUtil orderSyncUtil = new OrderSyncUtil(getApplicationContext());
        orderSyncUtil.upload();
    }

}
