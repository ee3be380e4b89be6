/*
 * Wraps one mutable jackpot flag in a plain class that compares by identity.
 */
package com.vellelia.android.trueyou.domain.model.freestuff

class FreeGiftPlayModel(
        var jackpot: Boolean
)
