/*
 * Feature record: id, code, enabled flag, and optional name and description.
 */
package io.enabl3.android.enabl3androidsdk.common.domain.model

data class UserFeatureDomainModel(
    val id: String,

    val code: FeatureType,

    val name: String?,

    val description: String?,

    val enabled: Boolean
)
