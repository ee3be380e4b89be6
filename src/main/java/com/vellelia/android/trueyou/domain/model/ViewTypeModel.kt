/*
 * Open base that gives subclasses an integer view type, 0 unless set.
 */
package com.vellelia.android.trueyou.domain.model

open class ViewTypeModel(
    var viewType: Int = 0
)
