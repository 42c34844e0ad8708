/*
 * Validates form input: email addresses against Android's email pattern, and phone numbers as
 * digit-only strings whose allowed length depends on the build flavor.
 */
package com.galsalia.tupperwareapac.utils;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.galsalia.tupperwareapac.BuildConfig;

public class FormUtils {

    public static final int MAX_LENGTH_PHONE_VALUE = BuildConfig.MAX_PHONE_LENGTH;
    public static final int INDIA_PHONE_NUMBER_LENGTH = 10;
    public static final int INDONESIA_MIN_NUMBER_LENGTH = 10;
    public static final int INDONESIA_MAX_NUMBER_LENGTH = 13;

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Empty or non-digit input fails first. The India flavor needs exactly 10 digits; other
     * flavors accept 10 to 13 inclusive, so a 12-digit number passes there but not for India.
     */
    public static boolean isPhoneValid(String s) {
        if (TextUtils.isEmpty(s) || !TextUtils.isDigitsOnly(s)) {
            return false;
        }
        if (FlavorUtil.isIndianFlavor()) {
            return s.length() == INDIA_PHONE_NUMBER_LENGTH;
        } else {
            return s.length() >= INDONESIA_MIN_NUMBER_LENGTH &&
                    s.length() <= INDONESIA_MAX_NUMBER_LENGTH;
        }
    }

    public static String getText(EditText text) {
        return text.getText().toString();
    }

}
