/*
 * Collects the response's non-null, non-empty suggestion strings into a new mutable list, which is
 * empty when data is null.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.searchAutoSuggest.SearchAutoSuggestResponse

fun SearchAutoSuggestResponse.checkDataSearchAutoSuggestResponse(): MutableList<String>{
    val listItem: MutableList<String>  = mutableListOf()
    this.data?.forEach {
        it?.takeIf { !it.isEmpty() }?.let { it1 -> listItem.add(it1) }
    }
    return listItem
}
