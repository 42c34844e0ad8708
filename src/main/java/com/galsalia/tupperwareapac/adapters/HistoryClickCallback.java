/*
 * Receives the history order that was clicked; HistoryOrdersAdapter implements it.
 */
package com.galsalia.tupperwareapac.adapters;

import com.galsalia.tupperwareapac.dao.HistoryOrder;

public interface HistoryClickCallback {
    void onHistoryOrderClicked(HistoryOrder order);
}
