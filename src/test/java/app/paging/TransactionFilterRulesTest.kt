/*
 * Checks which TransactionType chips TransactionUiHelper.buildTransactionTypes builds from the
 * features that FeatureAvailability.resolveAvailableFeatures resolves. Those features depend on
 * the enabled feature list, the web3 flag and whether a web3 wallet exists. Lists are compared
 * with equals, so each expected list fixes the chip order as well as which chips appear.
 */
package app.paging

import app.enabl3.util.FeatureAvailability
import app.enabl3.util.TransactionUiHelper
import io.enabl3.android.enabl3androidsdk.common.domain.model.FeatureType
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType.DEPOSIT
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType.H2E_REWARD
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType.MISSION_EARN
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType.PROMO_REWARD
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType.REDEEM
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType.TRANSFER_IN
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType.TRANSFER_OUT
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType.WIDGET_CRYPTO_DEPOSIT
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType.WIDGET_CRYPTO_WITHDRAWAL
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which type filters the activity's filter sheet offers, by enabled features and wallet. */
class TransactionFilterRulesTest {

    /**
     * Passes no selected names and keeps only each chip's type, in order. hasWeb3Wallet defaults
     * to false.
     */
    private fun filters(features: List<FeatureType>, web3: Boolean, hasWeb3Wallet: Boolean = false): List<TransactionType> =
        TransactionUiHelper.buildTransactionTypes(
            FeatureAvailability.resolveAvailableFeatures(hasWeb3Wallet, features, web3),
            setOf(),
        ).map { it.transactionType }

    /**
     * These four appear in every expected list in this relative order. Crypto types go between
     * H2E_REWARD and PROMO_REWARD rather than after all four.
     */
    private val always = listOf(REDEEM, MISSION_EARN, H2E_REWARD, PROMO_REWARD)

    @Test
    fun widgetWalletOffersDepositOnlyWithTheDepositFeature() {
        // With the DEPOSIT feature, DEPOSIT leads the list; without it, only the four remain.
        assertEquals(listOf(DEPOSIT) + always, filters(listOf(FeatureType.DEPOSIT), web3 = false))
        assertEquals(always, filters(listOf(), web3 = false))
    }

    @Test
    fun cryptoInOutAddsSendAndReceiveAndAWeb3WalletAddsTransfers() {
        // CRYPTO_IN_OUT inserts WIDGET_CRYPTO_DEPOSIT and WIDGET_CRYPTO_WITHDRAWAL just before
        // PROMO_REWARD.
        assertEquals(
            listOf(DEPOSIT, REDEEM, MISSION_EARN, H2E_REWARD, WIDGET_CRYPTO_DEPOSIT, WIDGET_CRYPTO_WITHDRAWAL, PROMO_REWARD),
            filters(listOf(FeatureType.DEPOSIT, FeatureType.CRYPTO_IN_OUT), web3 = false),
        )
        // A web3 wallet alone, with no features and web3 false, still puts TRANSFER_IN and
        // TRANSFER_OUT first.
        assertEquals(
            listOf(TRANSFER_IN, TRANSFER_OUT) + always,
            filters(listOf(), web3 = false, hasWeb3Wallet = true),
        )
    }

    @Test
    fun web3WalletOffersTransfersButNoDeposit() {
        // web3 true drops DEPOSIT even though the feature is enabled, and adds the two transfers
        // in front.
        assertEquals(listOf(TRANSFER_IN, TRANSFER_OUT) + always, filters(listOf(FeatureType.DEPOSIT), web3 = true))
        // The transfers lead and the crypto pair still sits before PROMO_REWARD.
        assertEquals(
            listOf(TRANSFER_IN, TRANSFER_OUT, REDEEM, MISSION_EARN, H2E_REWARD, WIDGET_CRYPTO_DEPOSIT, WIDGET_CRYPTO_WITHDRAWAL, PROMO_REWARD),
            filters(listOf(FeatureType.CRYPTO_IN_OUT), web3 = true),
        )
    }

    @Test
    fun aChipIsSelectedWhenItsTypeNameIsSelected() {
        // Selection is given as type names in strings. Only the chip whose type name is in the set
        // reports isSelected.
        val items = TransactionUiHelper.buildTransactionTypes(
            FeatureAvailability.resolveAvailableFeatures(false, listOf(), false),
            setOf("REDEEM"),
        )
        assertEquals(listOf(REDEEM), items.filter { it.isSelected }.map { it.transactionType })
    }
}
