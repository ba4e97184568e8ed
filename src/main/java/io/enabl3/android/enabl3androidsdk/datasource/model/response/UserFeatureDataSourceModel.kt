/*
 * Describes one user feature by id and code, with optional name and description text and an
 * enabled flag.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

data class UserFeatureDataSourceModel(
    val id: String,
    val code: String,
    val name: String?,
    val description: String?,
    val enabled: Boolean
)
