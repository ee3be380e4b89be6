/*
 * Holds one FAQ identifier; with no PropertyName, its database key is faqId itself.
 */
package com.vellelia.android.trueyou.firebase.model.faqs

data class FAQsResponse(
    val faqId: String? = null
)
