/*
 * Callback that the category adapter calls with the tapped category.
 */
package com.vellelia.android.trueyou.ui.truepoint.adapter

import com.vellelia.android.trueyou.domain.model.CategoryModel

interface CategoryItemListener {

    fun onItemSelected(item: CategoryModel)

}
