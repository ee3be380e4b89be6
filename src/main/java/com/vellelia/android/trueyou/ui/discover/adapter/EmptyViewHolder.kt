/*
 * Holds the empty shelf layout; onBindViewHolder never renders it.
 */
package com.vellelia.android.trueyou.ui.discover.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
