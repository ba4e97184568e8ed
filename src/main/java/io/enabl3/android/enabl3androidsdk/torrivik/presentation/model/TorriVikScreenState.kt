/*
 * Models the three states a wallet screen can render: loading, loaded with network name and
 * address, or an error model.
 */
package io.enabl3.android.enabl3androidsdk.torrivik.presentation.model

import io.enabl3.android.enabl3androidsdk.common.presentation.model.SimpleErrorPresentationModel

sealed class TorriVikScreenState {
    data object Loading: TorriVikScreenState()
    data class Loaded(
        val networkName: String,

        val walletAddress: String,
    ): TorriVikScreenState()
    data class Error(val error: SimpleErrorPresentationModel): TorriVikScreenState()
}
