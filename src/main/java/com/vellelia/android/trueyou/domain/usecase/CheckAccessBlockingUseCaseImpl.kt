/*
 * Decides whether the app must be blocked by fetching the blocking config and comparing the
 * running version name against its minimum version. Both names are split into integer parts and
 * compared part by part.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.AccessBlockingModel
import com.vellelia.android.trueyou.utils.extension.convertVersionNameToList
import io.reactivex.Single

class CheckAccessBlockingUseCaseImpl(private val getAccessBlockingUseCase: GetAccessBlockingUseCase) : CheckAccessBlockingUseCase {

    override fun execute(versionName: String): Single<AccessBlockingModel> =
            getAccessBlockingUseCase.execute().map {
                AccessBlockingModel(message = it.message,
                        isActive = isActiveAccessBlocking(versionName.convertVersionNameToList(), it.minVersion.convertVersionNameToList()))
            }

    // Compares version parts from the left; missing parts count as 0. Blocked when the app version is lower.
    private fun isActiveAccessBlocking(appVersionName: List<Int>, minVersionName: List<Int>): Boolean {
        val running: List<Int> = appVersionName
        val min: List<Int> = minVersionName
        val lessStep: MutableList<Int> = mutableListOf()
        // Looping to the longer length lets a shorter version be padded with zeros, so 1.2 and
        // 1.2.0 compare as equal.
        val lenOfCheck = Math.max(running.size, min.size)

        for (i in 0 until lenOfCheck) {
            val a = if (i in 0..running.lastIndex) running[i] else 0
            val b = if (i in 0..min.lastIndex) min[i] else 0

            // Example: app 1.2 against minimum 1.2.1 is equal at parts 0 and 1, then 0 < 1 at part
            // 2, so it is blocked; app 2.0 against 1.9.9 stops at part 0 and is not blocked.
            when {
                a > b -> {
                    break
                }
                a < b -> {
                    lessStep.add(i)
                    break
                }
                else -> {
                    continue
                }
            }
        }
        // Equal versions never add an index, so an app exactly at the minimum version is not
        // blocked.
        return lessStep.isNotEmpty()
    }
}
