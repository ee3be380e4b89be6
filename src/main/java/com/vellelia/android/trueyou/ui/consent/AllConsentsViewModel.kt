/*
 * Holds the state of the consent screen. init copies a consent bundle into live data for the
 * settings texts and the item list. Checkbox toggles replace that list, and each new list decides
 * which button label and button type are shown. The agree and cancel actions each emit a
 * navigation event that carries an AllConsentsModel. init must run before either click, because
 * both clicks read the lateinit model.
 */
package com.vellelia.android.trueyou.ui.consent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.consent.AllConsentsModel
import com.vellelia.android.trueyou.domain.model.consent.CmsConsentSettingModel
import com.vellelia.android.trueyou.domain.model.consent.ConsentButtonModel
import com.vellelia.android.trueyou.domain.model.consent.ConsentItemModel
import com.vellelia.android.trueyou.domain.model.consent.ConsentStatus
import com.vellelia.android.trueyou.ui.BaseViewModel

class AllConsentsViewModel : BaseViewModel() {

    /**
     * Only init sets this, and reading it earlier throws UninitializedPropertyAccessException. The
     * click handlers build their results from it, so it keeps the values passed to init, not the
     * items toggled on screen.
     */
    private lateinit var allConsentsModel: AllConsentsModel

    private val cmsConsentSettingModelData = MutableLiveData<CmsConsentSettingModel>()
    val cmsConsentSettingModel: LiveData<CmsConsentSettingModel>
        get() = cmsConsentSettingModelData

    private val consentItemModelListData = MutableLiveData<List<ConsentItemModel>>()
    val consentItemModelList: LiveData<List<ConsentItemModel>>
        get() = consentItemModelListData

    // Button texts and type follow how many of the consents are currently active
    @Suppress("MemberVisibilityCanBePrivate")
    val consentButtonModel = consentItemModelListData.map { list ->
        val cmsConsentSettingModel = cmsConsentSettingModelData.value
        // The settings texts are read only when the list changes, not when the settings change.
        val isAllActive = list.all { it.status == ConsentStatus.ACTIVE }
        val isNoneActive = list.none { it.status == ConsentStatus.ACTIVE }
        // If the settings model is null, orEmpty makes every label an empty string.
        val cancelMsg = cmsConsentSettingModel?.cancelButton.orEmpty()

        // Statuses [ACTIVE, NO_CONSENT] pass neither check and fall through to PARTIAL_ENABLED
        // with the agreeButton text. An empty list makes both checks true, and isAllActive is
        // tested first, so no items gives ALL_ENABLED.
        return@map when {
            isAllActive -> ConsentButtonModel(
                cmsConsentSettingModel?.agreeAllButton.orEmpty(),
                cancelMsg, ConsentButtonModel.Type.ALL_ENABLED
            )
            isNoneActive -> ConsentButtonModel(
                cmsConsentSettingModel?.enableAllButton.orEmpty(),
                cancelMsg, ConsentButtonModel.Type.ALL_DISABLED
            )
            else -> ConsentButtonModel(
                cmsConsentSettingModel?.agreeButton.orEmpty(),
                cancelMsg, ConsentButtonModel.Type.PARTIAL_ENABLED
            )
        }
    }

    private val navigateBackEvent = SingleLiveEvent<AllConsentsModel>()
    val navigateBack: LiveData<AllConsentsModel>
        get() = navigateBackEvent

    private val navigateToAllowConsentsEvent = SingleLiveEvent<AllConsentsModel>()
    val navigateToAllowConsents: LiveData<AllConsentsModel>
        get() = navigateToAllowConsentsEvent

    fun init(allConsentsModel: AllConsentsModel) {
        this.allConsentsModel = allConsentsModel
        // The settings must be set before the list, because assigning the list runs the button
        // mapping, which reads the settings at that moment.
        cmsConsentSettingModelData.value = allConsentsModel.cmsConsentSettingModel
        consentItemModelListData.value = allConsentsModel.consentItemModelList
    }

    /**
     * The item adapter receives this listener. Each toggle swaps in a new list where every item
     * with the toggled purposeId becomes ACTIVE or NO_CONSENT, and that new list recomputes the
     * button model.
     */
    val onConsentCheckedChangeListener = object : ConsentItemAdapter.ConsentCheckedChangeListener {
        override fun onConsentCheckedChanged(consentItemModel: ConsentItemModel, isChecked: Boolean) {
            consentItemModelListData.value = consentItemModelListData.value?.map { item ->
                if (item.purposeId == consentItemModel.purposeId) {
                    item.copy(status = if (isChecked) ConsentStatus.ACTIVE else ConsentStatus.NO_CONSENT)
                } else {
                    item
                }
            }
        }
    }

    fun onAgreeButtonClicked() {
        // LiveData map keeps consentButtonModel.value current only while it has an active
        // observer. With no observer the value stays null, and the else branch sends the list
        // unchanged.
        when (consentButtonModel.value?.type) {
            // ALL_DISABLED means nothing is ticked, so this button turns every item ACTIVE in the
            // copy it sends. The live list itself is left untouched.
            ConsentButtonModel.Type.ALL_DISABLED -> {
                consentItemModelListData.value?.map { item ->
                    item.copy(status = ConsentStatus.ACTIVE)
                }?.let { consentItemModelList ->
                    navigateToAllowConsentsEvent.value = allConsentsModel.copy(
                        consentItemModelList = consentItemModelList
                    )
                }
            }
            else -> {
                // Partial or all-enabled choices go forward as they are. Only the item list in the
                // copy differs from the model given to init.
                consentItemModelListData.value?.let { consentItemModelList ->
                    navigateToAllowConsentsEvent.value = allConsentsModel.copy(
                        consentItemModelList = consentItemModelList
                    )
                }
            }
        }
    }

    /**
     * Goes back with the model from init, so toggles made on this screen are dropped.
     */
    fun onCancelButtonClicked() {
        navigateBackEvent.value = allConsentsModel
    }
}
