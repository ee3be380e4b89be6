/*
 * Looks up the four views of an item_seemore row once per holder so that each bind can reuse them.
 */
package com.vellelia.android.trueyou.ui.seemore.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R

class SeeMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Nullable because findViewById returns null when the id is absent; the adapter reads each
     * view through safe calls.
     */
    var cvRoot: CardView? = itemView.findViewById(R.id.rootLayout)
    var thumbDSCImageView: ImageView? = itemView.findViewById(R.id.thumbDSCImageView)
    var titleDSCTextView: TextView? = itemView.findViewById(R.id.titleDSCTextView)
    var detailDSCTextView: TextView? = itemView.findViewById(R.id.detailDSCTextView)
}
