/*
 * Shows the items of one shelf as a RecyclerView list and passes taps to an ItemShelfItemListener.
 * Assigning a new list to itemShelves redraws every row. onCreateViewHolder sets a click handler
 * once per view holder, and bind fills in the name, formatted redeem points, thumbnail and
 * favorite marker each time a row is reused. On a tap, the shelf id and name given to the
 * constructor are written into the tapped model before it goes to the listener, so the listener
 * can tell which shelf the item came from.
 */
package com.vellelia.android.trueyou.ui.truepoint.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.ShelfModel
import com.vellelia.android.trueyou.utils.extension.loadImageFitCenter
import com.vellelia.android.trueyou.utils.extension.pointFormatForPrivilege
import kotlin.properties.Delegates

class ItemShelfAdapter(private  val mainShelfId: String,
                       private val mainShelfName: String,
                       private val listener:ItemShelfItemListener) :RecyclerView.Adapter<ItemShelfAdapter.ViewHolder>(){
  /**
   * Each assignment calls notifyDataSetChanged and rebinds every row, even when the same list is
   * assigned again. Only assignment notifies the view.
   */
  var itemShelves: List<ShelfModel> by Delegates.observable(arrayListOf()){
    property,oldValue,newValue -> notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return itemShelves.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(itemShelves[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val  mInflater = LayoutInflater.from(parent.context)
    val  viewHolder  =  ViewHolder(mInflater.inflate(R.layout.item_true_points_privilege,  parent,  false))
    viewHolder.itemView.setOnClickListener {
      // adapterPosition is NO_POSITION while a row is being removed or a data change is waiting
      // for layout. The tap is ignored then, so the list is never indexed with -1.
      if (viewHolder.adapterPosition != RecyclerView.NO_POSITION){
        val model  = itemShelves[viewHolder.adapterPosition]
        // This writes into the element of itemShelves itself, so the shelf id and name stay on
        // that model after the tap.
        model.shelfId = mainShelfId
        model.shelfName = mainShelfName
        listener.onItemSelected(model)
      }
    }
    return viewHolder
  }

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: ShelfModel){
      val view              = itemView
      view.findViewById<TextView>(R.id.truePointName_textView)!!.text = item.titleName
      view.findViewById<TextView>(R.id.truePointNeed_textView)!!.text = String.format(view.context.getString(R.string.truepoint_shelf_item_point),item.shelvesRedeemPoint.pointFormatForPrivilege())
      view.findViewById<ImageView>(R.id.truePointImageView)!!.loadImageFitCenter(item.imageInfo.thumbnail, R.drawable.placeholder_truepoint)
      // GONE rather than INVISIBLE, so a non-favorite row gives up the space the marker would
      // take.
      view.findViewById<ImageView>(R.id.favoriteImageView)!!.visibility = when(item.isFavorite){
        true -> View.VISIBLE
        false -> View.GONE
      }
    }
  }
}
