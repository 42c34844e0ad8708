/*
 * Shows a borderless alert dialog built from a custom layout, with an optional title, a plain or
 * HTML message, an OK button, and a cancel button that appears only in confirm mode. Callers set
 * the text, listeners and confirm flag through the setters before the dialog is first shown,
 * because onCreate reads those fields when it builds the views and the setters only store values.
 * Each button dismisses the dialog when no listener was given for it.
 */
package com.galsalia.tupperwareapac.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public class CustomDialog extends AlertDialog{
   private String mensaje;
    private String html;
    private String titulo;
    /**
     * Empty means onCreate uses the default OK label from string resources.
     */
    private String textOk = "";
    private String textCancel = "";
    private TextView t_mensaje;
    private TextView t_titulo;

    private android.view.View.OnClickListener onClickListener;
    private View.OnClickListener onClickListenerCancel;
    /**
     * When false, onCreate hides the cancel button, although its label and listener are still set.
     */
    private boolean isConfirm = false;
    private Context mContext;
    /**
     * When not empty, this replaces whatever OK label textOk produced.
     */
    private String mConfirmMessage;

    public CustomDialog(Context context) {

        super(context);
        mContext = context;
        // The one-argument constructor makes the dialog non-cancelable, so back presses and
        // outside touches do not close it.
        init(false);
    }

    public CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        init(cancelable);
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public void setTextOk(String textOk){
        this.textOk = textOk;
    }

    public void setTextCancel(String textCancel){
        this.textCancel = textCancel;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_alert_dialog);

        // Applies the dialog's enter and exit animation style to the window that the base dialog
        // created.
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        t_titulo = findViewById(R.id.d_txt_title);

        if(!isConfirm){
            Button btn_cancel = findViewById(R.id.d_btn_cancel);
            btn_cancel.setVisibility(View.GONE);
        }

        if(titulo != null){
            t_titulo.setText(titulo);
        } else {
            t_titulo.setVisibility(View.GONE);
        }

        t_mensaje = findViewById(R.id.d_txt_msg);

        // A plain message takes precedence over HTML, so when both are set only mensaje is shown.
        // When neither is set, the text view keeps whatever the layout gives it.
        if(mensaje != null){
            t_mensaje.setText(mensaje);
        } else if (html != null){
            t_mensaje.setText(Html.fromHtml(html));
        }

        Button btn_ok = findViewById(R.id.d_btn_ok);
        if(textOk.equalsIgnoreCase("")){
            btn_ok.setText(getContext().getString(R.string.dialog_ok));
        } else {
            btn_ok.setText(textOk);
        }

        if(onClickListener != null) {
            btn_ok.setOnClickListener(onClickListener);
        } else{
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // This runs after the OK label is chosen, so it wins. For example, textOk "Yes" with
        // confirm message "Send" shows "Send".
        if (!TextUtils.isEmpty(mConfirmMessage)){
            btn_ok.setText(mConfirmMessage);
        }

        Button btn_cancel = findViewById(R.id.d_btn_cancel);
        if(textCancel.equalsIgnoreCase("")){
            btn_cancel.setText(getContext().getString(R.string.dialog_cancel));
        } else {
            btn_cancel.setText(textCancel);
        }

        if(onClickListenerCancel != null) {
            btn_cancel.setOnClickListener(onClickListenerCancel);
        } else{
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Both constructors call this. requestWindowFeature has to run before the content view is set
     * in onCreate, or Android throws.
     */
    public void init(boolean cancelable) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
    }

    public android.view.View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(android.view.View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public View.OnClickListener getOnClickListenerCancel() {
        return onClickListenerCancel;
    }

    public void setOnClickListenerCancel(View.OnClickListener onClickListenerCancel) {
        this.onClickListenerCancel = onClickListenerCancel;
    }

    public boolean isConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(boolean isConfirm) {
        this.isConfirm = isConfirm;
    }

    public void setConfirmMessage(String confirmMessage){
        this.mConfirmMessage = confirmMessage;
    }

}
