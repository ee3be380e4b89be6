/*
 * Looks up a deal-type row's views once, when the holder is created, so DealTypeAdapter can bind
 * without searching the layout again.
 */
package com.vellelia.android.trueyou.ui.search.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R

class DealTypeViewItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var dealTypeNameTextView: TextView? = null
    var dealTypeImageView : ImageView? = null
    var dealTypeCheckBox: CheckBox? = null
    var mainView: LinearLayout? = null
    var lineView: View? = null

    /**
     * Any field stays null if the layout lacks that id; the adapter uses only safe calls, so a
     * missing view is skipped.
     */
    init {
        dealTypeNameTextView = itemView.findViewById(R.id.dealTypeTextView)
        dealTypeImageView  = itemView.findViewById(R.id.dealTypeImg)
        // The lookup is typed as AppCompatCheckBox but stored as its CheckBox supertype.
        dealTypeCheckBox = itemView.findViewById<AppCompatCheckBox>(R.id.dealTypeCheckBox)
        mainView = itemView.findViewById(R.id.mainViewLinearLayout)
        lineView = itemView.findViewById(R.id.lineGreyView)
    }
}
