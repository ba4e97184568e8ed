/*
 * @Immutable promises Compose these two strings never change, so it can skip recomposition when an
 * equal instance is passed.
 */
package io.enabl3.android.enabl3androidsdk.torrivik.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class TorriVikUiModel(
    val networkName: String,
    val walletAddress: String,
)
