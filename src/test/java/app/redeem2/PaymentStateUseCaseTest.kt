/*
 * Checks what PaymentStateUseCase reports for each mix of enabled features, stored web3 choice and
 * existing web3 wallet. It reports the offered wallets with their balances, whether the
 * payment-source selector is enabled, the selected wallet and that wallet's balance. Each test
 * starts the stub backend, initialises the SDK with a token that names its scenario and may create
 * a wallet through the API. It then saves the features and flag and runs the use case. Afterwards
 * the backend stops and the shared data store is cleared.
 */
package app.redeem2

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.di.factories.TransferModule
import app.network.Enabl3Api
import app.preferences2.PreferencesRepository
import app.preferences2.dataStore
import app.user.UserRepositoryImpl
import app.wallet.usecase2.FirstWalletValueUseCase
import app.wallet.usecase2.GetEnabledFeaturesUseCase
import app.wallet.usecase2.GetBalanceAmountUseCase
import app.wallet.usecase2.GetBalanceUseCase
import app.wallet.usecase2.HasWalletUseCase
import app.wallet.usecase2.SaveFeaturesUseCase
import app.wallet.usecase2.SaveFlagUseCase
import coroutines.CoroutineDispatchers
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.common.domain.model.FeatureType
import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel.Web3
import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel.Widget
import io.enabl3.android.enabl3androidsdk.datasource.model.request.CreateWalletRequestBody
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.PaymentStateDomainModel
import kotlinx.coroutines.runBlocking
import mappers.UserInfoMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Enabl3Backend

/** Which wallets the payment sheet offers, for the enabled features and the user's wallets. */
@RunWith(RobolectricTestRunner::class)
class PaymentStateUseCaseTest {
    private lateinit var backend: Enabl3Backend

    @Before
    fun startBackend() {
        // start() returns the backend, which is kept so stopBackend can shut it down.
        backend = Enabl3Backend().start()
    }

    @After
    fun stopBackend() {
        backend.shutdown()
        // The data store instance outlives the test; leave no wallet choice for the next one.
        runBlocking { ApplicationProvider.getApplicationContext<Context>().dataStore.edit { it.clear() } }
    }

    /**
     * Order matters here. Enabl3.init must run before the API calls, which send Enabl3.apiKey. The
     * wallet must be created, and the features and flag saved, before PaymentStateUseCase reads
     * them.
     */
    private fun paymentState(token: String, features: Set<FeatureType>, web3Selected: Boolean, withWallet: Boolean): PaymentStateDomainModel =
        runBlocking {
            val context = ApplicationProvider.getApplicationContext<Context>()
            Enabl3.init(context, token)
            val api = TransferModule.createRetrofit().create(Enabl3Api::class.java)
            if (withWallet) {
                // Fetches seed words and posts them back to create the web3 wallet. The !! fails
                // the test if the body is null.
                val words = api.getSeedPhraseWords(Enabl3.apiKey).execute().body()!!.seedPhraseWords
                api.createWallet(Enabl3.apiKey, CreateWalletRequestBody(words)).execute()
            }
            val users = UserRepositoryImpl(api, PreferencesRepository(context.dataStore), UserInfoMapper())
            val d = CoroutineDispatchers.INSTANCE
            // Both saves go through the same repository instance the payment use cases read from.
            SaveFeaturesUseCase(users, d).executeInBackground(features)
            SaveFlagUseCase(users, d).executeInBackground(web3Selected)
            PaymentStateUseCase(
                HasWalletUseCase(users, d), FirstWalletValueUseCase(users, d), GetBalanceUseCase(users, d),
                GetBalanceAmountUseCase(users, d), GetEnabledFeaturesUseCase(users, d), d
            ).executeInBackground(Unit)
        }

    /**
     * Pairs each wallet type with its balance as plain text, so 1500 reads "1500" and never
     * "1.5E+3", keeping the use case's order.
     */
    private fun PaymentStateDomainModel.offered() =
        availableWalletsAndBalance.map { it.walletType to it.balance.toPlainString() }

    @Test
    fun withoutTheWeb3FeatureOnlyTheWidgetWalletIsOffered() {
        val state = paymentState("no-web3-feature", setOf(FeatureType.DEPOSIT), web3Selected = false, withWallet = true)
        // A single wallet leaves nothing to choose, so the selector is off and Widget is selected.
        assertEquals(listOf(Widget to "1500"), state.offered())
        assertEquals(false, state.selectPaymentSourceEnabled)
        assertEquals(Widget, state.selectedWalletType)
    }

    @Test
    fun theWeb3FeatureWithoutAWalletOffersOnlyTheWidget() {
        // The WEB3 feature without a created wallet still offers only the widget.
        val state = paymentState("web3-no-wallet", setOf(FeatureType.WEB3), web3Selected = false, withWallet = false)
        assertEquals(listOf(Widget to "1500"), state.offered())
        assertEquals(false, state.selectPaymentSourceEnabled)
    }

    @Test
    fun theWeb3FeatureWithAWalletOffersBothAndFollowsTheSelectedWallet() {
        val state = paymentState("web3-wallet", setOf(FeatureType.WEB3), web3Selected = true, withWallet = true)
        // Web3 is listed before Widget, with the new wallet's balance of 0.
        assertEquals(listOf(Web3 to "0", Widget to "1500"), state.offered())
        assertEquals(true, state.selectPaymentSourceEnabled)
        // The stored web3Selected true is what makes Web3 the selected type.
        assertEquals(Web3, state.selectedWalletType)
        // The balance shown for the payment source is the selected Web3 wallet's.
        assertEquals("0", state.selectedWalletBalance.toPlainString())
    }
}
