/*
 * Builds the gallery screen. onViewCreated creates an ImageListAdapter, places it in a
 * three-column grid and subscribes to the view model's Flowable of PagingData for the shop id from
 * the arguments. Each emission is handed to the adapter on the main thread. The fragment owns the
 * adapter and the subscription only for the life of its view. onDestroyView disposes the
 * subscription before it releases and drops the adapter.
 */
package com.vellelia.android.trueyou.ui.merchant.imagelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.extension.showImageDialog
import com.vellelia.android.trueyou.ui.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Photo gallery of a shop (merchant detail "see more photos"): all its images in a three-column
 * grid, loaded page by page while scrolling; tapping a photo shows it full screen.
 */
class ImageListFragment : BaseFragment() {
    companion object {
        private const val EXTRA_MASTER_ID = "extraMasterId"
        private const val SPAN_COUNT = 3

        /**
         * The shop id travels in the arguments bundle, which the fragment keeps across recreation;
         * onViewCreated reads it back.
         */
        fun newInstance(masterId: String): ImageListFragment {
            return ImageListFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_MASTER_ID, masterId)
                }
            }
        }
    }

    /**
     * The lazy delegate is first resolved in onViewCreated, after appComponent.inject in onCreate
     * has run.
     */
    private val mViewModel: ImageListViewModel by viewModels { viewModelFactory }
    /**
     * Held only so onDestroyView can release it; it is null outside the view's lifetime.
     */
    private var imageListAdapter: ImageListAdapter? = null
    private var pagingDisposable: Disposable? = null

    override val TAG: String
        get() = ImageListFragment::class.java.canonicalName ?: "ImageListFragment"

    override fun needFinishPage(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_image_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.backImageView)?.setOnOneTimeClickListener {
            activity?.onBackPressed()
        }
        // Tapping a photo opens its url in the image dialog.
        val adapter = ImageListAdapter { showImageDialog(it.url) }
        imageListAdapter = adapter
        view.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = GridLayoutManager(it.context, SPAN_COUNT)
            it.adapter = adapter
        }
        // A missing argument becomes an empty id rather than null, so the view model is always
        // called.
        val masterId = arguments?.getString(EXTRA_MASTER_ID, "") ?: ""
        // The error handler is empty, so a failed stream leaves the grid showing whatever the
        // adapter already holds.
        pagingDisposable = mViewModel.getShopImageList(masterId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ adapter.submitData(it) }, { })
    }

    override fun onDestroyView() {
        // The subscription is disposed first so that no further PagingData is submitted to the
        // adapter while it is being released.
        pagingDisposable?.dispose()
        imageListAdapter?.release()
        imageListAdapter = null
        super.onDestroyView()
    }
}
