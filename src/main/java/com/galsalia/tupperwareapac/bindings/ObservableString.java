package com.galsalia.tupperwareapac.bindings;

import android.databinding.ObservableField;

/**
 * An observable text that layouts bind to.
 */
public class ObservableString extends ObservableField<String> {
}
