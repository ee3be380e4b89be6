/*
 * Handles a dialog button click by telling the held SslErrorHandler to proceed. A null handler
 * makes the click do nothing.
 */
package app.auth.dialog;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

final class SslProceedListener implements DialogInterface.OnClickListener {
    final SslErrorHandler handler;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SslErrorHandler sslHandler = handler;
        if (sslHandler != null) {
            sslHandler.proceed();
        }

    }

    SslProceedListener(SslErrorHandler handler) {
        super();
        this.handler = handler;
    }
}
