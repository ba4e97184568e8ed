/*
 * Serves single missions from the local DAO. It exposes its service, paging source, mapper and DAO
 * as public fields so the paging helpers in this package can use them.
 */
package app.flow.mapping2

import mission.data.MissionDao
import io.enabl3.android.enabl3androidsdk.datasource.paging.MissionsPagingSource
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionDomainModel
import app.mapping.altpayload.MissionProgressMapperHolder
import app.network.Enabl3Api
import repository.MissionRepository as MissionRepositoryPort

internal class MissionRepository(
    val enabl3Service: Enabl3Api,
    val missionsPagingSource: MissionsPagingSource,
    val missionMapper: MissionProgressMapperHolder,
    val missionDao: MissionDao
) : MissionRepositoryPort {

    /**
     * Reads only the DAO, never the service. When `fetch` finds no row, the result is null, and
     * null items map to an empty progress list.
     */
    override suspend fun fetchMission(id: String?): MissionDomainModel? {
        return missionDao.fetch(id)?.let {
            MissionDomainModel(
                goalDueDate = it.goalDueDate,
                rewardAmount = it.rewardAmount,
                name = it.name,
                id = it.id,
                renewable = it.renewable,
                durationDays = it.durationDays,
                totalProgressPercent = it.totalProgressPercent,
                imageUrl = it.imageUrl,
                items = missionMapper.missionProgressMapper.map(it.items.orEmpty())
            )
        }
    }

}
