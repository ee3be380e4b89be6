/*
 * Builds the entries for the recent-search list, which always start with a near-my-map entry.
 */
package com.vellelia.android.trueyou.mapper

import com.vellelia.android.trueyou.common.RecentType
import com.vellelia.android.trueyou.domain.model.RecentDefaultModel

class SearchResentMapper {

    /*
        add default model to index 0
        add header model to index 1
        add store recent keyword
    */

    companion object {
        /**
         * Gives the same result as mapToRecentModel with no keywords: a single near-my-map entry.
         */
        fun mapToRecentDefaultModel(): List<RecentDefaultModel> {
            val listModel = mutableListOf<RecentDefaultModel>()

            listModel.add(RecentDefaultModel("", "", RecentType.nearMyMapType))
            return listModel
        }

        /**
         * For example, ["Coffee"] gives the near-my-map entry, then the header, then an item with
         * key "coffee" and text "Coffee". A null or empty list gives only the near-my-map entry,
         * because the header is added only when there is at least one keyword.
         */
        fun mapToRecentModel(recentText: List<String>?): List<RecentDefaultModel> {
            val listModel = mutableListOf<RecentDefaultModel>()
            listModel.add(RecentDefaultModel("", "", RecentType.nearMyMapType))

            recentText?.let {
                if (it.size > 0) {
                    listModel.add(RecentDefaultModel("", "", RecentType.recentHeaderType))
                }
                it.forEach {
                    listModel.add(RecentDefaultModel(it.toLowerCase(), it, RecentType.recentItemType))
                }
                return listModel
            }
            return listModel
        }

    }
}
