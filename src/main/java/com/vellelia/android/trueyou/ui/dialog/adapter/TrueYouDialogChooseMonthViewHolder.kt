package com.vellelia.android.trueyou.ui.dialog.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R

/**
 *This TrueYouDialogChooseMonthViewHolder class use in TrueYouDialogChooseMonthAdapter class.
 *
 * @constructor Create the TrueYouDialogChooseMonthViewHolder instance
 */
class TrueYouDialogChooseMonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    //Variable view item_list_choose_month.xml
    var monthYearTextView: TextView? = itemView.findViewById(R.id.monthYearTextView)
    /**
     * findViewById returns null when the id is absent, hence the nullable fields and the ?. calls
     * in the adapter. rootLayout must be a FrameLayout, or this assignment throws
     * ClassCastException.
     */
    var cvRoot: FrameLayout? = itemView.findViewById(R.id.rootLayout)
}
