package repository

import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionDomainModel

/**
 * Missions stored on the device.
 */
interface MissionRepository {
    /**
     * Returns null when no mission is stored under the id.
     */
    suspend fun fetchMission(id: String?): MissionDomainModel?
}
