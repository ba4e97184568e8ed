/*
 * Sits between a pager of network mission models and a collector of domain models. Each item of
 * each received page is first written to the repository's DAO as a `MissionEntity`, then mapped to
 * a `MissionDomainModel` for the downstream collector.
 */
package app.flow.mapping2

import androidx.paging.PagingData
import androidx.paging.map
import io.enabl3.android.enabl3androidsdk.datasource.model.entities.MissionEntity
import io.enabl3.android.enabl3androidsdk.datasource.model.response.MissionDataSourceModel
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionDomainModel
import kotlinx.coroutines.flow.FlowCollector

// Stores every loaded mission in the database before handing it on as a domain model.
internal class MissionPagingCollector(
    private val collector: FlowCollector<PagingData<MissionDomainModel>>,
    private val repository: MissionRepository
) : FlowCollector<PagingData<MissionDataSourceModel>> {

    /**
     * `PagingData.map` is lazy, so the inserts run as items pass through to the downstream
     * collector, not when `emit` is called.
     */
    override suspend fun emit(value: PagingData<MissionDataSourceModel>) {
        collector.emit(
            value.map { data ->
                repository.missionDao.insert(
                    MissionEntity(
                        id = data.id,
                        goalDueDate = data.goalDueDate,
                        rewardAmount = data.rewardAmount,
                        name = data.name,
                        renewable = data.renewable,
                        durationDays = data.durationDays,
                        totalProgressPercent = data.totalProgressPercent,
                        imageUrl = data.imageUrl,
                        items = data.items
                    )
                )
                // The entity keeps `items` as received, possibly null. The domain model turns null
                // items into an empty list before the progress mapper. If the insert above throws,
                // this model is never built.
                MissionDomainModel(
                    goalDueDate = data.goalDueDate,
                    rewardAmount = data.rewardAmount,
                    name = data.name,
                    id = data.id,
                    renewable = data.renewable,
                    durationDays = data.durationDays,
                    totalProgressPercent = data.totalProgressPercent,
                    imageUrl = data.imageUrl,
                    items = repository.missionMapper.missionProgressMapper.map(data.items.orEmpty())
                )
            }
        )
    }

}
