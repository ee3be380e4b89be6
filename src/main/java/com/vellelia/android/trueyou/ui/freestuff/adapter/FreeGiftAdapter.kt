/*
 * Gives a ViewPager one card per FreeGiftModel, inflating and binding a new view for each page.
 * The header colour, the date caption and the join button all depend on whether the gift's start
 * date falls on the current calendar day. Available gifts show their content and send card and
 * button taps to FreeGiftItemListener.onJoinCampaign. Unavailable gifts show an alternate layout
 * instead. Assigning a new list to itemShelves refreshes the pager.
 */
package com.vellelia.android.trueyou.ui.freestuff.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.extension.loadImageCropCenter
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.properties.Delegates

class FreeGiftAdapter(private val listener: FreeGiftItemListener) : PagerAdapter() {

    companion object {
        const val LIMIT_FREE_GIFT_ITEMS = 7
    }

    /**
     * The observable delegate calls notifyDataSetChanged on every assignment, so the pager only
     * refreshes when a whole list is assigned.
     */
    var itemShelves: List<FreeGiftModel> by Delegates.observable(ArrayList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    @SuppressLint("SimpleDateFormat")
    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val freeGiftModel = itemShelves[position]
        val context = view.context
        val layout = LayoutInflater.from(view.context).inflate(R.layout.item_free_gift, view, false).apply {
            val rootCardView = findViewById<CardView>(R.id.rootCardView)!!
            val layoutAvailableContent = findViewById<ConstraintLayout>(R.id.layoutAvailableContent)!!
            val layoutUnavailableContent = findViewById<ConstraintLayout>(R.id.layoutUnavailableContent)!!
            val constraintLayoutHeader = findViewById<ConstraintLayout>(R.id.constraintLayoutHeader)!!
            val contentImageView = findViewById<ImageView>(R.id.contentImageView)!!
            val announceIconLayout = findViewById<ConstraintLayout>(R.id.announceIconLayout)!!
            val joinButton = findViewById<AppCompatButton>(R.id.joinButton)!!
            val freeGiftTitle = findViewById<TextView>(R.id.freeGiftTitle)!!
            val freeGiftDesc = findViewById<TextView>(R.id.freeGiftDesc)!!
            val shelfBackground = findViewById<ConstraintLayout>(R.id.shelfBackground)!!

            freeGiftTitle.text = freeGiftModel.title
            freeGiftDesc.text = freeGiftModel.detail
            announceIconLayout.setOnOneTimeClickListener {
                listener.onAnnouncement(freeGiftModel)
            }

            contentImageView.loadImageCropCenter(freeGiftModel.imageInfo.thumbnail, R.drawable.placeholder_true_you_center_375_293)

            // The pattern only goes down to the day, so comparing two formatted instants compares
            // calendar days in the default time zone; 23:59 and 00:01 the next day give different
            // strings.
            val sdf = SimpleDateFormat("dd MMM yyyy")
            if (isToday(sdf, freeGiftModel.startDateTime)) {
                constraintLayoutHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.scarlet))
            } else {
                constraintLayoutHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.steel))
            }
            freeGiftTitle.text = getDateText(context, sdf, freeGiftModel.startDateTime)
            if (freeGiftModel.isAvailable()) {
                // The join button shows only for available gifts that start today; for later gifts
                // the card stays tappable but the button is hidden.
                if (isToday(sdf, freeGiftModel.startDateTime)) {
                    joinButton.visibility = View.VISIBLE
                } else {
                    joinButton.visibility = View.GONE
                }
                layoutAvailableContent.visibility = View.VISIBLE
                layoutUnavailableContent.visibility = View.GONE
                rootCardView.setOnOneTimeClickListener {
                    listener.onJoinCampaign(freeGiftModel)
                }
                // Forwards to the card's click listener, so both taps reach onJoinCampaign through
                // one path.
                joinButton.setOnOneTimeClickListener {
                    rootCardView.callOnClick()
                }

                freeGiftDesc.text = freeGiftModel.title
            } else {
                layoutAvailableContent.visibility = View.INVISIBLE
                layoutUnavailableContent.visibility = View.VISIBLE
                shelfBackground.setBackgroundColor(context.resources.getColor(R.color.default_white_alpha_100))
            }
        }
        view.addView(layout, 0)
        return layout
    }

    override fun isViewFromObject(view: View, objectView: Any): Boolean {
        return view == objectView
    }

    override fun getCount(): Int {
        return itemShelves.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, objectView: Any) {
        return container.removeView(objectView as View)
    }

    /**
     * Today gives txt_free_gift_0, a date that formats the same as now plus one day gives
     * txt_free_gift_1, and anything else is formatted by DateTimeUtils; for example, a gift
     * starting at any hour tomorrow gets txt_free_gift_1, and one starting in two days gets a
     * formatted date.
     */
    private fun getDateText(context: Context, sdf: SimpleDateFormat, date: Date): String {
        var dateText: String
        val currentCalendar = Calendar.getInstance()
        // Adding one DAY_OF_MONTH lets Calendar roll over month and year ends, so on the last day
        // of a month tomorrow becomes the first of the next.
        currentCalendar.add(Calendar.DAY_OF_MONTH, 1)
        dateText = sdf.format(currentCalendar.time)
        if (isToday(sdf, date)) {
            dateText = context.getString(R.string.txt_free_gift_0)
        } else {
            if (sdf.format(date) == dateText) {
                dateText = context.getString(R.string.txt_free_gift_1)
            } else {
                dateText = DateTimeUtils.formatDateByLocale(date, sdf)
            }
        }
        return dateText
    }

    private fun isToday(sdf: SimpleDateFormat,date: Date): Boolean{
        // A new Date() is read on each call, so the result follows the clock at bind time, and
        // pages bound before midnight keep their colouring until they are bound again.
        return sdf.format(Date()) == sdf.format(date)
    }
}
