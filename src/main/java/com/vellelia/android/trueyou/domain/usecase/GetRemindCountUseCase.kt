package com.vellelia.android.trueyou.domain.usecase

import h.b.u

interface GetRemindCountUseCase {

    fun execute(): u<Int>
}
