/*
 * Button subclass that adds nothing: each constructor only passes its arguments on to Button's, so
 * it behaves and styles like a plain Button.
 */
package com.vellelia.truelifelogin.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The Button the library's layouts use.
 */
public class CustomButtonText extends Button {

    public CustomButtonText(Context context) {
        super(context);
    }

    public CustomButtonText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomButtonText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
