/*
 * Shows a full-screen user-id and password form and drives the login flow from it. A Login tap
 * validates the fields, hides old errors, runs CheckLoginTask, and on its onLoggedIn branch runs
 * PasswordLoginTask. Success notifies the LoginCallback, may also ask it to start the service,
 * then dismisses. A service error is parsed from JSON and shown under the password field. Cancel
 * and the close button record a cancel event, notify the AuthCallback and dismiss. Call
 * setListeners before display, because each tracking event is built with whatever serviceListener
 * holds at that moment.
 */
package app.auth.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import app.LayoutIds;
import app.ResourceIds;
import app.StringIds;
import app.callback.AuthCallback;
import app.config.AnalyticsTracker;
import app.config.SdkLog;
import app.config.SdkUtils;
import app.config.SessionPrefs;
import app.config.TextLabels;
import app.config.Tracker;
import app.task.CheckLoginTask;
import app.task.PasswordLoginTask;

import kotlin.text.Regex;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginDialog extends Dialog {
    private final Activity activity;
    private final AnalyticsTracker tracker;
    private final SessionPrefs profile;
    /**
     * Set only through setListeners and may stay null; every use checks for null first.
     */
    private LoginCallback callback;
    private AuthCallback serviceListener;
    /**
     * Built once in the constructor for the profile's language. The validation and service-error
     * paths read their message texts from it.
     */
    private TextLabels errorMessages;
    private static final String tag = LoginDialog.class.getSimpleName();

    /**
     * The layout must be set before any findViewById below, or the button lookups return null. A
     * system back-cancel and the close button both end in exitSDK, so they record the same event
     * and make the same callback.
     */
    public LoginDialog(Activity activity, AnalyticsTracker tracker, SessionPrefs pf) {
        super(activity, android.R.style.Theme_Black_NoTitleBar);
        this.activity = activity;
        this.tracker = tracker;
        this.profile = pf;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(LayoutIds.dialogLogin);
        this.errorMessages = new TextLabels(activity, pf.getLanguage());
        this.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface di) {
                exitSDK();
            }
        });
        this.findViewById(ResourceIds.buttonLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText userField = findViewById(ResourceIds.editUser);
                String userId = userField.getText().toString();
                EditText passField = findViewById(ResourceIds.editPass);
                String password = passField.getText().toString();
                // Only a passing check goes on to the network. Mode 0 first clears errors left
                // from an earlier attempt, including a service error under the password field.
                if (validateInputs(userId, password)) {
                    updateErrorVisibility(0);
                    requestLogin(userId, password);
                }

            }
        });
        this.findViewById(ResourceIds.buttonClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                exitSDK();
            }
        });
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final SessionPrefs getProfile() {
        return this.profile;
    }

    /**
     * The checks run in a fixed order, and the first match decides the mode and the text. Both
     * empty gives mode 1 with both messages. User "" with password "x" gives mode 2. User "abc"
     * with password "x" gives mode 4. Nothing is trimmed, so a single space counts as filled in.
     * Returns true only when no check matches, and then leaves the error views as they were.
     */
    private final boolean validateInputs(String userId, String password) {
        String dispError = null;
        TextView errorView;
        if (userId.length() == 0 && password.length() == 0) {
            this.updateErrorVisibility(1);
            errorView = this.findViewById(ResourceIds.txtErrorUser);
            TextLabels labels = this.errorMessages;
            dispError = labels != null ? labels.userEmptyMessage : null;
            errorView.setText(dispError);
            errorView = this.findViewById(ResourceIds.txtErrorPass);
            labels = this.errorMessages;
            dispError = labels != null ? labels.passwordEmptyMessage : null;
            errorView.setText(dispError);
            return false;
        } else if (userId.length() == 0) {
            this.updateErrorVisibility(2);
            errorView = this.findViewById(ResourceIds.txtErrorUser);
            TextLabels labels = this.errorMessages;
            dispError = labels != null ? labels.userEmptyMessage : null;
            errorView.setText(dispError);
            return false;
        } else if (password.length() == 0) {
            this.updateErrorVisibility(3);
            errorView = this.findViewById(ResourceIds.txtErrorPass);
            TextLabels labels = this.errorMessages;
            dispError = labels != null ? labels.passwordEmptyMessage : null;
            errorView.setText(dispError);
            return false;
        } else if (!this.isValidUserId(userId)) {
            this.updateErrorVisibility(4);
            errorView = this.findViewById(ResourceIds.txtErrorUser);
            TextLabels labels = this.errorMessages;
            dispError = labels != null ? labels.invalidUserMessage : null;
            errorView.setText(dispError);
            return false;
        } else {
            return true;
        }
    }

    // a 10-character id containing digits, or an e-mail address
    private final boolean isValidUserId(String userId) {
        // `&&` binds tighter than `||`. "0812345678" passes (it has a digit and 10 characters).
        // "08123" fails the length test and passes only if the e-mail check accepts it.
        return new Regex(".*\\d+.*").matches(userId) && userId.length() == 10 || SdkUtils.impl.isValidEmail(userId);
    }

    /**
     * The cancel event goes out before the listener runs. Dismissing last means the dialog stays
     * up while onCanceled executes.
     */
    private final void exitSDK() {
        (new Tracker(this.tracker, this.serviceListener)).trackEvent("Login_Native_Cancel", false);
        AuthCallback listener = this.serviceListener;
        if (listener != null) {
            listener.onCanceled();
        }

        this.dismiss();
    }

    /**
     * The password request is sent only from the onLoggedIn branch. The credentials are captured
     * as finals so the asynchronous listener can forward them.
     */
    private final void requestLogin(final String userId, final String password) {
        (new CheckLoginTask(this.activity, new CheckLoginTask.CheckLoginListener() {
            @Override
            public void onLoggedIn() {
                LoginDialog.this.sendLoginRequest(userId, password);
            }

            @Override
            public void onNotLoggedIn() {
                // The not-logged-in outcome is handled as a network failure. The user gets a
                // toast, and the listener gets the localized network error string. The dialog
                // stays open for a retry.
                SdkUtils.impl.showNetworkToast(LoginDialog.this.getActivity(), LoginDialog.this.getProfile().getLanguage());
                AuthCallback listener = LoginDialog.this.serviceListener;
                if (listener != null) {
                    listener.onLoginError(LoginDialog.this.getActivity().getString(StringIds.networkError));
                }

            }
        })).execute();
    }

    /**
     * Mode 0 hides the user, password and center errors. Modes 1 to 4 follow the validateInputs
     * outcomes, and mode 5 follows handleServiceError.
     */
    private final void updateErrorVisibility(int mode) {
        TextView errorView;
        switch(mode) {
            case 0:
                errorView = this.findViewById(ResourceIds.txtErrorUser);
                errorView.setVisibility(View.GONE);
                errorView = this.findViewById(ResourceIds.txtErrorPass);
                errorView.setVisibility(View.GONE);
                errorView = this.findViewById(ResourceIds.txtErrorCenter);
                errorView.setVisibility(View.GONE);
                break;
            case 1:
                errorView = this.findViewById(ResourceIds.txtErrorUser);
                errorView.setVisibility(View.VISIBLE);
                errorView = this.findViewById(ResourceIds.txtErrorPass);
                errorView.setVisibility(View.VISIBLE);
                errorView = this.findViewById(ResourceIds.txtErrorCenter);
                errorView.setVisibility(View.GONE);
                break;
            case 2:
                errorView = this.findViewById(ResourceIds.txtErrorUser);
                errorView.setVisibility(View.VISIBLE);
                errorView = this.findViewById(ResourceIds.txtErrorPass);
                errorView.setVisibility(View.GONE);
                errorView = this.findViewById(ResourceIds.txtErrorCenter);
                errorView.setVisibility(View.GONE);
                break;
            case 3:
                errorView = this.findViewById(ResourceIds.txtErrorUser);
                errorView.setVisibility(View.GONE);
                errorView = this.findViewById(ResourceIds.txtErrorPass);
                errorView.setVisibility(View.VISIBLE);
                errorView = this.findViewById(ResourceIds.txtErrorCenter);
                errorView.setVisibility(View.GONE);
                break;
            case 4:
                errorView = this.findViewById(ResourceIds.txtErrorUser);
                errorView.setVisibility(View.VISIBLE);
                errorView = this.findViewById(ResourceIds.txtErrorPass);
                errorView.setVisibility(View.GONE);
                errorView = this.findViewById(ResourceIds.txtErrorCenter);
                errorView.setVisibility(View.GONE);
                break;
            // Mode 5 shows the same fields as mode 3: only the password error field, which is
            // where handleServiceError writes every message.
            case 5:
                errorView = this.findViewById(ResourceIds.txtErrorUser);
                errorView.setVisibility(View.GONE);
                errorView = this.findViewById(ResourceIds.txtErrorPass);
                errorView.setVisibility(View.VISIBLE);
                errorView = this.findViewById(ResourceIds.txtErrorCenter);
                errorView.setVisibility(View.GONE);
        }

    }

    /**
     * Sends the credentials with PasswordLoginTask. Success closes the dialog. Failure keeps it
     * open and, when the body carries a service_code, shows the matching message.
     */
    private final void sendLoginRequest(String userId, String password) {
        PasswordLoginTask task = new PasswordLoginTask(this.activity, userId, password);
        task.setListener(new PasswordLoginTask.PasswordLoginListener() {
            @Override
            public void onSuccess(String result) {
                (new Tracker(tracker, serviceListener)).trackEvent("Login_Native_End", true);
                LoginCallback listener = callback;
                if (listener != null) {
                    listener.onLoginSuccess();
                }

                // Unboxed straight into the if. onStartService runs only when this profile flag is
                // true, and always after onLoginSuccess.
                Boolean runService = getProfile().isDefaultFalse();
                if (runService) {
                    LoginCallback serviceCallback = callback;
                    if (serviceCallback != null) {
                        serviceCallback.onStartService();
                    }
                }

                // Dismissal happens only after both callbacks return, so they run while the dialog
                // is still showing.
                dismiss();
            }

            @Override
            public void onError(String result) {
                (new Tracker(tracker, serviceListener)).trackEvent("Login_Native_End", false);

                // The error body is expected to be a JSON object. Malformed text is logged under
                // this class's tag, and no message appears.
                try {
                    JSONObject json = new JSONObject(result);
                    // A body without service_code shows nothing. The error fields stay hidden from
                    // the mode 0 call made when Login was tapped.
                    if (json.has("service_code")) {
                        int errorCode = json.getInt("service_code");
                        handleServiceError(errorCode);
                    }
                } catch (JSONException e) {
                    SdkLog.SdkLogImpl log = SdkLog.impl;
                    log.error(tag, "JSONException : " + e);
                }

            }
        });
        task.execute();
    }

    /**
     * Errors are reset before show so that a reused dialog opens clean. The start event uses the
     * serviceListener current at this call.
     */
    public final void display() {
        Tracker analytics = new Tracker(tracker, serviceListener);
        analytics.trackEvent("Login_Native_Start", true);
        this.updateErrorVisibility(0);
        this.show();
    }

    /**
     * serviceListener receives onCanceled and onLoginError, and callback receives success and
     * start-service. Either may be null.
     */
    public final void setListeners(AuthCallback serviceListener, LoginCallback callback) {
        this.serviceListener = serviceListener;
        this.callback = callback;
    }

    /**
     * Four service codes each select one label for the password error field. Any other code leaves
     * that field's text unchanged.
     */
    public final void handleServiceError(int errorCode) {
        String dispError = null;
        TextView errorView;
        TextLabels labels;
        switch(errorCode) {
            case 1400019:
                errorView = this.findViewById(ResourceIds.txtErrorPass);
                labels = this.errorMessages;
                dispError = labels != null ? labels.wrongCredentialsMessage : null;
                errorView.setText(dispError);
                break;
            case 1400038:
                errorView = this.findViewById(ResourceIds.txtErrorPass);
                labels = this.errorMessages;
                dispError = labels != null ? labels.accountNotFoundMessage : null;
                errorView.setText(dispError);
                break;
            case 1400043:
                errorView = this.findViewById(ResourceIds.txtErrorPass);
                labels = this.errorMessages;
                dispError = labels != null ? labels.accountLockedMessage : null;
                errorView.setText(dispError);
                break;
            case 1400169:
                errorView = this.findViewById(ResourceIds.txtErrorPass);
                labels = this.errorMessages;
                dispError = labels != null ? labels.tooManyAttemptsMessage : null;
                errorView.setText(dispError);
        }

        // This runs for every code, including unmatched ones. The password field then becomes
        // visible with whatever text it already held.
        this.updateErrorVisibility(5);
    }

    /**
     * Both calls come from the success path, onLoginSuccess first. onStartService is called only
     * when the profile flag is set.
     */
    public interface LoginCallback {
        void onLoginSuccess();

        void onStartService();
    }
}
