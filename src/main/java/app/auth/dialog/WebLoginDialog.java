/*
 * Shows a full-screen dialog that loads a given URL in an embedded WebView with JavaScript
 * enabled. A cancel dismisses the dialog and calls onCanceled on the service listener, or logs a
 * message naming the client class when no listener is set. The Back key and the close button only
 * dismiss. The listener is read when the cancel happens, so setServiceListener can be called after
 * construction.
 */
package app.auth.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.LayoutIds;
import app.ResourceIds;
import app.StringIds;
import app.callback.AuthCallback;
import app.config.SdkLog;
import app.config.SessionPrefs;

public final class WebLoginDialog extends Dialog {
    private final Activity activity;
    private final SessionPrefs profile;
    private AuthCallback serviceListener;
    private static final String tag = WebLoginDialog.class.getSimpleName();

    public final Activity getActivity() {
        return this.activity;
    }

    public final SessionPrefs getProfile() {
        return this.profile;
    }

    public final void setServiceListener(AuthCallback serviceListener) {
        this.serviceListener = serviceListener;
    }

    public WebLoginDialog(Activity activity, String openURL, SessionPrefs pf) {
        super(activity);
        this.activity = activity;
        this.profile = pf;
        // No title; it must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(LayoutIds.dialogWebLogin);
        Window window = this.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WebView webView = this.findViewById(ResourceIds.webView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is on for the loaded page. The overview mode and wide viewport settings make
        // it lay out to the page's own viewport width and start zoomed out to fit.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // This runs only on a real cancel. The close button and the Back-key handler call dismiss,
        // which skips this path.
        this.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialog) {
                WebLoginDialog.this.dismiss();
                if (serviceListener != null) {
                    AuthCallback listener = serviceListener;
                    if (listener != null) {
                        listener.onCanceled();
                    }
                } else {
                    SdkLog.SdkLogImpl log = SdkLog.impl;
                    // The string resource is formatted with the client class from the profile and
                    // the method name "onCanceled()".
                    String message = getActivity().getString(StringIds.listenerNotImplemented, new Object[]{getProfile().getClientClass(), "onCanceled()"});
                    log.info(tag, message);
                }

            }
        });
        // Loading starts in the constructor, before the dialog is shown.
        webView.loadUrl(openURL);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public final boolean onKey(View v, int keyCode, KeyEvent event) {
                // A Back press calls dismiss rather than cancel, so the cancel listener and
                // onCanceled do not run.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    WebLoginDialog.this.dismiss();
                }

                // Returning false leaves every key event unconsumed, including the Back press
                // handled above.
                return false;
            }
        });
        this.findViewById(ResourceIds.buttonClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Closes without any callback, so the service listener never learns about a
                // close-button exit.
                WebLoginDialog.this.dismiss();
            }
        });
    }
}
