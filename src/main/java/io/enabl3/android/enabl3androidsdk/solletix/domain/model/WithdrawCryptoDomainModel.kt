/*
 * Models an outcome as Success with a BigDecimal amount, or Error limited to
 * WithdrawCryptoException, so its nullable text is reachable without a cast.
 */
package io.enabl3.android.enabl3androidsdk.solletix.domain.model

import io.enabl3.android.enabl3androidsdk.solletix.domain.exception.WithdrawCryptoException

import java.math.BigDecimal

sealed class WithdrawCryptoDomainModel {
    data class Success(
        val amount: BigDecimal,
    ) : WithdrawCryptoDomainModel()

    data class Error(val exception: WithdrawCryptoException) : WithdrawCryptoDomainModel()
}
