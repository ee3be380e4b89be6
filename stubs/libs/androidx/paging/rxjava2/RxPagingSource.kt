// Stand-in for paging-rxjava2's RxPagingSource (androidx.paging.rxjava2), not served: over paging-common and kotlinx-coroutines-rx2.
package androidx.paging.rxjava2

import androidx.paging.PagingSource
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/** A PagingSource whose pages are loaded by a Single. */
abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        loadSingle(params).await()
}
