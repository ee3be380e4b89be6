package com.vellelia.android.trueyou.utils;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own. The application sets it
 * once at start.
 */
public class Contextor {

    public static final Contextor instance = new Contextor();

    private Context context;

    private Contextor() {
    }

    public static Contextor getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
