/*
 * Wraps a value so each assignment requests an Epoxy model rebuild.
 */
package com.vellelia.android.trueyou.utils.extension

import com.airbnb.epoxy.EpoxyController

fun <T> EpoxyController.property(defaultValue: T) = EpoxyPropertyDelegation(defaultValue)
