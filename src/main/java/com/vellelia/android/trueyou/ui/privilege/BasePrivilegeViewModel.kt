/*
 * Turns failures from redeeming a privilege into one-shot UI events and builds the WeFresh web
 * address for a redeemed reward. A failure enters through redeemApplyCampaignDataError.
 * Redeem-specific exceptions are matched first on their error name and then, for business
 * cancellations, on their business code. Every outcome ends as a Pair of a string resource id and
 * an optional code pushed to obErrorRedeemPrivilegeCode. The one exception is a user who is not
 * mapped, which fires openMapping instead. getWeFreshWebViewUrl fills the URL template's
 * placeholders and emits the finished address with the client id.
 */
package com.vellelia.android.trueyou.ui.privilege

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.PrivilegeInfoModel
import com.vellelia.android.trueyou.domain.model.error.RedeemPrivilegeException
import com.vellelia.android.trueyou.domain.model.error.TrueYouError
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import com.vellelia.android.trueyou.utils.extension.removeSpace

import io.reactivex.disposables.CompositeDisposable

open class BasePrivilegeViewModel : ViewModel() {

    /**
     * The backslash stops Kotlin interpolation, so each key holds the literal token, such as
     * ${PRODUCT_ID}, that getWeFreshWebViewUrl searches for in the template.
     */
    private val PRODUCT_ID_KEY = "\${PRODUCT_ID}"
    private val MERCHANT_ID_KEY = "\${MERCHANT_ID}"
    private val COUPON_CODE_KEY = "\${COUPON_CODE}"

    /**
     * Each value pairs a string resource id with the code shown beside the message, or null when
     * that message carries no code.
     */
    private val obErrorRedeemPrivilegeCode = SingleLiveEvent<Pair<Int, String?>>()

    private val openMapping = SingleLiveEvent<Unit>()
    private val openWeFreshWebView = SingleLiveEvent<Pair<String, String?>>()
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val showLoading = MutableLiveData<Boolean>()

    /**
     * The shown code is the business error when it is non-empty, otherwise the plain code. For
     * example, error TRN_CANCELED_DUE_TO_BUSINESS_ERROR with businessError "14061" yields
     * Pair(quota_is_full, "14061"). The not-enough-points, segment and tier cases drop the code
     * and emit null.
     */
    private fun checkThrowableError(throwable: RedeemPrivilegeException) {
        val errorCode = if (throwable.businessError.isNullOrEmpty())
            throwable.code
        else
            throwable.businessError
        // Branches on the error name, not on the code chosen above, so an unknown name falls to
        // the default message with that code.
        val errorCodeNameResource: Pair<Int, String?> = when (throwable.error) {
            "TRN_NOT_ENOUGH_POINTS", "TRN_NOT_ENOUGH_POINTS_OF_TYPE" -> {
                Pair(R.string.dialog_error_business_case_not_enough_point, null)
            }
            "TRN_REWARD_FOR_SELECTED_SEGMENTS" -> {
                Pair(R.string.dialog_error_business_case_selected_segments, null)
            }
            "TRN_CANCELED_DUE_TO_BUSINESS_ERROR" -> {
                // A null business error becomes an empty string, which checkBusinessError does not
                // match, so it gives the default redeem message.
                val businessErrorCode = throwable.businessError ?: ""
                var businessErrorRes = checkBusinessError(businessErrorCode)

                Pair(businessErrorRes, errorCode)
            }
            "TRN_REWARD_FOR_RECOGNITION_TIER_ONLY" -> {
                Pair(R.string.dialog_error_business_case_recognition_tier_only, null)
            }
            else -> {
                Pair(R.string.txt_redeem_default_error, errorCode)
            }
        }

        obErrorRedeemPrivilegeCode.value = errorCodeNameResource
    }

    val errorRedeemPrivilege: SingleLiveEvent<Pair<Int, String?>>
        get() = obErrorRedeemPrivilegeCode

    val isLoading: MutableLiveData<Boolean>
        get() = showLoading

    /**
     * Returns the same LiveData as isLoading, so both names observe one value.
     */
    val isShowLoading: MutableLiveData<Boolean>
        get() = showLoading

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription held by the container when the ViewModel is destroyed; the
        // container stays usable afterwards.
        disposables.clear()
    }

    fun onOpenMapping(): SingleLiveEvent<Unit> = openMapping

    fun onOpenWeFresh(): SingleLiveEvent<Pair<String, String?>> = openWeFreshWebView

    /**
     * Checked in order: RedeemPrivilegeException first, then TrueYouError, then any other
     * throwable. Each branch sets exactly one LiveData.
     */
    fun redeemApplyCampaignDataError(throwable: Throwable) {
        if (throwable is RedeemPrivilegeException) {
            checkThrowableError(throwable)
        } else if (throwable is TrueYouError) {
            // Asks the mapper to read the response fields named "code" and "error" from the API
            // failure.
            val errorResponse = ErrorResponseMapper.fromThrowableApi(throwable, "code", "error")
            // user not mapped or not a True customer get their own handling
            when (errorResponse.errorCode) {
                ErrorCodeType.USER_NON_MAPPING -> {
                    // An unmapped user gets no error dialog; observers of onOpenMapping are
                    // expected to start the mapping flow.
                    openMapping.value = Unit
                }

                ErrorCodeType.USER_NON_TRUE_CUSTOMER -> {
                    obErrorRedeemPrivilegeCode.value = Pair(R.string.txt_error_non_true_redeem_full, null)
                }
                else -> {
                    obErrorRedeemPrivilegeCode.value = Pair(R.string.txt_redeem_default_error, errorResponse.errorResponseCode)
                }
            }
        } else {
            val errorResponse = ErrorResponseMapper.fromThrowableApi(throwable, "code", "error")
            obErrorRedeemPrivilegeCode.value = Pair(R.string.txt_redeem_default_error, errorResponse.errorResponseCode)
        }
    }

    /**
     * Matches the code as an exact string; any code not listed, including an empty one, falls back
     * to the default redeem error.
     */
    private fun checkBusinessError(businessErrorCode: String): Int {
        return when (businessErrorCode) {
            "14059" -> {
                R.string.dialog_error_business_case_required_campaign
            }
            "14060" -> {
                R.string.dialog_error_business_case_required_thai_id
            }
            "14061" -> {
                R.string.dialog_error_business_case_quota_is_full
            }
            "14062" -> {
                R.string.dialog_error_business_case_out_of_segment
            }
            "14063" -> {
                R.string.dialog_error_business_case_global_quota
            }
            "14064" -> {
                R.string.dialog_error_business_case_full_identifier
            }
            "14065" -> {
                R.string.dialog_error_business_case_privileges_available
            }
            "14109" -> {
                R.string.dialog_error_business_case_active_postpay
            }
            "14125" -> {
                R.string.dialog_error_business_case_required_red_card
            }
            "14126" -> {
                R.string.dialog_error_business_case_required_black_card
            }
            "14128" -> {
                R.string.dialog_error_business_case_required_green_card
            }
            "14129" -> {
                R.string.dialog_error_business_case_required_blue_card
            }
            "14130" -> {
                R.string.dialog_error_business_case_required_white_card
            }
            "14131" -> {
                R.string.dialog_error_business_case_required_metal_card
            }
            else -> R.string.txt_redeem_default_error
        }
    }

    /**
     * @param info is PrivilegeInfoModel
     * @param rewardCode is String privilege code
     *
     * Fills the WeFresh URL placeholders and requests opening the WeFresh WebView
     */
    fun getWeFreshWebViewUrl(info: PrivilegeInfoModel, rewardCode: String) {
        // Only fails when both ids are empty. If just one is empty, its placeholder is replaced
        // with an empty string.
        if (info.productId.isEmpty() && info.merchantId.isEmpty()) {
            showWeFreshMissingValueError()
        } else {
            // For the template "x?p=${PRODUCT_ID}&c=${COUPON_CODE}" with productId "P1" and
            // rewardCode "R9", the result is "x?p=P1&c=R9". A placeholder missing from the
            // template is simply left out.
            val replacedUrl = info.weFreshUrl.removeSpace()
                    .replace(PRODUCT_ID_KEY, info.productId)
                    .replace(MERCHANT_ID_KEY, info.merchantId)
                    .replace(COUPON_CODE_KEY, rewardCode)
            openWeFreshWebView.value = Pair(replacedUrl, info.weFreshClientId)
        }
    }

    /**
     * Public, so subclasses or screens can raise the same missing-value dialog without building a
     * URL.
     */
    fun showWeFreshMissingValueError() {
        obErrorRedeemPrivilegeCode.value = Pair(R.string.dialog_error_wefresh_missing_value, null)
    }
}
