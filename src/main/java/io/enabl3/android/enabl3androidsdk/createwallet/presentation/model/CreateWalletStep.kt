/*
 * Two seed-phrase steps used by the SeedPhrase screen state, in declaration order.
 */
package io.enabl3.android.enabl3androidsdk.createwallet.presentation.model

enum class CreateWalletStep {
    STEP_ONE,
    STEP_TWO
}
