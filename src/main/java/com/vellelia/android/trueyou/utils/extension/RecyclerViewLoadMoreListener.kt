/*
 * Callback that registerLoadMore invokes when scrolling nears the list's end.
 */
package com.vellelia.android.trueyou.utils.extension

interface RecyclerViewLoadMoreListener {
    fun onLoadMore()
}
