/*
 * Checks that convertToTruePointFormat shortens 1500000 to "1.5M" and 123456 to "123.46K", groups
 * 99999 as "99,999", and gives "" for "-5" and "12.5". The default locale is set to US first.
 */
package com.vellelia.android.trueyou.utils.extension

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** The points balance the slide menu and the points page show. */
class TruePointFormatTest {
    @Test
    fun pointsAreShortenedByTheirSize() {
        Locale.setDefault(Locale.US)
        assertEquals("1.5M", "1500000".convertToTruePointFormat())
        assertEquals("123.46K", "123456".convertToTruePointFormat())
        assertEquals("99,999", "99999".convertToTruePointFormat())
        assertEquals("", "-5".convertToTruePointFormat())
        assertEquals("", "12.5".convertToTruePointFormat())
    }
}
