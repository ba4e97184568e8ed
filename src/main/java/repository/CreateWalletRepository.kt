package repository

import io.enabl3.android.enabl3androidsdk.createwallet.domain.model.CreateWalletDomainModel
import io.enabl3.android.enabl3androidsdk.createwallet.domain.model.GetSeedPhraseDomainModel

/**
 * Seed phrase and web3 wallet creation on the backend.
 */
internal interface CreateWalletRepository {
    /**
     * These are plain functions, not suspend ones: each call runs on the caller's thread.
     */
    fun getSeedPhrase(): GetSeedPhraseDomainModel

    fun createWallet(wallets: List<String>): CreateWalletDomainModel
}
