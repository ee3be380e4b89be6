/*
 * Reports whether a piece of text was accepted or rejected, passing the text.
 */
package app.callback;

public interface TextCallback {
    void onAccepted(String text);

    void onRejected(String text);
}
