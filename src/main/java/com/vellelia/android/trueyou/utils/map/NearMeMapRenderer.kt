package com.vellelia.android.trueyou.utils.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.DSCSearchModel

/**
 * Draws the near-me branches: a single branch as a green pin, the branch the user picked (the copy
 * the presenter adds with isCurrently) as a red pin above the others, and groups of
 * branches as the library's numbered cluster bubbles.
 */
class NearMeMapRenderer(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<DSCSearchModel>
) : DefaultClusterRenderer<DSCSearchModel>(context, map, clusterManager) {

    override fun onBeforeClusterItemRendered(item: DSCSearchModel, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        if (item.isCurrently) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_oval_marker_red)).zIndex(ACTIVE_Z_INDEX)
        } else {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_oval_marker_green))
        }
    }

    companion object {
        private const val ACTIVE_Z_INDEX = 1f
    }
}
