/*
 * Wraps a single boolean read from the JSON field named value.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

data class HasWalletResponse(
    val value: Boolean
)
