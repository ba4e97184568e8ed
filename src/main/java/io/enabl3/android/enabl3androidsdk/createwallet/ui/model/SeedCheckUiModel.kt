/*
 * Pairs one seed word with its prefix label as an immutable Compose model.
 */
package io.enabl3.android.enabl3androidsdk.createwallet.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class SeedCheckUiModel(
    val prefix: String,
    val seed: String,
)
