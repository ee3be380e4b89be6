/*
 * Maps a CMS consent list response into display models for the consent screens. Two mappers pick
 * the Thai or English text fields by LanguageType, and DEFAULT is treated as English. A third
 * mapper reads text fields that have no language variant. A missing field becomes an empty string,
 * so callers always get non-null text. A missing data or shelf list gives an empty list or a
 * default setting model.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.consent.cms.CmsConsentListResponse
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.domain.model.consent.CmsConsentModel
import com.vellelia.android.trueyou.domain.model.consent.CmsConsentSettingModel

/**
 * The elvis after the when covers both branches. If data or shelfItems is null, the safe-call
 * chain yields null and an empty list is returned instead. Otherwise each shelf item becomes one
 * model, in the same order.
 */
fun CmsConsentListResponse.toCmsConsentModelList(languageType: LanguageType) : List<CmsConsentModel>{
    return when(languageType){
        LanguageType.THAI -> {
            // Only title, detail and the button texts change with language; purposeSlug, slug and
            // the thumb image are read the same way in both branches.
            this.data?.shelfItems?.map {
                CmsConsentModel(
                    purposeSlug = it.shelfSetting?.purposeSlug ?: "",
                    slug = it.shelfSetting?.slug ?: "",
                    title = it.shelfSetting?.titleTh ?: "",
                    detail = it.shelfSetting?.detailTh ?: "",
                    imageUrl = it.thumb ?: "",
                    agreeText = it.shelfSetting?.agreeButtonTh ?: "",
                    cancelText = it.shelfSetting?.cancelButtonTh ?: ""
                )
            }
        }
        // DEFAULT shares the English branch, so an unset language shows the English text.
        LanguageType.DEFAULT,LanguageType.ENGLISH -> {
            this.data?.shelfItems?.map {
                CmsConsentModel(
                    purposeSlug = it.shelfSetting?.purposeSlug ?: "",
                    slug = it.shelfSetting?.slug ?: "",
                    title = it.shelfSetting?.titleEn ?: "",
                    detail = it.shelfSetting?.detailEn ?: "",
                    imageUrl = it.thumb ?: "",
                    agreeText = it.shelfSetting?.agreeButtonEn ?: "",
                    cancelText = it.shelfSetting?.cancelButtonEn ?: ""
                )
            }
        }
    } ?: emptyList()
}

fun CmsConsentListResponse.toCmsConsentSettingModel(languageType: LanguageType): CmsConsentSettingModel {
    // If data or setting is null, the when is skipped and CmsConsentSettingModel() is returned
    // with its constructor defaults.
    return this.data?.setting?.let {setting ->
        when (languageType) {
            LanguageType.THAI -> {
                // The agree and cancel labels come from the gray button fields. warningImageUrl
                // has no language variant, so both branches use the same value.
                CmsConsentSettingModel(
                    title = setting.titleTh ?: "",
                    sectionHeader = setting.detailTh ?: "",
                    agreeButton = setting.grayAgreeButtonTh ?: "",
                    agreeAllButton = setting.agreeallButtonTh ?: "",
                    enableAllButton = setting.enableAllButtonTh ?: "",
                    cancelButton = setting.grayCancelButtonTh ?: "",
                    warningTitle = setting.warningTitleTh ?: "",
                    warningImageUrl = setting.warningImageUrl ?: "",
                    warningDetail = setting.warningMessageTh ?: "",
                    warningAgreeButton = setting.warningButtonAgreeTh ?: "",
                    warningCancelButton = setting.warningButtonCancelTh ?: ""
                )
            }
            LanguageType.DEFAULT,LanguageType.ENGLISH -> {
                CmsConsentSettingModel(
                    title = setting.titleEn ?: "",
                    sectionHeader = setting.detailEn ?: "",
                    agreeButton = setting.grayAgreeButtonEn ?: "",
                    agreeAllButton = setting.agreeallButtonEn ?: "",
                    enableAllButton = setting.enableAllButtonEn ?: "",
                    cancelButton = setting.grayCancelButtonEn ?: "",
                    warningTitle = setting.warningTitleEn ?: "",
                    warningImageUrl = setting.warningImageUrl ?: "",
                    warningDetail = setting.warningMessageEn ?: "",
                    warningAgreeButton = setting.warningButtonAgreeEn ?: "",
                    warningCancelButton = setting.warningButtonCancelEn ?: ""
                )
            }
        }
    } ?: CmsConsentSettingModel()
}

/**
 * Unlike toCmsConsentModelList, this takes no language. It reads the unsuffixed title,
 * optInMessage and button fields and also fills action. slug is not passed, so the model keeps its
 * default. A null data or shelf list gives an empty list.
 */
fun CmsConsentListResponse.toCmsSingleConsentModelList(): List<CmsConsentModel> {
    return this.data?.shelfItems?.map {
        CmsConsentModel(
            action = it.shelfSetting?.action ?: "",
            purposeSlug = it.shelfSetting?.purposeSlug ?: "",
            title = it.shelfSetting?.title ?: "",
            detail = it.shelfSetting?.optInMessage ?: "",
            imageUrl = it.thumb ?: "",
            agreeText = it.shelfSetting?.buttonAgree ?: "",
            cancelText = it.shelfSetting?.buttonCancel ?: ""
        )
    } ?: emptyList()
}
