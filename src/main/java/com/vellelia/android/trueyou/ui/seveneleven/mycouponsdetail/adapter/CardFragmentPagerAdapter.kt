/*
 * Turns a list of coupon models into one CardFragment page each and serves those pages to the
 * pager. Assigning a new list to the observable property calls notifyDataSetChanged, so
 * setDataCouponList refreshes the page count and pages in one step. setPosition scrolls the page
 * at an index back to its top.
 */
package com.vellelia.android.trueyou.ui.seveneleven.mycouponsdetail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.vellelia.android.trueyou.domain.model.MySevenElevenCouponModel

import kotlin.properties.Delegates

class CardFragmentPagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {

    var mSevenElevenCouponListCardFragment: List<CardFragment> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    private fun convertDataList(dataList: List<MySevenElevenCouponModel>): List<CardFragment> {

        val list: ArrayList<CardFragment> = arrayListOf()
        dataList.forEach {
            // Coupons whose barcode is an empty string get no page. With three models and one
            // empty barcode, the pager shows two pages.
            if(it.barcode != "") {
                list.add(CardFragment.newInstance(
                        listStore = it
                ))
            }
        }
        return list
    }

    override fun getCount(): Int {
        return mSevenElevenCouponListCardFragment.size
    }

    override fun getItem(position: Int): Fragment {
        return mSevenElevenCouponListCardFragment[position]
    }

    fun setDataCouponList(list: List<MySevenElevenCouponModel>) {
        mSevenElevenCouponListCardFragment = convertDataList(list)
    }

    //Prepare function to set position of view pager.
    fun setPosition(position: Int) {
        // A negative index, or one equal to the page count, returns without scrolling any page.
        if (position < 0)
            return

        if (position == mSevenElevenCouponListCardFragment.size)
            return

        mSevenElevenCouponListCardFragment[position].setDefaultScrollView()
    }
}
