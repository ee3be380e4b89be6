/*
 * Event that carries an activity's request code, result code and optional Intent.
 */
package com.vellelia.android.trueyou.domain.model.bus

import android.content.Intent

data class ActivityResultEvent(
    var requestCode: Int = 0,
    var resultCode: Int = 0,
    var data: Intent? = null
)
