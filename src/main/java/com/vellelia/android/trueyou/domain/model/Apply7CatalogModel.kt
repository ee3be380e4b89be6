/*
 * Parcelable result of an Apply7Catalog request: reward code, message, error code, transaction
 * reference and notify flag.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every string defaults to empty, but privilegeModel has no default and must always be passed.
 */
@Parcelize
class Apply7CatalogModel (var rewardCode: String = "", var message: String = "", var errorCode: String = "",
                       var refTrans: String = "", var requireNotify: String = "", var privilegeModel: PrivilegeModel): Parcelable
