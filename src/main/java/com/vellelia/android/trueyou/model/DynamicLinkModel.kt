/*
 * Holds a deep link's type and id; its share and display fields default to empty strings.
 */
package com.vellelia.android.trueyou.model

import com.vellelia.android.trueyou.common.DeepLinkType

data class DynamicLinkModel(
    var type: DeepLinkType,
    var id: String,
    var shareUrl: String = "",
    var title: String = "",
    var description: String = "",
    var imageUrl: String = ""
)
