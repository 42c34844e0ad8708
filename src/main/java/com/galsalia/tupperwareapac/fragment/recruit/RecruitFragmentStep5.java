/*
 * Collects the recruit's signature on a SignaturePad, together with acceptance of the terms, and
 * hands the result back to whoever started this activity. saveRecruit requires a connection, a
 * signature and the ticked terms checkbox. savePhoto then writes the pad's bitmap to a new file in
 * the images directory, and the file's path returns as extra "data" with RESULT_OK. Pressing back
 * asks for confirmation and, on exit, returns result code 1 with a "goto_home" extra.
 * RecruitFragmentStep4 handles both codes.
 */
package com.galsalia.tupperwareapac.fragment.recruit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep5Binding;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * An activity despite its name. RecruitFragmentStep4 launches it with startActivityForResult.
 */
public class RecruitFragmentStep5 extends AppCompatActivity {


    private FragmentRecruitStep5Binding binding;
    private SignaturePad signaturePad;
    /**
     * Mirrors the pad's state: onSigned sets it true and onClear sets it false. saveRecruit
     * refuses to continue while it is false.
     */
    private boolean signed = false;
    /**
     * Set only by onCheckChange. saveRecruit refuses to continue while it is false.
     */
    private boolean acceptPolicy = false;
    /**
     * Timestamp for signature file names: day, month, two-digit year, hour, minute and second,
     * twelve digits with no separators.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyHHmmss");
    /**
     * Written by savePhoto and read by saveRecruit to build the result.
     */
    Uri mUriFilePath = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout as the content view and returns its binding in one call.
        binding = DataBindingUtil.setContentView(this,R.layout.fragment_recruit_step5);

        binding.setPresenter(this);
        signaturePad = binding.signaturePad;
        // The terms string is parsed as HTML, and LinkMovementMethod lets links inside it respond
        // to taps.
        binding.checkAccept.setText(Html.fromHtml(getString(R.string.recruit_step5_term)));
        binding.checkAccept.setMovementMethod(LinkMovementMethod.getInstance());
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                signed = true;
                binding.imgClearSign.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClear() {
                signed = false;
                binding.imgClearSign.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Receives the checkbox state. The Done button is visible only while the box is ticked;
     * INVISIBLE keeps the button's space in the layout.
     */
    public void onCheckChange(boolean state) {
        binding.btnDone.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
        acceptPolicy = state;
    }

    public void clearSigning() {
        signaturePad.clear();
    }


    /**
     * Checks run in order: connection first, then signature, then acceptance, and each failure
     * shows its own toast. The activity finishes only after the signature file has been written.
     */
    public synchronized void saveRecruit() {
        if (ConnectivityUtils.canDownload(RecruitFragmentStep5.this)) {
            if (!signed) {
                Toast.makeText(RecruitFragmentStep5.this, getString(R.string.please_signed_term), Toast.LENGTH_SHORT).show();
            } else if (!acceptPolicy) {
                Toast.makeText(RecruitFragmentStep5.this, getString(R.string.please_accept_term), Toast.LENGTH_SHORT).show();
            } else {
                boolean ok = savePhoto();
                if(ok){


                    Intent intent = new Intent();
                    // getPath on a file Uri gives the file-system path that RecruitFragmentStep4
                    // stores as photo2.
                    intent.putExtra("data", mUriFilePath.getPath());
                    setResult(Activity.RESULT_OK, intent);


                    finish();

                }else{
                    Toast.makeText(RecruitFragmentStep5.this, getString(R.string.default_error_message), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(RecruitFragmentStep5.this, getString(R.string.error_no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    public synchronized boolean savePhoto() {
        try {
            // Builds the name "sign_" plus the twelve-digit timestamp and ".jpg". Two saves within
            // the same second produce the same name, and the later one writes over the earlier
            // file.
            String filePath = "sign_" + simpleDateFormat.format(new Date(System.currentTimeMillis())) + ".jpg";
            mUriFilePath = Uri.fromFile(new File(Utils.getDirectoryImages(this), filePath));

            // Write the signature bitmap to the file
            FileOutputStream fileOutputStream = new FileOutputStream(mUriFilePath.getPath());
            // The pad's current drawing is written through the open stream to the file named
            // above.
            Bitmap bitmap = signaturePad.getSignatureBitmap();
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.close();



            return true;
        } catch (Exception ex) {
            // Any failure, such as a missing directory or a write error, returns false, and
            // saveRecruit then shows the default error toast and stays open.
            ex.printStackTrace();

            return false;
        }
    }


    @Override
    public void onBackPressed() {
        // The dialog is not cancelable, so the user must pick one of the two buttons.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.recruit_back_pressbutton_lost_information))
                .setCancelable(false)
                .setIcon(getResources().getDrawable(android.R.drawable.ic_dialog_alert))
                .setPositiveButton(getResources().getString(R.string.recruit_back_pressbutton_lost_information_cont),
                        new DialogInterface.OnClickListener() {
                            // The continue button does nothing beyond closing the dialog, so
                            // signing goes on.
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                .setNegativeButton(getResources().getString(R.string.recruit_back_pressbutton_lost_information_exit),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Result code 1 tells RecruitFragmentStep4 to reset the recruit
                                // and return the flow to its first page.
                                Intent intent = new Intent();
                                intent.putExtra("goto_home", true);
                                setResult(1, intent);
                                finish();
                            }
                        })
                .show();
    }
}
