/*
 * Follows the member card from MainActivity's slide-menu header for a signed-in customer. The test
 * waits for the card row to become visible with its card name and a non-blank points text, then
 * taps it and polls for ShowCardDialogFragment to show the card number. It flips the card to its
 * back and opens TrueCardInfoDialog from the info link. Each dialog is found in the activity's
 * supportFragmentManager under its class's canonical name as the tag, and it is looked up again at
 * each step.
 */
package com.vellelia.android.trueyou.ui.card

import android.view.View
import android.widget.TextView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.newEventBus
import com.vellelia.android.trueyou.signIn
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.dialog.TrueCardInfoDialog
import com.vellelia.android.trueyou.ui.main.MainActivity
import com.vellelia.android.trueyou.ui.openApp
import com.vellelia.android.trueyou.ui.shownTexts
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The signed-in demo customer's (100001, BLACK) card in the slide menu header opens the card: number, flip, holder info. */
@RunWith(RobolectricTestRunner::class)
class ShowCardTest {
    @Before
    fun setUp() = newEventBus()

    @Test
    fun memberCardFromTheMenuHeader() {
        startStubs()
        signIn()
        openApp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val card = main.findViewById<View>(R.id.trueCardLinearLayout)
        assertTrue(waitUntil(30_000) { card.visibility == View.VISIBLE })
        assertEquals("Black card", main.findViewById<TextView>(R.id.trueCardNameTextView).text.toString())
        assertTrue(main.findViewById<TextView>(R.id.userTruePointTextView).text.isNotBlank())

        card.performClick()
        val fragments = main.supportFragmentManager
        // number queries the fragment anew on each call and gives null until the dialog exists and
        // has a view, so it can be polled before the dialog is attached.
        val number = { fragments.findFragmentByTag(ShowCardDialogFragment::class.java.canonicalName)?.view
            ?.findViewById<TextView>(R.id.showCardTrueCardNumberTextView)?.text?.toString() }
        assertTrue(waitUntil { !number().isNullOrEmpty() })
        assertEquals("8000 0000 0000 0001", number())
        // The wait above passed only once this fragment had a view, so the !! and requireView
        // cannot fail here.
        val dialog = fragments.findFragmentByTag(ShowCardDialogFragment::class.java.canonicalName)!!.requireView()
        dialog.findViewById<View>(R.id.showCardFlipCardLayout).performClick()
        assertTrue(waitUntil(5_000) { dialog.findViewById<View>(R.id.showCardBackCardView).visibility == View.VISIBLE })

        dialog.findViewById<View>(R.id.showCardInfoTextView).performClick()
        assertTrue(waitUntil { fragments.findFragmentByTag(TrueCardInfoDialog::class.java.canonicalName)?.view != null })
        // take(2) checks only the first two shown texts in layout order: the holder's name, then
        // the card number.
        assertEquals(listOf("Demo User", "8000 0000 0000 0001"),
            shownTexts(fragments.findFragmentByTag(TrueCardInfoDialog::class.java.canonicalName)!!.requireView()).take(2))
    }
}
