/*
 * Success carries no data, so a caller only learns completion; Error wraps CreateWalletException,
 * whose nullable text holds any detail.
 */
package io.enabl3.android.enabl3androidsdk.createwallet.domain.model

import io.enabl3.android.enabl3androidsdk.createwallet.domain.exception.CreateWalletException

/**
 * Domain model of Creating Wallet results.
 *
 */
internal sealed class CreateWalletDomainModel {
    data object Success : CreateWalletDomainModel()
    data class Error(val exception: CreateWalletException) : CreateWalletDomainModel()
}
