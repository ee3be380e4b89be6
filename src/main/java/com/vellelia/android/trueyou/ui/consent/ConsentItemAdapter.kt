/*
 * Shows a list of consent entries, each with an image, title, description and a switch, and
 * reports switch toggles to a listener. The ListAdapter diffs each submitted list with the
 * comparator, matching rows by purposeId and redrawing only rows whose models differ by equals.
 * Each holder is filled through bind, which sets the switch from the model status before attaching
 * the callback, so only user toggles reach the listener.
 */
package com.vellelia.android.trueyou.ui.consent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.switchmaterial.SwitchMaterial
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.consent.ConsentItemModel
import com.vellelia.android.trueyou.domain.model.consent.ConsentStatus
import com.vellelia.android.trueyou.utils.extension.loadImage

class ConsentItemAdapter(private val listener: ConsentCheckedChangeListener) :
    ListAdapter<ConsentItemModel, ConsentItemAdapter.ConsentItemViewHolder>(ConsentModelComparator()) {

    interface ConsentCheckedChangeListener {
        fun onConsentCheckedChanged(consentItemModel: ConsentItemModel, checked: Boolean)
    }

    inner class ConsentItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder, on first access, and reused across rebinds.
         */
        private val thumbnailImageView by lazy {
            itemView.findViewById<ImageView>(R.id.ivThumbnail)
        }

        private val titleTextView by lazy {
            itemView.findViewById<TextView>(R.id.tvTitle)
        }

        private val descriptionTextView by lazy {
            itemView.findViewById<TextView>(R.id.tvDescription)
        }

        private val consentSwitch by lazy {
            itemView.findViewById<SwitchMaterial>(R.id.switchConsent)
        }

        fun bind(consentItemModel: ConsentItemModel) {
            thumbnailImageView.loadImage(consentItemModel.imageUrl)
            titleTextView.text = consentItemModel.title
            descriptionTextView.text = consentItemModel.detail

            // Detach the listener while restoring state so recycling does not fire callbacks
            consentSwitch.setOnCheckedChangeListener(null)
            // Only ACTIVE shows the switch as on; any other status leaves it off.
            consentSwitch.isChecked = (consentItemModel.status == ConsentStatus.ACTIVE)
            // The lambda captures this bind's model, so a recycled row reports the item it now
            // shows, not one it showed earlier.
            consentSwitch.setOnCheckedChangeListener { _, isChecked ->
                listener.onConsentCheckedChanged(consentItemModel, isChecked)
            }
        }
    }

    class ConsentModelComparator : DiffUtil.ItemCallback<ConsentItemModel>() {
        override fun areItemsTheSame(
                oldItem: ConsentItemModel,
                newItem: ConsentItemModel
        ): Boolean {
            // Rows with the same purposeId count as one item, so a change to its text or status
            // updates the row in place instead of removing and inserting it.
            return oldItem.purposeId == newItem.purposeId
        }

        override fun areContentsTheSame(
                oldItem: ConsentItemModel,
                newItem: ConsentItemModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ConsentItemViewHolder, position: Int) {
        getItem(position).also {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; parent only
        // supplies the layout params.
        LayoutInflater.from(parent.context).inflate(R.layout.item_consent, parent, false).also {
            return ConsentItemViewHolder(it)
        }
    }
}
