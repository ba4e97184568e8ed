/*
 * Checks the deposit screen's rules below its UI. The first test builds DepositViewModel by hand
 * over real divide and multiply use cases and a user repository whose Retrofit client talks to a
 * local backend. It invokes each conversion with the handler and error notifier the screen would
 * use, and waits for the next LoadedState by pumping the main looper, where results arrive. The
 * second test runs ShowDrareRaUseCase with a data source whose URL the backend will not sign, then
 * starts DrareRaActivity after an init with a token the backend does not accept.
 */
package deposit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import app.arithmetic.DivideUseCase
import app.arithmetic.MultiplyUseCase
import app.di.factories.TransferModule
import app.drarera.datasource.DrareRaDataSource
import app.drarera.datasource.DrareRaDataSourceImpl
import app.drarera.usecase.GetMoonPropertiesUseCase
import app.drarera.usecase.GetMoonSignatureUseCase
import app.drarera.usecase.ShowDrareRaUseCase
import app.network.Enabl3Api
import app.notifications.LoadedState
import app.preferences2.PreferencesRepository
import app.preferences2.dataStore
import app.user.UserRepositoryImpl
import app.wallet.usecase2.RefreshUserUseCase
import com.drarera.sdk.DrareRaAndroidSdk
import coroutines.CoroutineDispatchers
import drarera.DrareRaRepositoryImpl
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.drarera.DrareRaActivity
import io.enabl3.android.enabl3androidsdk.drarera.domain.exception.GetSignatureException
import io.enabl3.android.enabl3androidsdk.drarera.domain.model.ShowDrareRaDomainModel
import kotlinx.coroutines.runBlocking
import mappers.UserInfoMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Enabl3Backend
import java.math.BigDecimal

/** Rules the deposit screen rests on: pay and get convert at the token's rate; the signing path's errors. */
@RunWith(RobolectricTestRunner::class)
class DepositRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dispatchers = CoroutineDispatchers.INSTANCE
    private lateinit var backend: Enabl3Backend
    private lateinit var api: Enabl3Api

    @Before
    fun setUp() {
        // Each test gets a fresh backend; init supplies the token that the SDK's backend calls
        // carry, as the second test shows by swapping it.
        backend = Enabl3Backend().start()
        api = TransferModule.createRetrofit().create(Enabl3Api::class.java)
        Enabl3.init(context, "deposit-rules")
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun getAndPayConvertEachOtherAtTheExchangeRate() {
        val userRepository = UserRepositoryImpl(api, PreferencesRepository(context.dataStore), UserInfoMapper())
        val viewModel = DepositViewModel(
            DivideUseCase(dispatchers), MultiplyUseCase(dispatchers), RefreshUserUseCase(userRepository, dispatchers), UseCaseExecutor()
        )
        // A balance of 1500 at 0.05 USDT per PTS; each handler gets this state to build the next
        // one from.
        val loaded = LoadedState(BigDecimal(1500), BigDecimal("0.05"), "PTS", "USDT", null, null)

        // Typing what to get: pay = get × rate (GetValueChangedLambda's call).
        viewModel.invoke(viewModel.getCalculatedDepositPayValueUseCase, Pair("100", loaded.exchangeRate),
            PayValueChangedHandler(viewModel, loaded, "100"), DepositErrorNotifier(viewModel))
        // With null as the previous state, the first loaded state counts: 100 × 0.05 gives 5.00 to
        // pay.
        val byGet = awaitChange(viewModel, null)
        assertEquals(Pair(BigDecimal("100"), BigDecimal("5.00")), Pair(byGet.getValue, byGet.payValue))

        // Typing what to pay: get = pay ÷ rate, at the pay field's scale (the deposit screen's call).
        viewModel.invoke(viewModel.getCalculatedDepositGetValueUseCase, Pair("7.50", loaded.exchangeRate),
            GetValueChangedHandler(viewModel, loaded, "7.50"), PayErrorNotifier(viewModel))
        // Passing byGet makes the wait skip the old state and return the new conversion: 7.50 ÷
        // 0.05 = 150.00.
        val byPay = awaitChange(viewModel, byGet)
        assertEquals(Pair(BigDecimal("150.00"), BigDecimal("7.50")), Pair(byPay.getValue, byPay.payValue))

        // A field that is no number converts to zero, which empties both fields.
        viewModel.invoke(viewModel.getCalculatedDepositPayValueUseCase, Pair("", loaded.exchangeRate),
            PayValueChangedHandler(viewModel, loaded, ""), DepositErrorNotifier(viewModel))
        val cleared = awaitChange(viewModel, byPay)
        assertEquals(Pair(null, null), Pair(cleared.getValue, cleared.payValue))
    }

    @Test
    fun signingPathStopsOnTheBackendsErrors() {
        // The backend signs only http(s) URLs: a refused signature leaves the widget configured but unsigned and unshown.
        val sdk = DrareRaAndroidSdk(Robolectric.buildActivity(ComponentActivity::class.java).get())
        // Kotlin delegation forwards every other member to the real data source; only the URL to
        // sign is replaced.
        val unsignable = object : DrareRaDataSource by DrareRaDataSourceImpl(sdk) {
            override fun getUrlForSignature() = "no url"
        }
        val repository = DrareRaRepositoryImpl(api, unsignable)
        // executeAsync hands back a Deferred; runBlocking is only there to make the call, and the
        // outcome is then awaited by polling isCompleted while the main looper runs.
        val shown = runBlocking {
            ShowDrareRaUseCase(
                repository, GetMoonPropertiesUseCase(repository, dispatchers), GetMoonSignatureUseCase(repository, dispatchers), dispatchers
            ).executeAsync(BigDecimal("5"))
        }
        awaitMain { shown.isCompleted }
        // The cast fails the test if the result is not an Error, and the exception must come from
        // the signature step.
        assertTrue((runBlocking { shown.await() } as ShowDrareRaDomainModel.Error).exception is GetSignatureException)
        assertNotNull(sdk.config)
        assertNull(sdk.signature)

        // Without a valid token the properties fail: DrareRaActivity closes unpaid and shows no widget.
        Enabl3.init(context, "not a token")
        val intent = Intent(context, DrareRaActivity::class.java).putExtra("amount", "5")
        // setup creates and resumes the activity, so the token swap just above must come before
        // it.
        val drareRa = Robolectric.buildActivity(DrareRaActivity::class.java, intent).setup().get()
        awaitMain { drareRa.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(drareRa).resultCode)
        // lastShown is static on DrareRaAndroidSdk; null here means that no widget was shown.
        assertNull(DrareRaAndroidSdk.lastShown)
    }

    /**
     * Runs up to 250 rounds of idling the main looper, checking and sleeping 20 ms, about 5
     * seconds plus idle time, then throws IllegalStateException.
     */
    private fun awaitMain(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        error("condition not met")
    }

    /** Runs the main looper until the view model's state moves on from [previous] to a loaded state. */
    private fun awaitChange(viewModel: DepositViewModel, previous: LoadedState?): LoadedState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.viewState.value
            // States are compared with equals, so a state equal to previous is skipped and the
            // wait would run out.
            if (state is LoadedState && state != previous) return state
            Thread.sleep(20)
        }
        error("no conversion arrived")
    }
}
