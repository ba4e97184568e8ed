/*
 * Holds a wallet lookup result: success with network name and address, or an error wrapping a
 * DomainException.
 */
package io.enabl3.android.enabl3androidsdk.torrivik.domain.model

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

sealed class WalletInfoDomainModel {
    data class Success(val networkName: String, val walletAddress: String) : WalletInfoDomainModel()
    data class Error(val exception: DomainException) : WalletInfoDomainModel()
}
