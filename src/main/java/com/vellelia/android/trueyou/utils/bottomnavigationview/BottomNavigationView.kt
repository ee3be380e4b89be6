package com.vellelia.android.trueyou.utils.bottomnavigationview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.vellelia.android.trueyou.R

/**
 * Bottom bar of the main page. Each child view is one item, its position being its index
 * (common.BottomNavigationBarType); a bar declared without children gets the default four items.
 * A tap selects the item and reports it to the listener; setActiveNavigationIndex only selects.
 */
class BottomNavigationView : LinearLayout {

    private var listener: OnNavigationItemChangeListener? = null
    private var activeIndex = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = HORIZONTAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupItems()
    }

    private fun setupItems() {
        if (childCount == 0) {
            LayoutInflater.from(context).inflate(R.layout.layout_bottom_navigation_view, this, true)
        }
        for (index in 0 until childCount) {
            getChildAt(index).setOnClickListener {
                setActiveNavigationIndex(index, true)
                listener?.onNavigationItemChanged(NavigationItem(index, it))
            }
        }
        if (activeIndex >= 0) setActiveNavigationIndex(activeIndex, false)
    }

    fun setOnNavigationItemChangedListener(listener: OnNavigationItemChangeListener) {
        this.listener = listener
    }

    /**
     * Marks the item at position as selected and the others as not; isAnimate fades the newly
     * selected item in.
     */
    fun setActiveNavigationIndex(position: Int, isAnimate: Boolean) {
        if (childCount == 0) setupItems()
        activeIndex = position
        for (index in 0 until childCount) {
            val item = getChildAt(index)
            val isActive = index == position
            if (isAnimate && isActive && !item.isSelected) {
                item.alpha = 0.5f
                item.animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
            }
            item.isSelected = isActive
            item.isActivated = isActive
        }
    }

    class NavigationItem(val position: Int, val view: View?)

    companion object {
        private const val ANIMATION_DURATION = 200L
    }
}
