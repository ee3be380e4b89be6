/*
 * Flattens the six fixed benefit groups of a true bonus product response into one list of
 * TrueBonusProductItemsModel, with group 01 first and group 06 last. Within each group, null items
 * are dropped and the first remaining item is marked as selected, so each nonempty group has
 * exactly one preselected entry. Missing item fields become empty strings.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.productTrueBonus.Item
import com.vellelia.android.trueyou.api.response.productTrueBonus.ProductTrueBonusRespons
import com.vellelia.android.trueyou.domain.model.TrueBonusProductItemsModel

fun ProductTrueBonusRespons.toListProduct(): List<TrueBonusProductItemsModel> {
    val listBenefit = mutableListOf<TrueBonusProductItemsModel>()
    // Null data or products gives an empty list, and a null benefit group is skipped.
    this.data?.products?.let { products ->
        products.benefits01?.let { benefits ->
            listBenefit.addAll(getBenefits(benefits.item))
        }
        products.benefits02?.let { benefits ->
            listBenefit.addAll(getBenefits(benefits.item))
        }
        products.benefits03?.let { benefits ->
            listBenefit.addAll(getBenefits(benefits.item))
        }
        products.benefits04?.let { benefits ->
            listBenefit.addAll(getBenefits(benefits.item))
        }
        products.benefits05?.let { benefits ->
            listBenefit.addAll(getBenefits(benefits.item))
        }
        products.benefits06?.let { benefits ->
            listBenefit.addAll(getBenefits(benefits.item))
        }
    }
    return listBenefit
}

private fun getBenefits(items: List<Item?>?): List<TrueBonusProductItemsModel> {
    val listBenefit = mutableListOf<TrueBonusProductItemsModel>()
    // Nulls are filtered before indexing, so if item 0 is null, the next non-null item becomes
    // index 0 and is selected.
    items?.filterNotNull()?.forEachIndexed { index, item ->
        listBenefit.add(item.toTrueBonusProductItemsModel(index == 0))
    }
    return listBenefit
}

fun Item.toTrueBonusProductItemsModel(isUserSelected: Boolean): TrueBonusProductItemsModel {
    return TrueBonusProductItemsModel(
            name ?: "",
            usageLabel ?: "",
            productID ?: "",
            campaignCode ?: "",
            trueBonus ?: "",
            trueBonusRemain ?: "",
            productType ?: "",
            isUserSelected
    )
}
