/*
 * Outcome of a wallet check: either a success holding the boolean answer, or a domain exception.
 */
package io.enabl3.android.enabl3androidsdk.common.domain.model

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

sealed class HasWalletDomainModel {
    data class Success(val hasWallet: Boolean) : HasWalletDomainModel()
    data class Error(val exception: DomainException) : HasWalletDomainModel()
}
