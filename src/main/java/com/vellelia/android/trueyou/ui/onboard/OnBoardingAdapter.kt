/*
 * Supplies the four onboarding pages from a fixed list of layouts. Only the last page gets click
 * handling, and it sends login and sign-up taps to a listener the activity sets.
 */
package com.vellelia.android.trueyou.ui.onboard

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener

import kotlinx.android.synthetic.main.view_onboarding_page_login.view.*

class OnBoardingAdapter : PagerAdapter() {

    private val layouts: List<Int> by lazy {
        listOf(
                R.layout.view_onboarding_page_1,
                R.layout.view_onboarding_page_2,
                R.layout.view_onboarding_page_3,
                R.layout.view_onboarding_page_login)
    }

    private var listener: OnBoardingListener? = null

    // instantiateItem returns the inflated view itself, so a page's key and its view are the same
    // object.
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = layouts.count()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated with attachToRoot false and added by hand below, because
        // PagerAdapter expects instantiateItem to add the page to the container.
        val view = LayoutInflater.from(container.context).inflate(layouts[position], container, false)

        // if last page
        if (position == count - 1) {
            // This depends on the login layout staying last in layouts, since setupLoginView looks
            // up ids from view_onboarding_page_login.
            setupLoginView(view)
        }

        container.addView(view)
        return view

    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    private fun setupLoginView(layout: View?) {
        layout?.let { view ->
            view.signUpTextView.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
            view.loginButton setOnOneTimeClickListener {
                // The listener is read at tap time, so setting it after pages exist still works.
                // With no listener set, a tap does nothing.
                listener?.onClickedLogin()
            }
            view.signUpTextView setOnOneTimeClickListener {
                listener?.onClickedSignUp()
            }
        }
    }

    fun setListener(listener: OnBoardingListener) {
        this.listener = listener
    }

    /* Callback */

    interface OnBoardingListener {
        fun onClickedLogin()
        fun onClickedSignUp()
    }

}
