/*
 * Shows a full-screen month picker. A list of timestamp strings and the selected timestamp arrive
 * through the arguments or the saved state; each string is turned into a Calendar and the whole
 * list goes to a RecyclerView adapter. Tapping a month sends that month's timestamp string to the
 * host listener and dismisses. A tap on the root layout only dismisses. onViewCreated first
 * attaches the adapter, then registers its click callback, and only then loads the data.
 */
package com.vellelia.android.trueyou.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.ui.dialog.adapter.TrueYouDialogChooseMonthAdapter
import com.vellelia.android.trueyou.utils.DateTimeUtils

import java.util.Calendar

class TrueYouDialogChooseMonth : DialogFragment() {

    private var listener: OnTrueYouDialogChooseMonthListener? = null
    /**
     * Each entry must parse with toLong; a non-numeric entry makes initialListener throw
     * NumberFormatException.
     */
    private var mListSixMonthLasted: ArrayList<String> = arrayListOf()
    /**
     * Lazy, so the adapter is created on first use in setUpView and the same instance serves every
     * later call while the fragment lives.
     */
    private val trueYouDialogChooseMonthAdapter by lazy {
        TrueYouDialogChooseMonthAdapter()
    }
    /**
     * When null, initialListener passes nothing to the adapter, so the list is never filled.
     */
    private var mMonthSelected: String? = null

    private fun getOnTrueYouDialogChooseMonthListener(): OnTrueYouDialogChooseMonthListener? {
        val fragment = parentFragment
        return try {
            if (fragment != null) fragment as OnTrueYouDialogChooseMonthListener else activity as OnTrueYouDialogChooseMonthListener?
        } catch (e: ClassCastException) {
            null
        }
    }

    /**
     * Converts each string to Long and then to Calendar, and passes the list with the selected
     * month's Calendar to the adapter. The selected value is parsed the same way and must also be
     * numeric.
     */
    private fun initialListener() {
        val dataLong = mListSixMonthLasted.map { it.toLong() }.toList()
        val monthCalendarList = dataLong.map { DateTimeUtils.convertTimeStampToCalendar(it) }.toList()
        mMonthSelected?.also {
            trueYouDialogChooseMonthAdapter.setListAdapter(monthCalendarList, DateTimeUtils.convertTimeStampToCalendar(it.toLong()))
        }
    }

    /**
     * A null bundle or a missing list key yields an empty list instead of null, so initialListener
     * can always map over it.
     */
    private fun restoreArguments(savedInstanceState: Bundle?) {
        this.mListSixMonthLasted = savedInstanceState?.getStringArrayList(KEY_CALENDAR_LIST)
                ?: arrayListOf()
        this.mMonthSelected = savedInstanceState?.getString(KEY_CALENDAR_SELECTED)
    }

    /**
     * Reads the same keys that onSaveInstanceState writes.
     */
    private fun restoreInstanceState(savedInstanceState: Bundle?) {
        this.mListSixMonthLasted = savedInstanceState?.getStringArrayList(KEY_CALENDAR_LIST)
                ?: arrayListOf()
        this.mMonthSelected = savedInstanceState?.getString(KEY_CALENDAR_SELECTED)
    }

    private fun setUpListener() {
        // Clicks on the root layout close the dialog without calling the host listener.
        requireView().findViewById<FrameLayout>(R.id.rootLayout)
                ?.setOnClickListener {
                    dismissAllowingStateLoss()
                }

        trueYouDialogChooseMonthAdapter.setListener(object : TrueYouDialogChooseMonthAdapter.ListenerTrueYouDialogChooseMonth {
            override fun onItemClickMonth(calendarSelected: Calendar) {
                // time.time is milliseconds since the epoch, so a Calendar set to the epoch is
                // reported as "0".
                listener?.onSelectMonth(calendarSelected.time.time.toString())
                dismissAllowingStateLoss()
            }
        })
    }

    private fun setUpView() {
        requireView().findViewById<RecyclerView>(R.id.listTextRecyclerView)?.apply {
            // Must run before initialListener so the adapter is attached when its data arrives.
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = trueYouDialogChooseMonthAdapter
        }
    }

    /**
     * The saved state wins over the arguments; both paths read the same two keys.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.listener = getOnTrueYouDialogChooseMonthListener()
        savedInstanceState?.let {
            savedInstanceState.apply {
                restoreInstanceState(this)
            }
        } ?: arguments.apply {
            restoreArguments(this)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = FrameLayout(requireContext())
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.dialog_trueyou_choose_month, container, false)

    /**
     * The superclass saves first, then the list and selection are added under the keys that
     * restoreInstanceState reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            super.onSaveInstanceState(this)
            putStringArrayList(KEY_CALENDAR_LIST, mListSixMonthLasted)
            putString(KEY_CALENDAR_SELECTED, mMonthSelected)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpListener()
        initialListener()
    }

    interface OnTrueYouDialogChooseMonthListener {
        fun onSelectMonth(monthSelected: String)
    }

    open class Builder {

        /**
         * Unlike the TrueYouDialog builder, both values are required here and passed straight to
         * newInstance.
         */
        fun build(listSixMonthLasted: ArrayList<String>, monthSelected: String): TrueYouDialogChooseMonth {
            return newInstance(
                    listSixMonthLasted, monthSelected
            )
        }
    }

    companion object {
        const val TAG: String = "TrueYouDialogChooseMonth"
        private const val KEY_CALENDAR_LIST: String = "keyCalendarList"
        private const val KEY_CALENDAR_SELECTED: String = "keyCalendarSelected"

        /**
         * Both values are nullable here; restoreArguments turns a null list into an empty one,
         * while a null selection stays null.
         */
        fun newInstance(listSixMonthLasted: ArrayList<String>?, monthSelected: String?): TrueYouDialogChooseMonth {
            return TrueYouDialogChooseMonth().apply {
                arguments = Bundle().apply {
                    putStringArrayList(KEY_CALENDAR_LIST, listSixMonthLasted)
                    putString(KEY_CALENDAR_SELECTED, monthSelected)
                }
            }
        }
    }
}
