/*
 * Groups an FAQ section title with its list of menu entries.
 */
package com.vellelia.android.trueyou.domain.model

class FAQShelfModel(var faqsTitle: String = "",
                    var faqsMenusModelList: List<FAQMenusModel> = emptyList()) {
}
