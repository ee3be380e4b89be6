/*
 * Supplies the My Stuffs tab fragments to a fragment pager and builds a custom view for each tab.
 * The fragment, title and icon lists are indexed by the same position, so they must share one
 * order. The title and icon lists must be at least as long as the fragment list, which alone sets
 * getCount. getTabView inflates tab_my_stuffs and fills in the icon and title for a position, with
 * the first tab bold and the others regular.
 */
package com.vellelia.android.trueyou.ui.mystuffs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.ui.BaseFragment
import androidx.core.content.ContextCompat

class MyStuffsTabAdapter(
    fm: FragmentManager,
    private val context: Context,
    private val listFragmentTabMyStuffs: List<BaseFragment>,
    private val listTitleTabMyStuffs: List<String>,
    private val listIconMyStuffs: List<Int>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = listFragmentTabMyStuffs[position]

    override fun getCount(): Int = listFragmentTabMyStuffs.size

    override fun getPageTitle(position: Int): CharSequence = listTitleTabMyStuffs[position]

    /**
     * Returns a newly inflated, unattached view on each call. A position beyond the title or icon
     * list throws IndexOutOfBoundsException.
     */
    fun getTabView(position: Int): View {

        val tab = LayoutInflater.from(context).inflate(R.layout.tab_my_stuffs, null)
        // The nullable casts let a layout that lacks either id skip that part instead of throwing.
        val tabIcon = tab?.findViewById<View>(R.id.iconTabImageView) as ImageView?
        val tabTextView = tab?.findViewById<View>(R.id.textTabTextView) as TextView?

        tabIcon?.setImageDrawable(ContextCompat.getDrawable(context, listIconMyStuffs[position]))
        // The bold style depends only on position 0, not on which tab is selected.
        if (position == 0) {
            tabTextView?.let { TextViewCompat.setTextAppearance(it, R.style.TextBold_H3) }
        } else {
            tabTextView?.let { TextViewCompat.setTextAppearance(it, R.style.TextRegular_H3) }
        }
        tabTextView?.text = listTitleTabMyStuffs[position]

        return tab
    }

}
