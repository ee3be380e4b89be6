/*
 * Holds nullable references to a tab label and a focus line in one recycler row, looked up once
 * when the holder is built.
 */
package com.vellelia.android.trueyou.ui.discover.recommendation

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R

class TabNamePersonalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tabNamePersonalTextView : TextView? = itemView.findViewById(R.id.tabNamePersonalTextView)
    var lineFocusView : View? = itemView.findViewById(R.id.lineFocusView)

}
