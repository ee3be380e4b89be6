/*
 * Parcelable profile holding three nullable strings. writeToParcel and Creator.createFromParcel
 * must keep the same field order: displayName, loginByAccount, then ssoId.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcel
import android.os.Parcelable

class UserProfileModel(
    var displayName: String? = null,
    var loginByAccount: String? = null,
    var ssoId: String? = null) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework requires on
         * Parcelable classes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileModel> = Creator()
    }

    class Creator : Parcelable.Creator<UserProfileModel> {
        override fun createFromParcel(parcel: Parcel): UserProfileModel {
            // The read order must match the write order in writeToParcel.
            return UserProfileModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UserProfileModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(loginByAccount)
        parcel.writeString(ssoId)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }


}
