/*
 * Formats an amount as currency for the build flavor. The India flavor uses the en-IN currency
 * format. Other flavors use the in-ID format, cut by a fixed number of leading characters and
 * placed into a string resource.
 */
package com.galsalia.tupperwareapac.utils;

import android.content.Context;

import com.galsalia.tupperwareapac.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class MoneyFormatter {

    private static final int PADDING_INDONESIAN_RUPEE = 2;
    private static final int PADDING_NEGATIVE_INDONESIAN_RUPEE = 3;
    private static final int PADDING_INDIA_RUPEE = 0;

    public static String displayLocalizedPrice(double price, Context context) {
        if (FlavorUtil.isIndianFlavor()) {
            // Zero and negative amounts both show as the currency symbol followed by " 0", not as
            // a formatted negative value.
            if (price > 0) {
                return NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(price);
            } else {
                Currency currency = Currency.getInstance(new Locale("en", "IN"));
                return currency.getSymbol() + " 0";
            }
        }else{
            final String currency =  NumberFormat.getCurrencyInstance(new Locale("in",
                    "ID")).format(price);

            // Negative amounts drop three leading characters of the formatted string and use the
            // negative resource; zero and positive amounts drop two.
            if (price < 0d){
                return context.getString(R.string.negative_money_format_value_string,
                        currency.substring(
                        PADDING_NEGATIVE_INDONESIAN_RUPEE));
            }else{
                return context.getString(R.string.money_format_value_string, currency.substring(
                        PADDING_INDONESIAN_RUPEE));
            }

        }
    }

}
