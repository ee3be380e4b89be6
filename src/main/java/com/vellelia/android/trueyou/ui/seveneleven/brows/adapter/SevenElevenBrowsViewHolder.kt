/*
 * A plain holder, because the adapter reaches child views through itemView's synthetic accessors.
 */
package com.vellelia.android.trueyou.ui.seveneleven.brows.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SevenElevenBrowsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
