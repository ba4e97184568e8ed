/*
 * Result of loading missions: either the mission list with a total count, or an error wrapping a
 * DomainException.
 */
package io.enabl3.android.enabl3androidsdk.missions.domain.model

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

sealed class GetMissionsDomainModel {

    data class Success(
        val missions: List<MissionDomainModel>,
        val total: Int
    ) : GetMissionsDomainModel()

    data class Error(val exception: DomainException) : GetMissionsDomainModel()
}
