/*
 * A closed set of two singleton wallet kinds, so `when` can match them exhaustively.
 */
package io.enabl3.android.enabl3androidsdk.common.domain.model

sealed class WalletTypeDomainModel {
    data object Web3 : WalletTypeDomainModel()
    data object Widget : WalletTypeDomainModel()
}
