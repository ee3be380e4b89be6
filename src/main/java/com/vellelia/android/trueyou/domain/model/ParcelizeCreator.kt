package com.vellelia.android.trueyou.domain.model

import android.os.Parcelable

/**
 * The CREATOR of a @Parcelize class. The plugin adds that field only to the compiled class, so
 * Kotlin source cannot name it directly.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : Parcelable> parcelizeCreator(): Parcelable.Creator<T> =
        T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
