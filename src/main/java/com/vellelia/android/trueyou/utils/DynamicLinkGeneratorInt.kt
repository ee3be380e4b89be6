package com.vellelia.android.trueyou.utils

import com.vellelia.android.trueyou.model.DynamicLinkModel

/**
 * Creates a shareable dynamic link for a piece of content
 */
interface DynamicLinkGeneratorInt {
    /**
     * The outcome is delivered only through callback, never returned.
     */
    fun generateDynamicLink(shareData: DynamicLinkModel, callback: DynamicLinkGenerator.CallBack)
}
