/*
 * Wraps a failed Retrofit redeem response as a Throwable. The init block parses the error body
 * with Gson once into RedeemPrivilegeErrorModel and caches the HTTP status code; the getters then
 * read from that cached model.
 */
package com.vellelia.android.trueyou.domain.model.error

import com.google.gson.Gson
import com.vellelia.android.trueyou.api.response.applycampaign.ApplyPrivilegeResponse
import com.vellelia.android.trueyou.api.response.applycampaign.RedeemPrivilegeErrorModel
import retrofit2.Response

class RedeemPrivilegeException(errorBody: Response<ApplyPrivilegeResponse>) : Throwable() {
    private val errorModel: RedeemPrivilegeErrorModel?
    private val responseError: String

    init {
        errorModel = try {
            val gson = Gson()
            gson.fromJson<RedeemPrivilegeErrorModel>(errorBody.errorBody()?.string(), RedeemPrivilegeErrorModel::class.java)
        } catch (e: Exception) {
            null
        }
        // Kept as text so it can stand in for the body's status, e.g. 404 becomes "404".
        responseError = errorBody.code().toString()
    }

    // Falls back to the HTTP status code when the error body carries no status.
    val code: String
        get() = errorModel?.status ?: responseError

    val errorMessage: String?
        get() = errorModel?.message

    val error: String?
        get() = errorModel?.error

    val businessError: String?
        get() = errorModel?.businessError
}
