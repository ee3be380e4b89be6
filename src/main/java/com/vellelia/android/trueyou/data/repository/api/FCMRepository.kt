/*
 * Contract for getting a Firebase messaging token as a Single string.
 */
package com.vellelia.android.trueyou.data.repository.api

import io.reactivex.Single

interface FCMRepository{
    fun getFCMToken(): Single<String>
}
