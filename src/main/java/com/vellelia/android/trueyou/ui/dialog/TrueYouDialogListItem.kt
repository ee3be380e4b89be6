/*
 * Shows a full-screen, title-less dialog that lists TrueBonusProductItemsModel entries and reports
 * the picked entry's text, together with a campaign code, to the host. The list and code travel in
 * arguments, are copied into fields in onCreate (saved state takes precedence over arguments), and
 * are written back in onSaveInstanceState. After the layout is inflated, onViewCreated attaches a
 * lazily built adapter to the RecyclerView, caps the list's height, wires the click handlers and
 * only then hands the list to the adapter. The host listener is resolved once in onCreate, from
 * the parent fragment or else the activity.
 */
package com.vellelia.android.trueyou.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.TrueBonusProductItemsModel
import com.vellelia.android.trueyou.ui.dialog.adapter.TrueYouDialogListItemAdapter
import kotlinx.android.synthetic.main.dialog_trueyou_selector.*

class TrueYouDialogListItem : DialogFragment() {

    // Implemented by the parent fragment or, when there is none, the activity; textNumber is the
    // string the adapter reports for the tapped row and campaignCode is the code passed to
    // newInstance.
    interface OnTrueYouDialogListItemListener {
        fun onSelectItemClick(textNumber: String, campaignCode: String)
    }

    companion object {

        const val TAG: String = "tagTrueYouDialogListItem"

        /**
         * The same keys serve both the arguments bundle and the saved-state bundle, so
         * restoreArguments and restoreInstanceState read identical layouts.
         */
        private const val KEY_PRODUCT_ID_LIST: String = "key_product_id_list"
        private const val KEY_CAMPAIGN_CODE: String = "key_campaign_code"

        /**
         * Both values go into arguments so they survive recreation; the list passes through
         * org.parceler.Parcels.wrap here and comes back through org.parceler.Parcels.unwrap under the same key.
         */
        fun newInstance(listMobileNumber: List<TrueBonusProductItemsModel>?, campaignCode: String?): TrueYouDialogListItem {
            return TrueYouDialogListItem().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_PRODUCT_ID_LIST, org.parceler.Parcels.wrap(listMobileNumber))
                    putString(KEY_CAMPAIGN_CODE, campaignCode)
                }
            }
        }
    }


    // Fluent wrapper over newInstance; if messageDialog is never called, build passes null for
    // both the list and the campaign code.
    open class Builder {
        private var listMobileNumber: List<TrueBonusProductItemsModel>? = null
        private var campaignCode: String? = null

        fun messageDialog(listMobileNumber: List<TrueBonusProductItemsModel>, campaignCode: String) = apply {
            this.listMobileNumber = listMobileNumber
            this.campaignCode = campaignCode
        }

        fun build() = newInstance(listMobileNumber, campaignCode)
    }


    // The initial empty list is replaced in onCreate on every path, either from saved state or
    // from arguments.
    private var mListMessage: List<TrueBonusProductItemsModel>? = ArrayList()
    private var mCampaignCode: String? = null

    // Set once in onCreate and stays null when the host does not implement the interface; a row
    // tap then only dismisses the dialog.
    private var listener: TrueYouDialogListItem.OnTrueYouDialogListItemListener? = null

    // Lazy, so one adapter instance is kept for the fragment's lifetime and reused if the view is
    // recreated; it is first touched in setUpView.
    private val trueYouDialogListItemAdapter: TrueYouDialogListItemAdapter by lazy {
        TrueYouDialogListItemAdapter()
    }

    // A parent fragment takes priority: if one exists but does not implement the interface, the
    // cast throws and the result is null, with no fallback to the activity. With no parent
    // fragment, the activity is cast instead, and an activity that does not implement the
    // interface also yields null.
    private fun getOnTrueYouDialogListener(): OnTrueYouDialogListItemListener? {
        return try {
            parentFragment?.let { it as OnTrueYouDialogListItemListener } ?: activity as OnTrueYouDialogListItemListener
        } catch (e: ClassCastException) {
            null
        }
    }

    // Runs last in onViewCreated, after the adapter is attached and its listener set, so the data
    // reaches a fully wired adapter; a null list leaves the adapter untouched.
    private fun initialListener() {
        mListMessage?.let {
            trueYouDialogListItemAdapter.setListAdapter(it)
        }
    }

    private fun restoreArguments(arguments: Bundle?) {
        // The cast relies on the stored Parcelable having come from Parcels.wrap on a list of
        // TrueBonusProductItemsModel, as written by newInstance and onSaveInstanceState.
        mListMessage = org.parceler.Parcels.unwrap(arguments?.getParcelable<Parcelable>(KEY_PRODUCT_ID_LIST)) as List<TrueBonusProductItemsModel>?
        mCampaignCode = arguments?.getString(KEY_CAMPAIGN_CODE)
    }

    private fun restoreInstanceState(savedInstanceState: Bundle?) {
        mListMessage = org.parceler.Parcels.unwrap(savedInstanceState?.getParcelable<Parcelable>(KEY_PRODUCT_ID_LIST)) as List<TrueBonusProductItemsModel>?
        mCampaignCode = savedInstanceState?.getString(KEY_CAMPAIGN_CODE)
    }

    private fun setUpListener() {

        // A tap on the RecyclerView itself, as opposed to a row, also closes the dialog.
        listTextRecyclerView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state, where plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        })

        closeFrameLayout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dismissAllowingStateLoss()
            }
        })

        trueYouDialogListItemAdapter.setListener(object: TrueYouDialogListItemAdapter.ListenerTrueYouDialogListItem {
            override fun onItemClickOpen(phoneNumber: String) {
                // The host is told only when a campaign code exists; the dialog closes either way.
                if(mCampaignCode != null) {
                    listener?.onSelectItemClick(phoneNumber, mCampaignCode!!)
                }
                dismissAllowingStateLoss()
            }

        })
    }

    private fun setUpView() {
        // The same LayoutParams object is changed in place below, so the height cap takes effect
        // without reassigning it.
        val layoutParams = listTextRecyclerView.layoutParams
        this.titleDialogTextView.text = context?.resources?.getString(R.string.select_phone_true_bonus_item)



        listTextRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = trueYouDialogListItemAdapter
        }


        // With five or more entries the list height is capped at five rows
        if(mListMessage != null && (mListMessage as List<TrueBonusProductItemsModel>).size >= 5) {
            context?.resources?.let {
                // For example, with 7 entries and the dimension resolving to 80 px, the list is
                // fixed at 400 px and the remaining rows scroll; with 4 entries this block is
                // skipped and the layout's own height stays.
                layoutParams.height = 5 * it.getDimension(R.dimen.default_margin_40).toInt()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resolved before any view exists, so the host must already be attached as the parent
        // fragment or the activity.
        listener = getOnTrueYouDialogListener()

        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            restoreArguments(arguments)
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An empty placeholder; DialogFragment replaces the dialog's content with the view
        // returned from onCreateView.
        val view = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            // The transparent background and the MATCH_PARENT window size leave only the inflated
            // layout visible, across the whole screen.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.dialog_trueyou_selector, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Mirrors newInstance so that restoreInstanceState finds the values under the same keys
        // after recreation.
        outState.putParcelable(KEY_PRODUCT_ID_LIST, org.parceler.Parcels.wrap(mListMessage))
        outState.putString(KEY_CAMPAIGN_CODE, mCampaignCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: setUpView attaches the adapter and sizes the list, setUpListener
        // wires the clicks, and initialListener supplies the data last.
        setUpView()
        setUpListener()
        initialListener()
    }

}
