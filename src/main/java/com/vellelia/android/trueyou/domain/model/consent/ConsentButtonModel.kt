/*
 * Holds a consent button's agree and cancel labels plus a Type that picks its styling.
 */
package com.vellelia.android.trueyou.domain.model.consent

import com.vellelia.android.trueyou.R

data class ConsentButtonModel(
    val agreeText: String,
    val cancelText: String,
    val type: Type
) {

    /**
     * Both values are R colour resource ids, not resolved colours; only PARTIAL_ENABLED uses
     * non-white text.
     */
    enum class Type(val backgroundColor: Int, val textColor: Int) {
        ALL_ENABLED(
            R.color.selector_consent_button_color_all_enabled,
            R.color.white
        ),
        ALL_DISABLED(
            R.color.selector_consent_button_color_all_disabled,
            R.color.white
        ),
        PARTIAL_ENABLED(
            R.color.selector_consent_button_color_partial_enabled,
            R.color.slate_grey
        )
    }
}
