/*
 * Fills seven public message fields from string resources when constructed, taking the TH
 * resources for language "th" and the EN ones for any other value, null included. Calling
 * loadLabels again with another language overwrites all seven fields.
 */
package app.config;

import android.content.Context;

import app.R;

public class TextLabels
{


    /**
     * Assigned from the resources primary, secondary, tertiary, hint, error, button and footer in
     * declaration order; each field holds whatever text its resource contains.
     */
    public String userEmptyMessage;
    public String passwordEmptyMessage;
    public String invalidUserMessage;
    public String accountNotFoundMessage;
    public String tooManyAttemptsMessage;
    public String wrongCredentialsMessage;
    public String accountLockedMessage;

    Context context;

    /**
     * context is assigned before loadLabels runs, because every lookup goes through it.
     */
    public TextLabels(Context context, String language) {
        this.context = context;
        loadLabels(language);
    }

    private String getResourceString(int id)
    {
        return context.getResources().getString(id);
    }

    public void loadLabels(String language)
    {
        // Calling equals on the literal keeps a null language from throwing and sends it to the
        // else branch.
        if("th".equals(language)){
            getResourceString(R.string.loginTitleEN);
            getResourceString(R.string.registerTitleEN);
            getResourceString(R.string.forgetPasswordTitleEN);
            getResourceString(R.string.verificationOTPTitleEN);
            getResourceString(R.string.registeredTitleEN);
            getResourceString(R.string.termsConditionTitleEN);
            userEmptyMessage = getResourceString(R.string.primaryTH);
            passwordEmptyMessage = getResourceString(R.string.secondaryTH);
            invalidUserMessage = getResourceString(R.string.tertiaryTH);
            accountNotFoundMessage = getResourceString(R.string.hintTH);
            tooManyAttemptsMessage = getResourceString(R.string.errorTH);
            wrongCredentialsMessage = getResourceString(R.string.buttonTH);
            accountLockedMessage = getResourceString(R.string.footerTH);
        } else {
            getResourceString(R.string.loginTitleTH);
            getResourceString(R.string.registerTitleTH);
            getResourceString(R.string.forgetPasswordTitleTH);
            getResourceString(R.string.verificationOTPTitleTH);
            getResourceString(R.string.registeredTitleTH);
            getResourceString(R.string.termsConditionTitleTH);
            userEmptyMessage = getResourceString(R.string.primaryEN);
            passwordEmptyMessage = getResourceString(R.string.secondaryEN);
            invalidUserMessage = getResourceString(R.string.tertiaryEN);
            accountNotFoundMessage = getResourceString(R.string.hintEN);
            tooManyAttemptsMessage = getResourceString(R.string.errorEN);
            wrongCredentialsMessage = getResourceString(R.string.buttonEN);
            accountLockedMessage = getResourceString(R.string.footerEN);
        }
    };
}
