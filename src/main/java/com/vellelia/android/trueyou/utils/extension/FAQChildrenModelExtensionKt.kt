/*
 * Flattens FAQ groups into one menu list: each group adds a parent row with its title, then one
 * child row per shelf carrying its id and title, in the original order; the shelf model pairs that
 * list with a title.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.common.FAQMenusType
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.FAQChildrenModel
import com.vellelia.android.trueyou.domain.model.FAQMenusModel
import com.vellelia.android.trueyou.domain.model.FAQShelfModel

fun List<FAQChildrenModel>.toFAQMenusModel(): List<FAQMenusModel>{
    val faqsList= arrayListOf<FAQMenusModel>()
    forEach {
        // Groups A (two shelves) and B (none) yield rows A, A1, A2, B.
        faqsList.add(FAQMenusModel(menuContentType = FAQMenusType.PARENTSTYPE, menuTitle = it.faqsTitle))
        /* start : Expand FAQ */
        it.faqsShelfList.forEach { faq: DSCShelfModel ->
            faqsList.add(FAQMenusModel(menuId = faq.id, menuContentType = FAQMenusType.CHILDTYPE, menuTitle = faq.titleName ))
        }
        /* end : Expand FAQ */
    }

    return faqsList
}

fun List<FAQChildrenModel>.toFAQShelfModel(title: String): FAQShelfModel{
    return FAQShelfModel(title,toFAQMenusModel())
}
