/*
 * Holds one observable text property, someText, for data binding.
 */
package com.galsalia.tupperwareapac.bindings;

public class ViewModel {

    public ObservableString someText = new ObservableString();
}
