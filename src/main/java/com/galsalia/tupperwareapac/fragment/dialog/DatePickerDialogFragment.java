package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Platform date picker limited to [minDate, maxDate]. The picked day goes to the Callback together
 * with the request code given to newInstance, so one host can tell several date fields apart.
 */
public class DatePickerDialogFragment extends AppCompatDialogFragment implements DatePickerDialog.OnDateSetListener {

    private static final String FRAG_ARG_REQUEST_CODE = "FRAG_ARG_REQUEST_CODE";
    private static final String FRAG_ARG_MAX_DATE = "FRAG_ARG_MAX_DATE";
    private static final String FRAG_ARG_MIN_DATE = "FRAG_ARG_MIN_DATE";

    public interface Callback {
        void onDateSelected(int requestCode, Date date);
    }

    private Callback callback;

    /**
     * Both bounds are in milliseconds since the epoch, as Date.getTime() returns them.
     */
    public static DatePickerDialogFragment newInstance(int requestCode, long maxDate, long minDate) {
        Bundle bundle = new Bundle(3);
        bundle.putInt(FRAG_ARG_REQUEST_CODE, requestCode);
        bundle.putLong(FRAG_ARG_MAX_DATE, maxDate);
        bundle.putLong(FRAG_ARG_MIN_DATE, minDate);
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that implements Callback receives the date. Otherwise the callback given
        // through setCallback is kept.
        try {
            callback = (Callback) context;
        } catch (ClassCastException e) {
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getContext(), this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The picker moves a current day outside the bounds onto the nearest bound.
        dialog.getDatePicker().setMinDate(getArguments().getLong(FRAG_ARG_MIN_DATE));
        dialog.getDatePicker().setMaxDate(getArguments().getLong(FRAG_ARG_MAX_DATE));
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (callback != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, dayOfMonth);
            callback.onDateSelected(getArguments().getInt(FRAG_ARG_REQUEST_CODE), calendar.getTime());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }
}
