/*
 * Wraps the Firebase instance ID task in a Single so callers can get the messaging token through
 * RxJava. The task's completion listener ends the emitter exactly once, with either an error or
 * the token.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import io.reactivex.Single

class FCMRepositoryImpl : FCMRepository {
    /**
     * Requested anew on each use; the instance ID service keeps the token itself.
     */
    private val firebaseInstance : Task<InstanceIdResult> get() = FirebaseInstanceId.getInstance().instanceId

    override fun getFCMToken(): Single<String> {
       return  Single.create<String> { emitter ->
            firebaseInstance.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // A failed task becomes an error on the Single, with the task's exception as
                    // the cause.
                    emitter.onError(Throwable (task.exception))
                    return@addOnCompleteListener
                }
                // A successful task with no result yields an empty string rather than an error.
                val token : String = task.result?.token ?: ""
                emitter.onSuccess(token)
            }
        }
    }
}
