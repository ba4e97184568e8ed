/*
 * Closed set of two wallet kinds, so a `when` over it needs no else branch.
 */
package io.enabl3.android.enabl3androidsdk.main.ui.model

sealed class WalletTypeUiModel {

    data object Web3 : WalletTypeUiModel()

    data object Widget : WalletTypeUiModel()
}
