/*
 * Pairs an FAQ title with its list of shelf models.
 */
package com.vellelia.android.trueyou.domain.model

class FAQChildrenModel(var faqsTitle: String = "",
                       var faqsShelfList: List<DSCShelfModel> = emptyList()) {
}
