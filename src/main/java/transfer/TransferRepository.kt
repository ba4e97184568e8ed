package transfer

import io.enabl3.android.enabl3androidsdk.transfer.domain.model.TransferResultDomainModel
import java.math.BigDecimal

/**
 * Moves tokens between the widget wallet and the web3 wallet.
 */
interface TransferRepository {
    /**
     * BigDecimal keeps the exact decimal amount, so 0.1 is not rounded as a binary float would be.
     */
    fun transferIn(amount: BigDecimal): TransferResultDomainModel

    fun transferOut(amount: BigDecimal): TransferResultDomainModel
}
