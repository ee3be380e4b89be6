/*
 * Builds map search models from branch items. Each branch with a parsable location becomes a
 * DSCSearchModel, and checkDuplicateLocation then nudges models that share a key so they do not
 * sit on exactly the same point. The nudge changes the models' coordinates in place by adding a
 * small random offset.
 */
package com.vellelia.android.trueyou.mapper

import com.vellelia.android.trueyou.api.response.trureyouBranch.DataItem
import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.common.MainCategoryType
import com.vellelia.android.trueyou.domain.model.DSCSearchModel
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.utils.extension.toImageInfo
import com.vellelia.android.trueyou.utils.extension.toKey
import kotlin.random.Random

class SearchMapper {
    companion object {

        /**
         * An empty or null category list still yields one entry, whatever tranValueOf("") returns,
         * so every model gets at least one main category. Null entries in a non-empty list are
         * mapped through the same empty-string path.
         */
        private fun getMainCategoryType(articleCategoryList: List<String?>?): List<MainCategoryType> {

            return if (articleCategoryList.isNullOrEmpty()) listOf(MainCategoryType.tranValueOf(""))
            else articleCategoryList.map { MainCategoryType.tranValueOf(it
                    ?: "") }
        }

        /**
         * Items are grouped by toKey(). Groups of one pass through unchanged, while every item in
         * a larger group, including the first, gets its own random offset on both coordinates. The
         * result lists all single items before all shifted ones, so input order is not kept.
         */
        private fun checkDuplicateLocation(list: List<DSCSearchModel>): List<DSCSearchModel> {
            val listModel = list.groupBy { it.toKey() }

            val listSingle = listModel.filter { it.value.size == 1 }.values.flatten()
            val listMulti = listModel.filter { it.value.size > 1 }.values.flatten()
            val listMultiFixLatLng = listMulti.map {
                it.dscSearchLat += randomLocationOffset()
                it.dscSearchLon += randomLocationOffset()
                it
            }
            return listSingle + listMultiFixLatLng
        }

        private fun splitLocation(location: String): List<Double>? {
            val listLatLng = location.split(",")
            return if (listLatLng.size >= 2 && listLatLng[0].isNotEmpty() && listLatLng[1].isNotEmpty()) listOf(
                    listLatLng[0].toDouble(), listLatLng[1].toDouble()) else null
        }

        // include min and exclude max
        private fun randomLocationOffset(): Double = Random.nextDouble(0.00001, 0.00005)

        fun mapToDSCSearchModel(dataBranchItem: List<DataItem?>?): List<DSCSearchModel> {
            val listModel = mutableListOf<DSCSearchModel>()
            dataBranchItem?.let {
                if (dataBranchItem.isNotEmpty()) {
                    dataBranchItem.forEach {
                        // Null items, items without a location, and items whose location does not
                        // split into two values are skipped rather than added as empty models.
                        it ?: return@forEach
                        val latLng = if (it.location.isNullOrEmpty()) return@forEach else splitLocation(it.location!!)
                                ?: return@forEach

                        listModel.add(DSCSearchModel(it.masterId ?: "",
                                latLng[0],
                                latLng[1],
                                false,
                                getMainCategoryType(it.articleCategory)).apply {
                            this.id = it.id ?: ""
                            this.titleName = it.title ?: ""
                            this.detail = it.detail ?: ""
                            this.imageInfo = (it.masterDetail?.thumbList?.toImageInfo()
                                    ?: ImageInfo())
                            this.type = DSCShelfType.tranValueOf(it.contentType ?: "")
                            this.isPointAndPay = it.pointAndPay?.toUpperCase() == "Y"
                        })
                    }
                }
            }
            return checkDuplicateLocation(listModel)
        }
    }
}
