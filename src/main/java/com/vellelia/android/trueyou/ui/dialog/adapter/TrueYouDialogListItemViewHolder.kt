package com.vellelia.android.trueyou.ui.dialog.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R

/**
 *This TrueYouDialogListItemViewHolder class use in TrueYouDialogListItemAdapter class.
 *
 * @constructor Create the TrueYouDialogListItemViewHolder instance
 */
class TrueYouDialogListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    //Variable view item_list_phone_number.xml
    var tvHolderNumber: TextView? = itemView.findViewById(R.id.numberPhoneTextView)
    /**
     * findViewById returns null when the id is absent, hence the nullable fields. rootLayout in
     * item_list_phone_number must be a LinearLayout, or this assignment throws ClassCastException.
     */
    var cvRoot: LinearLayout? = itemView.findViewById(R.id.rootLayout)
}
