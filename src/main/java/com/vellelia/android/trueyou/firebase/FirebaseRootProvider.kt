/*
 * Works as a zero-argument function that returns the default Firebase Realtime Database root
 * reference each time it is invoked.
 */
package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

internal object FirebaseRootProvider: () -> DatabaseReference {
    override fun invoke(): DatabaseReference = FirebaseDatabase.getInstance().reference
}
