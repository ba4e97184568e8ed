/*
 * Checks when HoldViewModel enables the Hold button and what createHold reports when the form
 * breaks a rule. Each test gets one view model, wired from real use cases over a Retrofit API, a
 * user repository and a holding repository. Tests do not wait for the view model to load anything.
 * Each test passes in a Loaded state built by loaded() and reads the result back through state().
 * Updates that finish later are awaited with settle(), which drains the main looper. Notifications
 * are taken one at a time from the view model's notification flow, under a timeout.
 */
package app.hold.viewmodel

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.destination.HoldErrorMapper
import app.di.destination.HoldScreenStateMapper
import app.di.factories.TransferModule
import app.hold.HoldingRepositoryImpl
import app.hold2.CalculateShareOfThePoolUseCase
import app.hold2.GetActiveHoldingsUseCase
import app.hold2.GetHoldingProgramsUseCase
import app.hold2.GetMainFreezeScreenDataUseCase
import app.hold2.PutTokensOnHoldUseCase
import app.network.Enabl3Api
import app.preferences2.PreferencesRepository
import app.preferences2.dataStore
import app.state3.EnabledState
import app.state3.LoadingState
import app.user.UserRepositoryImpl
import app.wallet.usecase2.FirstSettingUseCase
import app.wallet.usecase2.FirstWalletValueUseCase
import app.wallet.usecase2.GetBalanceAmountUseCase
import coroutines.CoroutineDispatchers
import defaults.Placeholder
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification
import io.enabl3.android.enabl3androidsdk.hold.domain.model.HoldingProgramDomainModel
import io.enabl3.android.enabl3androidsdk.hold.domain.model.HoldingProgramType
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldPresentationNotification
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldScreenState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mappers.UserInfoMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** When the Hold button is enabled, and what a tap on it reports instead of holding. */
@RunWith(RobolectricTestRunner::class)
class HoldButtonRulesTest {

    /**
     * The same UseCaseExecutor instance goes to GetMainFreezeScreenDataUseCase and to the view
     * model. Each HoldErrorMapper argument is a separate instance.
     */
    private val viewModel: HoldViewModel = run {
        val api = TransferModule.createRetrofit().create(Enabl3Api::class.java)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val users = UserRepositoryImpl(api, PreferencesRepository(context.dataStore), UserInfoMapper())
        val holdings = HoldingRepositoryImpl(api, Placeholder())
        val dispatchers = CoroutineDispatchers.INSTANCE
        val executor = UseCaseExecutor()
        HoldViewModel(
            GetMainFreezeScreenDataUseCase(
                GetBalanceAmountUseCase(users, dispatchers), FirstSettingUseCase(users, dispatchers),
                GetHoldingProgramsUseCase(holdings, dispatchers), GetActiveHoldingsUseCase(holdings, dispatchers),
                executor, FirstWalletValueUseCase(users, dispatchers), dispatchers,
            ),
            CalculateShareOfThePoolUseCase(dispatchers), HoldErrorMapper(), HoldScreenStateMapper(HoldErrorMapper()),
            PutTokensOnHoldUseCase(holdings, dispatchers), executor,
        )
    }

    /**
     * Every program gets the same terms, so p7 and p30 differ only by their id.
     */
    private fun program(id: String) = HoldingProgramDomainModel(
        id, BigDecimal("0.01"), 604800, null, 10, BigDecimal(1000), BigDecimal.ZERO, BigDecimal("0.52"),
        false, id, HoldingProgramType.GENERAL, false, BigDecimal.ZERO,
    )

    /**
     * Balance 1500 PTS, amount text as given, and only the program whose id equals selectedId
     * marked selected. A null selectedId selects none and passes false. The button always starts
     * as EnabledState(false), so any enabled state the tests see comes from the view model.
     */
    private fun loaded(amount: String, selectedId: String? = null) = HoldScreenState.Loaded(
        BigDecimal(1500), "PTS", 0, selectedId != null, amount, selectedId,
        listOf(program("p7"), program("p30")).map { it.copy(isSelected = it.id == selectedId) }, listOf(),
        EnabledState(false), BigDecimal.ZERO, false, false, false, null,
    )

    /**
     * Throws ClassCastException while the view model is still Loading. Call it only after an
     * action that publishes a Loaded state.
     */
    private fun state() = viewModel.viewState.value as HoldScreenState.Loaded

    /**
     * Polls at most 50 times, idling the main looper and sleeping 20 ms, so about one second in
     * all. On timeout it returns quietly, and the assertion that follows reports the failure.
     */
    private fun settle(until: () -> Boolean) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * first() suspends until the next emission. withTimeout(2_000) turns a missing notification
     * into a TimeoutCancellationException instead of a hung test.
     */
    private fun nextNotification(): PresentationNotification = runBlocking { withTimeout(2_000) { viewModel.notification.first() } }

    @Test
    fun selectingAProgramEnablesTheButtonOnlyForAPositiveAmount() {
        // A program is chosen but the amount is empty, so the selection is recorded and the button
        // stays off.
        viewModel.selectHoldOption(loaded(""), "p30")
        assertEquals(EnabledState(false), state().createHoldButtonState)
        // The list keeps loaded()'s order, p7 then p30, so [false, true] means p30 is selected.
        assertEquals(listOf(false, true), state().generalHoldsList.map { it.isSelected })
        assertEquals("p30", state().userSelectedHoldId)

        // A positive amount plus a known program enables the button.
        viewModel.selectHoldOption(loaded("25"), "p7")
        assertEquals(EnabledState(true), state().createHoldButtonState)
        // The share of the pool follows the typed amount: 25 of 1025.
        settle { state().shareOfThePool.signum() > 0 }
        // 25 / 1025 = 0.0243902…, which as a percent at four places is 2.4390. BigDecimal equals
        // checks scale, so the scale must be exactly 4.
        assertEquals(BigDecimal("2.4390"), state().shareOfThePool)

        // An id that matches no program clears the selection and disables the button, even with a
        // valid amount.
        viewModel.selectHoldOption(loaded("25"), "unknown")
        assertEquals(EnabledState(false), state().createHoldButtonState)
        assertEquals(null, state().userSelectedHoldId)
    }

    @Test
    fun typingCutsFractionsSoAnAmountBelowOneKeepsTheButtonDisabled() {
        // settle waits on the input text because the update lands later. "0.5" stays in the field
        // but counts as below one.
        viewModel.updateInputFieldValue(loaded("", "p7"), "0.5")
        settle { (viewModel.viewState.value as? HoldScreenState.Loaded)?.inputFieldValue == "0.5" }
        assertEquals(EnabledState(false), state().createHoldButtonState)

        // A fresh loaded() state is passed each time, so this result does not depend on the
        // previous call.
        viewModel.updateInputFieldValue(loaded("", "p7"), "3")
        settle { (viewModel.viewState.value as? HoldScreenState.Loaded)?.inputFieldValue == "3" }
        assertEquals(EnabledState(true), state().createHoldButtonState)
    }

    @Test
    fun aTapReportsTheFirstBrokenRuleAndHoldsNothing() {
        // "abc" fails the number check first, even though a program is selected.
        viewModel.createHold(loaded("abc", "p7"))
        assertTrue(nextNotification() is HoldPresentationNotification.CreateHoldInvalidNumber)
        viewModel.createHold(loaded("0", "p7"))
        assertTrue(nextNotification() is HoldPresentationNotification.CreateHoldZeroNumber)
        // 1500.5 exceeds the 1500 balance that loaded() sets.
        viewModel.createHold(loaded("1500.5", "p7"))
        assertTrue(nextNotification() is HoldPresentationNotification.CreateHoldMoreThanMaxAmount)
        // The amount is valid, but no selectedId was given, so only the selection rule is broken.
        viewModel.createHold(loaded("100"))
        assertTrue(nextNotification() is HoldPresentationNotification.CreateHoldNoSelectedHold)
        // None of the four taps published a screen state; the view model is still at its initial
        // Loading.
        assertEquals(HoldScreenState.Loading, viewModel.viewState.value)
    }

    @Test
    fun whileTheHoldIsSentTheButtonLoadsAndIgnoresTaps() {
        // LoadingState on the button marks a hold already being sent.
        val loading = loaded("100", "p7").copy(createHoldButtonState = LoadingState.INSTANCE)
        // Selecting a program while loading is also ignored, not only tapping Hold.
        viewModel.selectHoldOption(loading, "p30")
        viewModel.createHold(loading)
        // Both calls left the view state untouched.
        assertEquals(HoldScreenState.Loading, viewModel.viewState.value)
    }
}
