/*
 * Maps a check-point response to a PointUserModel: a missing truepoint block gives the default
 * model, and a missing point value gives an empty string.
 */
package com.vellelia.android.trueyou.mapper

import com.vellelia.android.trueyou.api.response.checkpoint.CheckPointXMLResponse
import com.vellelia.android.trueyou.domain.model.PointUserModel

class PointUserMapper {
    companion object {
        fun mapToUse(checkPointXMLResponse: CheckPointXMLResponse): PointUserModel {
            return checkPointXMLResponse.truepoint?.let {
                with(it) {
                    PointUserModel(point ?: "")
                }
            } ?: PointUserModel()
        }
    }
}
