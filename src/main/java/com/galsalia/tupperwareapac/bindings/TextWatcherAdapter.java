/*
 * Keeps an ObservableField<String> in step with an edited text view in both directions: typed text
 * is written into the field, and outside changes to the field are copied into value for binding
 * back to the view.
 */
package com.galsalia.tupperwareapac.bindings;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;

public class TextWatcherAdapter implements TextWatcher {

    public final ObservableField<String> value = new ObservableField<>();
    /**
     * Set while afterTextChanged() writes the field, so the callback does not echo the user's own
     * edit back into value.
     */
    private boolean isInEditMode = false;
    private final ObservableField<String> field;

    public TextWatcherAdapter(ObservableField<String> obfield) {
        this.field = obfield;
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (isInEditMode) {
                    return;
                }
                value.set(field.get());
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (field.get() != editable.toString()) {
            isInEditMode = true;
            field.set(editable.toString());
            isInEditMode = false;
        }
    }
}
