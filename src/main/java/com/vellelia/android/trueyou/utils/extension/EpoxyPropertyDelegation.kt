package com.vellelia.android.trueyou.utils.extension

import com.airbnb.epoxy.EpoxyController
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Property delegate that requests a model rebuild whenever its value is set. */
class EpoxyPropertyDelegation<T>(private var currentValue: T) : ReadWriteProperty<EpoxyController, T> {
    override fun getValue(thisRef: EpoxyController, property: KProperty<*>): T = currentValue

    override fun setValue(thisRef: EpoxyController, property: KProperty<*>, value: T) {
        // Stored before the build request so the rebuild reads the new value. Every assignment
        // triggers a rebuild, even an unchanged one.
        currentValue = value
        thisRef.requestModelBuild()
    }
}
