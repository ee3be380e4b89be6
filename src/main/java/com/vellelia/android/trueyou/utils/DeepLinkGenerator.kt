/*
 * Builds web deep-link strings from a content type and an id. Merchant and privilege types map to
 * a viewdetail query that carries the id and a detail-type value. Thematic and article types
 * append the id as a path segment to the type's own value, and every other type uses the value
 * alone with the id ignored. Every result is prefixed with the same base URL.
 */
package com.vellelia.android.trueyou.utils

import com.vellelia.android.trueyou.common.DeepLinkType
import com.vellelia.android.trueyou.common.DeepLinkViewDetailType

class DeepLinkGenerator {
    companion object {

        private fun generateViewDetailTypeDeepLinkUrl(
            type: DeepLinkViewDetailType,
            id: String
        ): String {
            return "viewdetail?object_id=$id&object_type=${type.mValue}"
        }

        fun generateDeepLinkUrl(type: DeepLinkType, id: String): String {
            var rawUrl = type.mValue

            when (type) {
                DeepLinkType.MERCHANT -> {
                    rawUrl =
                        generateViewDetailTypeDeepLinkUrl(
                            DeepLinkViewDetailType.master,
                            id
                        )
                }
                DeepLinkType.PRIVILEGE -> {
                    rawUrl =
                        generateViewDetailTypeDeepLinkUrl(
                            DeepLinkViewDetailType.privilege,
                            id
                        )
                }
                DeepLinkType.THEMATIC -> {
                    // e.g. id "42" gives the type's value followed by "/42".
                    rawUrl += "/$id"
                }
                DeepLinkType.ARTICLE -> {
                    rawUrl += "/$id"
                }
                else -> {
                }
            }

            return "https://www.shop.example/" + rawUrl
        }
    }
}
