/*
 * Wraps a single signature string returned in a JSON response.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

data class MoonSignature(
    val signature: String,
)
