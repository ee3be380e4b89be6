/*
 * Holds two menu labels as constants, written as capitalized text with spaces.
 */
package com.vellelia.android.trueyou.firebase.analytics

class FirebaseAnalyticsMenu {

    companion object {
        const val SIGN_UP = "Sign Up"
        const val CHANGE_LANGUAGE = "Change Language"
    }
}
