/*
 * Shows a list of tab titles in which one position is highlighted. The highlighted row gets a
 * bold, larger text style and a visible focus line, and every other row gets regular text with the
 * line hidden. Assigning the list or calling setCurrentTabPersonal rebinds every row through
 * notifyDataSetChanged. A tap on a row that is not highlighted goes to the listener from
 * setListener. The adapter never moves the highlight itself, so the caller must call
 * setCurrentTabPersonal to do that.
 */
package com.vellelia.android.trueyou.ui.discover.adapter

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.TabPersonalRecommend
import com.vellelia.android.trueyou.ui.discover.recommendation.TabNamePersonalViewHolder
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import kotlin.properties.Delegates

class TabNamePersonalAdapter : RecyclerView.Adapter<TabNamePersonalViewHolder>() {

    interface TabNamePersonalAdapterListener {
        fun onClickTabNamePersonal(tabPersonalRecommend: TabPersonalRecommend, position: Int)
    }

    private var listener: TabNamePersonalAdapterListener? = null

    /**
     * Any assignment rebinds all rows, even when the new list equals the old one.
     */
    var mListTabPersonalRecommend: List<TabPersonalRecommend> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Index of the highlighted tab, starting at 0. It is never checked against the list size, so
     * an out-of-range value leaves no row highlighted.
     */
    private var currentPosition = 0

    override fun getItemCount(): Int {
        return mListTabPersonalRecommend.size
    }

    fun setCurrentTabPersonal(position: Int) {
        currentPosition = position
        notifyDataSetChanged()
    }

    fun setListener(listener: TabNamePersonalAdapterListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabNamePersonalViewHolder {
        val mLayoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val itemView = mLayoutInflater.inflate(R.layout.item_discover_recommend_tab_name_personal, parent, false)
        return TabNamePersonalViewHolder(itemView)
    }

    private fun setTextLine(currentPosition: Int, position: Int): Int {
        // INVISIBLE rather than GONE keeps the line's space, so rows keep the same height whether
        // or not they are selected.
        return if (currentPosition == position) View.VISIBLE else View.INVISIBLE
    }

    private fun getTextStyle(currentPosition: Int, position: Int): Int {
        return if (currentPosition == position) {
            R.style.TextBold_H3
        } else {
            R.style.TextRegular_H4
        }
    }

    private fun setTextSize(currentPosition: Int, position: Int, context: Context): Float {
        return if (currentPosition == position) {
            context.resources.getDimension(R.dimen.text_size_h3)
        } else {
            context.resources.getDimension(R.dimen.text_size_h4)
        }
    }

    private fun setFont(currentPosition: Int, position: Int, context: Context): Typeface {
        return if (currentPosition == position) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
    }

    override fun onBindViewHolder(holder: TabNamePersonalViewHolder, position: Int) {
        val tabPersonalRecommend = mListTabPersonalRecommend[position]
        holder.tabNamePersonalTextView?.let {
            it.text = tabPersonalRecommend.title
            holder.itemView?.let { mView ->
                mView.context?.let { mContext ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // From API 23 the text appearance style sets size and typeface together in
                        // one call.
                        it.setTextAppearance(getTextStyle(currentPosition, position))
                    } else {
                        // Below API 23 the same look is built by hand: getDimension returns
                        // pixels, which is why the size is set with COMPLEX_UNIT_PX.
                        it.typeface = setFont(currentPosition, position, mContext)
                        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, setTextSize(currentPosition, position, mContext))
                    }
                }
            }
        }
        holder.lineFocusView?.let {
            it.visibility = setTextLine(currentPosition, position)
        }
        // The click handler keeps the position and the selection from bind time. This stays
        // correct because every change rebinds all rows, and taps on the highlighted tab are
        // ignored.
        holder.itemView?.setOnOneTimeClickListener {
            if (position != currentPosition) {
                listener?.onClickTabNamePersonal(tabPersonalRecommend, position)
            }
        }
    }

}
