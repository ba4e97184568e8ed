/*
 * A closed set of six feature kinds, with UNDEFINED as its own constant.
 */
package io.enabl3.android.enabl3androidsdk.common.domain.model

enum class FeatureType {
    WEB3, INTERNAL_APP_CURRENCY, DEPOSIT, CRYPTO_IN_OUT, TRADING, UNDEFINED
}
