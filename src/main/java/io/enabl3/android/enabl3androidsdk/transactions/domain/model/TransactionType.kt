/*
 * Kinds of transaction that a TransactionFilterItem can filter by.
 */
package io.enabl3.android.enabl3androidsdk.transactions.domain.model

enum class TransactionType {

    DEPOSIT,

    TRANSFER_IN,
    TRANSFER_OUT,

    REDEEM,
    MISSION_EARN,
    H2E_REWARD,

    WIDGET_CRYPTO_DEPOSIT,
    WIDGET_CRYPTO_WITHDRAWAL,

    PROMO_REWARD
}
