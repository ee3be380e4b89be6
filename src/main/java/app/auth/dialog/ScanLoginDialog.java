/*
 * Shows a full-screen, light-themed confirmation screen whose header, message and button texts
 * come from a JSON object. The confirm button and a cancel both dismiss the dialog first and then
 * notify the ScanListener. The listener is read at event time, so setCallback may be called after
 * construction.
 */
package app.auth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.LayoutIds;
import app.ResourceIds;

import com.vellelia.truelifelogin.views.CustomButtonText;
import com.vellelia.truelifelogin.views.CustomTextView;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScanLoginDialog extends Dialog {
    private ScanListener callback;

    public final void setCallback(ScanListener callback) {
        this.callback = callback;
    }

    public ScanLoginDialog(Context context, JSONObject json) {
        super(context, android.R.style.Theme_Light);
        // No title; it must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(LayoutIds.dialogScanLogin);
        Window window = this.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        String scanLogin = null;
        String msg = null;
        String confirmButton = null;

        // getString throws when a key is missing, and that jumps past every setText call. For
        // example, if confirm_msg_1 is absent, none of the three views gets new text, even though
        // scan_login was read.
        try {
            if (json != null) {
                scanLogin = json.getString("scan_login");
            }

            if (json != null) {
                msg = json.getString("confirm_msg_1");
            }

            if (json != null) {
                confirmButton = json.getString("confirm_button");
            }

            CustomTextView textViewHeader = this.findViewById(ResourceIds.textViewHeader);
            // A null json object leaves all three strings null, so each view shows the literal
            // text "null".
            textViewHeader.setText(scanLogin != null ? scanLogin : "null");
            CustomTextView textViewMessage = this.findViewById(ResourceIds.textViewMessage);
            textViewMessage.setText(msg != null ? msg : "null");
            CustomButtonText buttonConfirm = this.findViewById(ResourceIds.buttonConfirm);
            buttonConfirm.setText(confirmButton != null ? confirmButton : "null");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The dialog is dismissed before onCancel runs, so the listener sees it closed.
        this.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialog) {
                ScanLoginDialog.this.dismiss();
                ScanListener listener = callback;
                if (listener != null) {
                    listener.onCancel();
                }

            }
        });
        // The button was looked up once above and is looked up again here to attach the click
        // handler. Dismissal comes before onConfirm.
        this.findViewById(ResourceIds.buttonConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScanLoginDialog.this.dismiss();
                ScanListener listener = callback;
                if (listener != null) {
                    listener.onConfirm();
                }

            }
        });
    }

    public interface ScanListener {
        void onConfirm();

        void onCancel();
    }
}
