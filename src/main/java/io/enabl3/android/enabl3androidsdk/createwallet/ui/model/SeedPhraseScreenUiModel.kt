/*
 * Groups the wallet-creation step, a seed-phrase visibility flag and the phrase into one immutable
 * screen state.
 */
package io.enabl3.android.enabl3androidsdk.createwallet.ui.model

import androidx.compose.runtime.Immutable
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletStep

@Immutable
data class SeedPhraseScreenUiModel(
    val step: CreateWalletStep,
    val seedPhraseVisible: Boolean,
    val seedPhrase: SeedPhraseUiModel,
)
