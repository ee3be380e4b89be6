/*
 * Builds TrueBonusProductModel lists from privileges, one per privilege in the same order, either
 * with the products whose campaign code matches that privilege or with no product list.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.TrueBonusProductItemsModel
import com.vellelia.android.trueyou.domain.model.TrueBonusProductModel

fun List<PrivilegeModel>.applyToListTrueBonusProductModel(trueBonusProductList: List<TrueBonusProductItemsModel>): MutableList<TrueBonusProductModel> {
    val data = mutableListOf<TrueBonusProductModel>()
    this.forEach {
        data.add(TrueBonusProductModel(it, trueBonusProductList.applyToListTrueBonusProductModel(it)))
    }
    return data
}

fun List<TrueBonusProductItemsModel>.applyToListTrueBonusProductModel(privilegeModel: PrivilegeModel): List<TrueBonusProductItemsModel> {
    // For example, privileges with codes A and B against products coded A, A and C give A two
    // products and B none, and the C product is left out.
    return this.filter { it.productCampaignCode == privilegeModel.privilegeCampaignCode }
}

fun List<PrivilegeModel>.applyToListTrueBonusProductModel(): MutableList<TrueBonusProductModel> {
    val data = mutableListOf<TrueBonusProductModel>()
    this.forEach {
        data.add(TrueBonusProductModel(it))
    }
    return data
}
