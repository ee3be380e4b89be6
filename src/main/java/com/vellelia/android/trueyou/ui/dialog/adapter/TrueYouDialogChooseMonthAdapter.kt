package com.vellelia.android.trueyou.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import java.util.Calendar

/**
 *This TrueYouDialogChooseMonthAdapter class is the adapter for the month list of the choose-month dialog.
 *
 * @constructor Create the TrueYouDialogChooseMonthAdapter instance
 */
class TrueYouDialogChooseMonthAdapter : RecyclerView.Adapter<TrueYouDialogChooseMonthViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder. It only ever grows, through
     * setListAdapter.
     */
    private var mCalendarList : MutableList<Calendar> = mutableListOf()
    private var mCalendarSelected : Calendar?= null
    private var listenerTrueYouDialogChooseMonth : ListenerTrueYouDialogChooseMonth?=null

    override fun getItemCount(): Int { return this.mCalendarList.size  }

    /**
     * This function sets adapter list
     *
     * @param [listData] months appended to the list
     * @param [calendar] currently selected month
     */
    fun setListAdapter(listData : List<Calendar>, calendar : Calendar) {
        // Appends instead of replacing, so a second call keeps the earlier months and may repeat
        // them. The whole list is then redrawn.
        this.mCalendarSelected = calendar
        this.mCalendarList.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * This function sets the adapter's listener.
     *
     * @param [listenerTrueYouDialogChooseMonth] interface for DialogChooseMonth class implementation
     */
    fun setListener(listenerTrueYouDialogChooseMonth : ListenerTrueYouDialogChooseMonth) {
        this.listenerTrueYouDialogChooseMonth = listenerTrueYouDialogChooseMonth
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrueYouDialogChooseMonthViewHolder {
        val inflate = LayoutInflater.from(parent.context)
        return TrueYouDialogChooseMonthViewHolder(inflate.inflate(R.layout.item_list_choose_month, parent, false))
    }

    override fun onBindViewHolder(holder: TrueYouDialogChooseMonthViewHolder, position: Int) {
        with(holder) {
            val calendar = mCalendarList[position]
            holder.itemView.context?.let {context->
                monthYearTextView?.let {
                    it.text = DateTimeUtils.convertMonthAndYearLong(calendar.time.time, context)
                }
                val monthCalendar = calendar.get(Calendar.MONTH)
                // Only Calendar.MONTH is compared, so a listed month with the same month number as
                // the selection is shown in scarlet whatever its year. Nothing is highlighted
                // while no selection is set.
                if (mCalendarSelected!=null && monthCalendar == mCalendarSelected!!.get(Calendar.MONTH)) {
                    val textColor = ContextCompat.getColor(context, R.color.scarlet)
                    monthYearTextView?.setTextColor(textColor)
                } else {
                    monthYearTextView?.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_blue))
                }
            }

            // Even positions (0, 2, 4...) get the silver background to alternate rows. Odd
            // positions get the layout's own white back.
            if(position % 2 == 0){
                cvRoot?.setBackgroundResource(R.color.silver)
            } else {
                cvRoot?.setBackgroundResource(R.color.white)
            }

            // Reports the Calendar bound at this position. Nothing is sent until setListener has
            // been called.
            cvRoot?.setOnOneTimeClickListener {
                listenerTrueYouDialogChooseMonth?.onItemClickMonth(calendar)
            }
        }
    }

    /**
     * TrueYouDialogChooseMonthAdapter listener interface for TrueYouDialogChooseMonth class implementation
     */
    interface ListenerTrueYouDialogChooseMonth{
        /**
         * This function is called when click event triggered at the View.
         */
        fun onItemClickMonth(calendarSelected : Calendar)
    }
}
