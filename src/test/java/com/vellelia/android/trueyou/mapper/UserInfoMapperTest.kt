package com.vellelia.android.trueyou.mapper

import com.vellelia.android.trueyou.failure
import com.vellelia.android.trueyou.await
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.UserCardType
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.card.TrueCardViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

/**
 * The member's card and points (slide-menu header, member card): GetUserInfoUseCase over the rewards
 * stand-in, the customer-info mapper, and the error mapper the screens read for a customer not linked yet.
 */
@RunWith(RobolectricTestRunner::class)
class UserInfoMapperTest {

    private fun tokenOf(ssoId: String) = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"$ssoId"}""".toByteArray()) + ".sig"

    @Test
    fun customerInfoBecomesTheCardAndPointsShown() {
        startStubs()
        val viewModel = TrueCardViewModel().also { TrueyouApplication.component.inject(it) }

        val black = await(viewModel.getUserInfoUseCase.execute(tokenOf("100001")))
        assertEquals(UserCardType.BLACK, black.cardType)
        assertTrue(black.isTrue)
        assertEquals(black.mainPointsBalance, black.truePointInfo!!.point)
        assertTrue(black.mainPointsBalance > 0)
        val card = black.trueCardInfo!!
        assertEquals("Demo User", card.cardName)
        assertEquals("5400000000000001", card.cardNumber)
        assertEquals("8000000000000001", card.trueCardNumber)
        assertEquals(UserCardType.BLACK, card.cardType)

        // NO_CARD is no card colour the app knows.
        assertEquals(UserCardType.NONE, await(viewModel.getUserInfoUseCase.execute(tokenOf("100004"))).cardType)

        // Not linked to a member number (error 170201): the "see your point" link, not a generic error.
        val unmapped = ErrorResponseMapper.fromThrowableApi(failure(viewModel.getUserInfoUseCase.execute(tokenOf("100003"))))
        assertEquals(ErrorCodeType.USER_NON_MAPPING, unmapped.errorCode)
        assertEquals("170201", unmapped.errorResponseCode)
        // Any other refusal keeps the service's code.
        val refused = ErrorResponseMapper.fromThrowableApi(failure(viewModel.getUserInfoUseCase.execute("e30.e30.sig")))
        assertEquals(ErrorCodeType.OTHER_ERROR_FROM_TYC, refused.errorCode)
        assertEquals("401", refused.errorResponseCode)
    }
}
