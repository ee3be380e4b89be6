/*
 * Groups the consent config, CMS settings, consent items and an optional warning into one value.
 */
package com.vellelia.android.trueyou.domain.model.consent

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AllConsentsModel(
        val consentConfigModel: ConsentConfigModel,
        val cmsConsentSettingModel: CmsConsentSettingModel,
        val consentItemModelList: List<ConsentItemModel>,
        val consentWarningModel: ConsentWarningModel?
):Parcelable
