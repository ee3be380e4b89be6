/*
 * Holds the views of one item_history row, looked up once by id when the holder is created so that
 * HistoryAdapter can bind rows without searching again.
 */
package com.vellelia.android.trueyou.ui.mystuffs.history.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R

class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each field is nullable, so a layout without a given id leaves that field null and the
     * adapter's safe calls skip it.
     */
    var cvRoot: CardView? = itemView.findViewById(R.id.rootLayout)
    var tabEarnAndBurnView: View? = itemView.findViewById(R.id.tabEarnAndBurnView)
    var thumbImageView: ImageView? = itemView.findViewById(R.id.thumbImageView)
    var infoImageView: ImageView? = itemView.findViewById(R.id.infoImageView)
    var dateTextView: TextView? = itemView.findViewById(R.id.dateTextView)
    var nameTextView: TextView? = itemView.findViewById(R.id.nameTextView)
    var detailTextView: TextView? = itemView.findViewById(R.id.detailTextView)
    var pointTextView: TextView? = itemView.findViewById(R.id.pointTextView)
}
