/*
 * Builds comma-joined id and category strings or picks one element from a list, returning empty
 * values for null or short lists.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.common.CardType
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel

fun List<String?>?.getCardType(): List<CardType> = this?.map { CardType.tranValueOf(it ?: "") } ?: emptyList()

fun List<MerchantDetailModel>.getPrivilegeIds(): String {
    var privilegeIds = ""
    this.forEach { merchant ->
        merchant.merchantSpecialDealList?.forEach {
            // Every id is prefixed with a comma, so ids 5 and 9 give ",5,9".
            privilegeIds += ",${it.privilegeModel.privilegeId}"
        }
    }
    return privilegeIds
}

/**
 * ["7"] gives "7," with a trailing comma, while ["7","8"] gives "7,8".
 */
fun List<String>.getIds(): String = if (this.size == 1) this.last() + "," else this.joinToString(",")

fun List<String>?.getSubCategory(): String {
    var sub = ""
    // All entries except the last are joined, so ["a","b","c"] gives "a,b", and one entry or none
    // gives "".
    if (this?.size ?: 0 > 1) {
        sub = this?.dropLast(1)?.joinToString(",") ?: ""
    }
    return sub
}

fun List<String>?.getMainCategory(): String = this?.firstOrNull().orEmpty()


fun List<String>?.getGalleryId(): String = this?.firstOrNull().orEmpty()

/**
 * True when [text] contains any of the list's entries.
 */
fun List<String>.listContains(text: String): Boolean = this.any { text.contains(it) }
