package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.consent.cms.CmsConsentListResponse
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.domain.model.consent.CmsConsentModel
import com.vellelia.android.trueyou.domain.model.consent.CmsConsentSettingModel

/**
 * Missing data or shelfItems yields an empty list, and any missing text field becomes "".
 */
fun CmsConsentListResponse.toCmsConsentModelList(languageType: LanguageType) : List<CmsConsentModel>{
    return when(languageType){
        LanguageType.THAI -> {
            this.data?.shelfItems?.map {
                CmsConsentModel(
                    purposeSlug = it.shelfSetting?.purposeSlug ?: "",
                    slug = it.shelfSetting?.slug ?: "",
                    title = it.shelfSetting?.titleTh ?: "",
                    optInMessage = it.shelfSetting?.detailTh ?: "",
                    thumb = it.thumb ?: "",
                    buttonAgree = it.shelfSetting?.agreeButtonTh ?: "",
                    buttonCancel = it.shelfSetting?.cancelButtonTh ?: ""
                )
            }
        }
        // DEFAULT shares the English branch, so only THAI selects the Thai fields.
        LanguageType.DEFAULT,LanguageType.ENGLISH -> {
            this.data?.shelfItems?.map {
                CmsConsentModel(
                    purposeSlug = it.shelfSetting?.purposeSlug ?: "",
                    slug = it.shelfSetting?.slug ?: "",
                    title = it.shelfSetting?.titleEn ?: "",
                    optInMessage = it.shelfSetting?.detailEn ?: "",
                    thumb = it.thumb ?: "",
                    buttonAgree = it.shelfSetting?.agreeButtonEn ?: "",
                    buttonCancel = it.shelfSetting?.cancelButtonEn ?: ""
                )
            }
        }
    } ?: emptyList()
}

/**
 * Missing data or setting yields CmsConsentSettingModel() with its own defaults rather than
 * per-field "" values. warningThumb reads the same image URL for both languages.
 */
fun CmsConsentListResponse.toCmsConsentSettingModel(languageType: LanguageType): CmsConsentSettingModel {
    return this.data?.setting?.let {setting ->
        when (languageType) {
            LanguageType.THAI -> {
                CmsConsentSettingModel(
                    titleText = setting.titleTh ?: "",
                    detailText = setting.detailTh ?: "",
                    grayAcceptText = setting.grayAgreeButtonTh ?: "",
                    acceptAllText = setting.agreeallButtonTh ?: "",
                    enableAllText = setting.enableAllButtonTh ?: "",
                    grayRejectText = setting.grayCancelButtonTh ?: "",
                    warningTitle = setting.warningTitleTh ?: "",
                    warningThumb = setting.warningImageUrl ?: "",
                    warningMessage = setting.warningMessageTh ?: "",
                    warningAcceptText = setting.warningButtonAgreeTh ?: "",
                    warningRejectText = setting.warningButtonCancelTh ?: ""
                )
            }
            LanguageType.DEFAULT,LanguageType.ENGLISH -> {
                CmsConsentSettingModel(
                    titleText = setting.titleEn ?: "",
                    detailText = setting.detailEn ?: "",
                    grayAcceptText = setting.grayAgreeButtonEn ?: "",
                    acceptAllText = setting.agreeallButtonEn ?: "",
                    enableAllText = setting.enableAllButtonEn ?: "",
                    grayRejectText = setting.grayCancelButtonEn ?: "",
                    warningTitle = setting.warningTitleEn ?: "",
                    warningThumb = setting.warningImageUrl ?: "",
                    warningMessage = setting.warningMessageEn ?: "",
                    warningAcceptText = setting.warningButtonAgreeEn ?: "",
                    warningRejectText = setting.warningButtonCancelEn ?: ""
                )
            }
        }
    } ?: CmsConsentSettingModel()
}

/**
 * Unlike the language-aware mapper, this reads the untranslated fields and also fills action. slug
 * is not passed, so it keeps the model's default. Missing shelfItems yields an empty list.
 */
fun CmsConsentListResponse.toCmsSingleConsentModelList(): List<CmsConsentModel> {
    return this.data?.shelfItems?.map {
        CmsConsentModel(
            action = it.shelfSetting?.action ?: "",
            purposeSlug = it.shelfSetting?.purposeSlug ?: "",
            title = it.shelfSetting?.title ?: "",
            optInMessage = it.shelfSetting?.optInMessage ?: "",
            thumb = it.thumb ?: "",
            buttonAgree = it.shelfSetting?.buttonAgree ?: "",
            buttonCancel = it.shelfSetting?.buttonCancel ?: ""
        )
    } ?: emptyList()
}
