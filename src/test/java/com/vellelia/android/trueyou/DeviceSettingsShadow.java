package com.vellelia.android.trueyou;

import android.content.ContentResolver;
import android.provider.Settings;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/** The device's settings as Robolectric keeps them, with the ANDROID_ID and automatic time that a phone has. */
@Implements(Settings.Secure.class)
public class DeviceSettingsShadow extends ShadowSettings.ShadowSecure {
    static final String ANDROID_ID = "9774d56d682e549c";

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : value;
    }

    /** Date and time set by the network, as a phone has it unless its user turns it off. */
    @Implements(Settings.Global.class)
    public static class GlobalShadow extends ShadowSettings.ShadowGlobal {
        @Implementation
        protected static String getStringForUser(ContentResolver resolver, String name, int userHandle) {
            String value = ShadowSettings.ShadowGlobal.getStringForUser(resolver, name, userHandle);
            return value == null && Settings.Global.AUTO_TIME.equals(name) ? "1" : value;
        }
    }
}
