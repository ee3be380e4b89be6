package com.vellelia.android.trueyou.ui.merchant.imagelist

import android.view.ViewGroup
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.domain.model.ShopImageModel
import com.vellelia.android.trueyou.ui.merchant.detail.epoxyview.PhotoEpoxyView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Grid of a shop's photos fed by PagingData: the presenter holds the loaded pages, and reading an
 * item near the end of them (in onBindViewHolder) makes it load the next page.
 */
class ImageListAdapter(
    private val onImageClicked: (ShopImageModel) -> Unit
) : RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {

    private val scope = MainScope()
    private var collectJob: Job? = null

    private val presenter = object : PagingDataPresenter<ShopImageModel>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<ShopImageModel>) {
            notifyDataSetChanged()
        }
    }

    /**
     * Shows this PagingData instead of the one before (a new one comes on each refresh).
     */
    fun submitData(pagingData: PagingData<ShopImageModel>) {
        collectJob?.cancel()
        collectJob = scope.launch { presenter.collectFrom(pagingData) }
    }

    /**
     * Stops collecting; the adapter takes no data after this.
     */
    fun release() {
        scope.cancel()
    }

    override fun getItemCount(): Int = presenter.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(PhotoEpoxyView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        presenter[position]?.let { holder.bind(it) }
    }

    inner class ImageViewHolder(private val photoView: PhotoEpoxyView) : RecyclerView.ViewHolder(photoView) {
        fun bind(shopImageModel: ShopImageModel) {
            photoView.shopImageModel = shopImageModel
            photoView.type = PhotoEpoxyView.Type.Normal
            photoView.listener = { model, _ -> onImageClicked(model) }
            photoView.useProps()
        }
    }
}
