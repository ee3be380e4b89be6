/*
 * Holds the views of one item_privilege row so the adapter can fill them on every bind without
 * searching the layout again. Each field is looked up by id once, in init, when
 * SpacialDealsListAdapter.onCreateViewHolder builds the holder. The fields are lateinit but are
 * all assigned in the constructor, so they are set before any bind reads them.
 */
package com.vellelia.android.trueyou.ui.merchant.spacialdealslist.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.vellelia.android.trueyou.R

 class SpacialDealsListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    // ############################################################################
    // Variables
    // ############################################################################

    /**
     * Root layout
     */

    lateinit var cvRoot: CardView

    /**
     * Special type image view
     */

    lateinit var specialTypeImageView: ImageView
    /**
     * Special type name text view
     */
    lateinit var specialTypeNameTextView: TextView

    /**
     * Special type name title text view
     */
    lateinit var specialTypeNameTitleTextView: TextView


    /**
     * Special type name valid text view
     */
    lateinit var specialTypeNameValidTextView: TextView

    /**
     * Special deals redeem button
     */
    lateinit var specialDealsRedeemButton: Button

    // ############################################################################
    // Init
    // ############################################################################

    init {
        cvRoot = itemView.findViewById(R.id.rootLayout)
        specialTypeImageView = itemView.findViewById(R.id.specialTypeImageView)
        specialTypeNameTextView = itemView.findViewById(R.id.specialTypeNameTextView)
        specialTypeNameTitleTextView = itemView.findViewById(R.id.specialTypeNameTitleTextView)
        specialTypeNameValidTextView = itemView.findViewById(R.id.specialTypeNameValidTextView)
        // Looked up as a MaterialButton but stored as a plain Button, so the adapter can only use
        // the Button API through this field.
        specialDealsRedeemButton = itemView.findViewById<MaterialButton>(R.id.specialDealsRedeemButton)
    }

}
