/*
 * Checks the rules behind the send screen. SolleTixRepositoryImpl picks the withdraw endpoint by
 * the stored web3 choice. SolleTixViewModel, fed through AmountChangedHandler, computes the fee as
 * the amount times the withdraw commission and refuses text that is no number. Before each test,
 * setUp starts the stub backend, builds the API and initialises the SDK with the "send-rules"
 * token; the backend stops afterwards. awaitMain drives main-thread work by idling Robolectric's
 * main looper until a condition holds.
 */
package app.solletix

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.config.SolleTixRepositoryImpl
import app.di.factories.TransferModule
import app.di.providers.NavigateBackUiMapper
import app.errors.ErrorMapperHolder
import app.errors.Payload
import app.network.Enabl3Api
import app.preferences2.PreferencesRepository
import app.preferences2.SetWeb3Selected
import app.preferences2.dataStore
import app.solletix.ui.AmountChangedHandler
import app.solletix.usecase.GetPolygonNetworkUseCase
import app.solletix.usecase.WithdrawCryptoUseCase
import app.user.UserRepositoryImpl
import app.wallet.usecase2.LoadUserUseCase
import app.wallet.usecase2.MultiplyAmountsUseCase
import app.withdrawal.screen.SolleTixScreenDependencies
import coroutines.CoroutineDispatchers
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.solletix.domain.model.WithdrawCryptoDomainModel
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixPresentationNotification
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixScreenState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mappers.UserInfoMapper
import notification.mapping.ResourceConsumer
import notification.mapping.ResourcesHolder
import notification.mapping.SolleTixNotificationMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Enabl3Backend
import java.math.BigDecimal

/** Rules the send screen rests on: which endpoint for which wallet; the fee and the amount field. */
@RunWith(RobolectricTestRunner::class)
class SendCryptoRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dispatchers = CoroutineDispatchers.INSTANCE
    /**
     * The same preferences instance backs the SolleTix repository and the user repository, so both
     * see the same wallet choice.
     */
    private val preferences = PreferencesRepository(context.dataStore)
    private lateinit var backend: Enabl3Backend
    private lateinit var api: Enabl3Api

    @Before
    fun setUp() {
        backend = Enabl3Backend().start()
        api = TransferModule.createRetrofit().create(Enabl3Api::class.java)
        // The same token is sent as the Bearer value when the balance is checked below.
        Enabl3.init(context, "send-rules")
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun theSelectedWalletPicksTheWithdrawEndpoint() = runBlocking {
        val repository = SolleTixRepositoryImpl(api, preferences)
        // The address has the form 0x followed by 40 hex digits.
        val address = "0x" + "ab".repeat(20)

        // Widget selected: crypto-withdraw-from-widget pays it from the widget balance.
        assertTrue(repository.withdrawCrypto(BigDecimal(100), address) is WithdrawCryptoDomainModel.Success)
        // 1500 − 100 = 1400, read from the widget balance (web3=false).
        assertEquals(BigDecimal(1400), api.getUserBalance(false, "Bearer send-rules").execute().body()!!.amount)

        // Web3 selected: crypto-withdraw, which pays from the web3 wallet this user has not created.
        context.dataStore.edit(SetWeb3Selected(true))
        // A Success here makes the cast throw and fails the test.
        val refused = repository.withdrawCrypto(BigDecimal(100), address) as WithdrawCryptoDomainModel.Error
        // The text comes from the backend's refusal.
        assertEquals("The user has no Web3 wallet", refused.exception.text)
    }

    @Test
    fun feeIsTheAmountTimesTheWithdrawCommissionAndOtherTextIsRefused() {
        val solleTixRepository = SolleTixRepositoryImpl(api, preferences)
        // Built from real use cases over the same API and repository used in the first test.
        val viewModel = SolleTixViewModel(
            LoadUserUseCase(UserRepositoryImpl(api, preferences, UserInfoMapper()), dispatchers),
            MultiplyAmountsUseCase(dispatchers),
            GetPolygonNetworkUseCase(solleTixRepository, dispatchers),
            WithdrawCryptoUseCase(solleTixRepository, dispatchers),
            ErrorMapperHolder(Payload()), Payload(), UseCaseExecutor(),
        )
        // The commissions load when the view model is made.
        awaitMain { viewModel.fee.compareTo(BigDecimal("0.03")) == 0 }
        // An empty amount text, the network name, a zero amount and fee, and the PTS token.
        val form = SolleTixScreenState.Loaded("", "Polygon Mainnet", 0, BigDecimal.ZERO, "PTS", BigDecimal.ZERO)
        // Puts the view model in the same form the handler holds, so both start from one state.
        viewModel.updateViewState(form)
        // Bundles the view model with resource helpers and mappers; the handler reaches the view
        // model only through it.
        val screen = SolleTixScreenDependencies(
            viewModel, dispatchers, ResourceConsumer(context.resources), SolleTixNotificationMapper(context),
            ResourcesHolder(context.resources), NavigateBackUiMapper(),
        )
        // The handler is called like a function with the new amount text.
        val onAmountChanged = AmountChangedHandler(mutableStateOf(form), screen)

        onAmountChanged("250")
        // The fee is computed later, through MultiplyAmountsUseCase, so wait for it to turn
        // non-zero.
        awaitMain { (viewModel.viewState.value as SolleTixScreenState.Loaded).transactionFee.signum() != 0 }
        val loaded = viewModel.viewState.value as SolleTixScreenState.Loaded
        assertEquals(BigDecimal(250), loaded.amount)
        // 250 × 0.03 = 7.5. compareTo ignores scale, so a fee of 7.50 or 7.5000 also passes.
        assertEquals(0, BigDecimal("7.5").compareTo(loaded.transactionFee))

        // Text that is no number leaves the form as it was and tells the user.
        onAmountChanged("12,5")
        // "12,5" is not parsed as a number, so the state equals the earlier loaded state.
        assertEquals(loaded, viewModel.viewState.value)
        assertTrue(runBlocking { viewModel.notification.first() } is SolleTixPresentationNotification.AmountError)
    }

    /**
     * Tries up to 250 times, about five seconds with 20 ms sleeps. It then throws
     * IllegalStateException, failing the test at the wait itself.
     */
    private fun awaitMain(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        error("condition not met")
    }
}
