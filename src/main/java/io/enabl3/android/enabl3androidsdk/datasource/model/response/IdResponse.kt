/*
 * Carries a single string identifier from the JSON field named id.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

data class IdResponse(
    val id: String
)
