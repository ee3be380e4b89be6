package app.config;

import android.content.Context;

import app.R;

public class TextLabels
{


    public String primaryLabel;
    public String secondaryLabel;
    public String tertiaryLabel;
    public String hintLabel;
    public String errorLabel;
    public String buttonLabel;
    public String footerLabel;

    Context context;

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
        if("th".equals(language)){
            getResourceString(R.string.loginTitleEN);
            getResourceString(R.string.registerTitleEN);
            getResourceString(R.string.forgetPasswordTitleEN);
            getResourceString(R.string.verificationOTPTitleEN);
            getResourceString(R.string.registeredTitleEN);
            getResourceString(R.string.termsConditionTitleEN);
            primaryLabel = getResourceString(R.string.primaryTH);
            secondaryLabel = getResourceString(R.string.secondaryTH);
            tertiaryLabel = getResourceString(R.string.tertiaryTH);
            hintLabel = getResourceString(R.string.hintTH);
            errorLabel = getResourceString(R.string.errorTH);
            buttonLabel = getResourceString(R.string.buttonTH);
            footerLabel = getResourceString(R.string.footerTH);
        } else {
            getResourceString(R.string.loginTitleTH);
            getResourceString(R.string.registerTitleTH);
            getResourceString(R.string.forgetPasswordTitleTH);
            getResourceString(R.string.verificationOTPTitleTH);
            getResourceString(R.string.registeredTitleTH);
            getResourceString(R.string.termsConditionTitleTH);
            primaryLabel = getResourceString(R.string.primaryEN);
            secondaryLabel = getResourceString(R.string.secondaryEN);
            tertiaryLabel = getResourceString(R.string.tertiaryEN);
            hintLabel = getResourceString(R.string.hintEN);
            errorLabel = getResourceString(R.string.errorEN);
            buttonLabel = getResourceString(R.string.buttonEN);
            footerLabel = getResourceString(R.string.footerEN);
        }
    };
}
