/*
 * Models an outcome as either Success, holding a display name and an Int resource id, or Error
 * wrapping any DomainException.
 */
package io.enabl3.android.enabl3androidsdk.solletix.domain.model

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

sealed class CryptoNetworkDomainModel {
    data class Success(
        val networkName: String,
        val networkIconResId: Int,
    ) : CryptoNetworkDomainModel()

    data class Error(val exception: DomainException) : CryptoNetworkDomainModel()
}
