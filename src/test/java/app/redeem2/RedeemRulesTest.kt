/*
 * Runs DoRedeemUseCase against the stub backend to check that a Web3 redeem is sent to the web3
 * wallet. For a user without one, the result is an Error carrying the backend's message. redeem()
 * builds RedeemRepository from a Retrofit API and the user-info DAO of a database from
 * SdkDatabaseFactory.
 */
package app.redeem2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di.factories.AppModule
import app.di.factories.SdkDatabaseFactory
import app.di.factories.TransferModule
import app.network.Enabl3Api
import coroutines.CoroutineDispatchers
import data.redeem.RedeemRepository
import data.redeem.mapper.RedeemMapper
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.DoRedeemDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.DoRedeemRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Enabl3Backend
import java.math.BigDecimal
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class RedeemRulesTest {
    private lateinit var backend: Enabl3Backend

    @Before
    fun startBackend() {
        backend = Enabl3Backend().start()
    }

    @After
    fun stopBackend() = backend.shutdown()

    /**
     * Enabl3.init with the token comes first, so the API calls act for that token's user.
     */
    private fun redeem(token: String, rewardId: String, amount: String, wallet: WalletTypeDomainModel) = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Enabl3.init(context, token)
        val api = TransferModule.createRetrofit().create(Enabl3Api::class.java)
        // The provider hands the application context to the database factory.
        val rewards = SdkDatabaseFactory(AppModule(), Provider { context }).get().getUserinfoDao()
        DoRedeemUseCase(RedeemRepository(api, rewards, RedeemMapper()), CoroutineDispatchers.INSTANCE)
            .executeInBackground(DoRedeemRequest(rewardId, BigDecimal(amount), wallet))
    }

    /**
     * Casts to Error, so a Success result throws ClassCastException and fails the test. A null
     * error message compares as an empty string.
     */
    private fun DoRedeemDomainModel.message() = (this as DoRedeemDomainModel.Error).exception.error.orEmpty()

    @Test
    fun aWeb3RedeemGoesToTheWeb3Wallet() {
        // Without a web3 wallet the web3 endpoint refuses; the widget balance would have covered it.
        val result = redeem("no-wallet-user", "opt-coffee", "200", WalletTypeDomainModel.Web3)
        // The text is the backend's refusal, passed through the repository and mapper unchanged.
        assertEquals("The user has no Web3 wallet", result.message())
    }
}
