package domain

import io.enabl3.android.enabl3androidsdk.torrivik.domain.model.WalletInfoDomainModel

/**
 * The user's web3 wallet address and network, where crypto can be received.
 */
interface CryptoDepositRepository {
    /**
     * Not a suspend function, so the work runs on the caller's thread.
     */
    fun fetchWalletInfo(): WalletInfoDomainModel
}
