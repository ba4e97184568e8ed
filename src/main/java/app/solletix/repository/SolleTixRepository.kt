package app.solletix.repository

import io.enabl3.android.enabl3androidsdk.solletix.domain.model.WithdrawCryptoDomainModel
import java.math.BigDecimal

/**
 * Withdraws tokens to an outside crypto wallet address.
 */
interface SolleTixRepository {
    /**
     * BigDecimal keeps the token amount exact; the call suspends until a result returns.
     */
    suspend fun withdrawCrypto(amount: BigDecimal, address: String): WithdrawCryptoDomainModel
}
