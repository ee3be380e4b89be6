/*
 * Watches a WebView's page loads for a callback. It reports page start and end, and reports an
 * error when the WebView signals one, when an SSL error occurs, or when a page is still loading 30
 * seconds after it started. Each page start launches a thread that sleeps for the timeout, then
 * checks loading state on the UI thread. URLs that match the deep-link prefix are handed to
 * onDeepLink instead of being loaded.
 */
package app.auth.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.config.SdkLog;
import app.trueid.links.DeepLinks;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

public final class SslWebViewClient extends WebViewClient {
    /**
     * The wait before a timeout error: 30000 ms, or 30 seconds after each page start.
     */
    private final int timeoutMillis = 30000;
    private boolean loading;
    /**
     * Counts page starts. A timeout thread reports only if no newer page has started since its own
     * start.
     */
    private int pageStarts;
    private final Activity activity;
    private final SslWebViewClient.WebViewCallback callback;
    private static final String tag = SslWebViewClient.class.getSimpleName();

    public final Activity getActivity() {
        return this.activity;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final int getTimeoutMillis() {
        return this.timeoutMillis;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        this.loading = false;
        this.callback.onPageLoadEnd(url);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, final String url, Bitmap favicon) {
        this.callback.onPageLoadStart(url);
        this.loading = true;
        // Each start takes the next count. The timeout check below compares that count with the
        // current one.
        final int start = ++this.pageStarts;
        (new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    try {
                        // reports a timeout if the page is still loading once the wait is over
                        TimeUnit.MILLISECONDS.sleep((long)getTimeoutMillis());
                        Activity host = getActivity();
                        if (host != null) {
                            host.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    // For example, page A starts (count 1) and page B starts 10 s
                                    // later (count 2). A's check at 30 s sees 1 ≠ 2 and stays
                                    // silent. B's check at 40 s reports only if B has not
                                    // finished.
                                    if (isLoading() && start == pageStarts) {
                                        callback.onLoadError(WebViewClient.ERROR_TIMEOUT, "ERROR_TIMEOUT", url);
                                    }

                                }
                            });
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        })).start();
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        SdkLog.SdkLogImpl log = SdkLog.impl;
        log.error(tag, "\nonReceivedError <errorCode> : " + errorCode + "\nonReceivedError <description> : " + description + "\nonReceivedError <failingUrl> : " + failingUrl);
        this.callback.onLoadError(errorCode, description, failingUrl);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedSslError(final WebView webView, final SslErrorHandler sslHandler, SslError sslError) {
        // Cancelling the handler stops the load. No proceed happens here, so every SSL error ends
        // in a load-error callback.
        if (sslHandler != null) {
            sslHandler.cancel();
        }

        String failingUrl;
        // The failing URL is taken from the WebView. A fixed text takes its place when either the
        // view or its URL is null.
        if (webView == null || (failingUrl = webView.getUrl()) == null) {
            failingUrl = "web view null from ssl error";
        }

        callback.onLoadError(WebViewClient.ERROR_FAILED_SSL_HANDSHAKE, "ERROR_FAILED_SSL_HANDSHAKE", failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handled;
        if (url == null) {
            handled = false;
        } else {
            SdkLog.SdkLogImpl log = SdkLog.impl;
            log.info(tag, "raw : " + url);
            if (!DeepLinks.matcher.isDeepLink(url)) {
                handled = false;
            } else {
                String decodeUrl;
                try {
                    decodeUrl = URLDecoder.decode(url, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
                String action = StringsKt.substringBefore(decodeUrl, "{", decodeUrl);
                String query = StringsKt.substringAfter(decodeUrl, "?", decodeUrl);
                this.callback.onDeepLink(query, action);
                // Returning true keeps the WebView from loading the deep link itself.
                handled = true;
            }
        }

        return handled;
    }

    // rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type parameter is unchecked, so the exception leaves as it is. The
        // RuntimeException return type lets callers write `throw sneakyThrow(e)`, which the
        // compiler treats as ending the branch.
        throw (T) thrown;
    }

    public SslWebViewClient(Activity activity, SslWebViewClient.WebViewCallback callback) {
        super();
        this.activity = activity;
        this.callback = callback;
    }

    public interface WebViewCallback {
        void onDeepLink(String query, String actionValue);

        void onLoadError(int errCode, String description, String failingUrl);

        void onPageLoadStart(String pageUrl);

        void onPageLoadEnd(String pageUrl);
    }
}
