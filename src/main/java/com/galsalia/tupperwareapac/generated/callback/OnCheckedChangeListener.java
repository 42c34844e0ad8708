/*
 * Adapts CompoundButton check changes to one shared Listener callback tagged with an int source
 * id. A single listener can therefore serve many buttons and tell them apart by the id given at
 * construction.
 */
package com.galsalia.tupperwareapac.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, view, isChecked);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton compoundButton, boolean isChecked);
    }
}
