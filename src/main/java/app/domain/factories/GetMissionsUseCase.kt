/*
 * Fetches one page of missions from the network, turns the response into domain models and, on
 * success, writes them to the local Room database before returning the result. The Int parameter
 * goes with the concrete repository into ServiceCallLambda for handleApi, which wraps the call as
 * a NetworkResult. That outcome decides whether the two database writes run.
 */
package app.domain.factories

import androidx.room.CoroutinesRoom
import repository.MissionRepository
import app.flow.mapping2.MissionRepository as MissionRepositoryImpl
import app.flow.mapping2.ServiceCallLambda
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.entities.MissionEntity
import io.enabl3.android.enabl3androidsdk.datasource.model.handleApi
import io.enabl3.android.enabl3androidsdk.datasource.model.response.MissionProgressDataSourceModel
import io.enabl3.android.enabl3androidsdk.missions.domain.exception.NoMissionsException
import io.enabl3.android.enabl3androidsdk.missions.domain.model.GetMissionsDomainModel
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionDomainModel
import mission.data.MissionDaoImpl
import mission.data.SaveMissionsCallable
import mission.data.SaveMissionsWithProgressCallable
import coroutines.CoroutineContextProvider

class GetMissionsUseCase(
    private val missionRepository: MissionRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Int, GetMissionsDomainModel>(coroutineContextProvider) {

    override suspend fun executeInBackground(param: Int): GetMissionsDomainModel {
        // The repository and its missionDao must be the concrete implementations, or these casts
        // throw ClassCastException.
        val repository = missionRepository as MissionRepositoryImpl
        val remoteResult = handleApi(ServiceCallLambda(repository, param)).let{
            // Only Success yields missions; the three other outcomes all collapse into the same
            // Error holding NoMissionsException, so callers can't tell a failed call from one
            // without a body.
            when (it) {
                is NetworkResult.Success -> {
                    val missions = it.data.results.map { entity ->
                        val progress = repository.missionMapper.missionProgressMapper.map(entity.items ?: emptyList())
                        MissionDomainModel(
                            entity.goalDueDate, entity.rewardAmount, entity.name, entity.id,
                            entity.renewable, entity.durationDays, entity.totalProgressPercent,
                            entity.imageUrl, progress
                        )
                    }
                    // The total is taken from the response as is, next to the mapped list; an
                    // empty results list still gives Success with zero missions.
                    GetMissionsDomainModel.Success(missions, it.data.total)
                }
                is NetworkResult.Error,
                is NetworkResult.Exception,
                is NetworkResult.SuccessWithoutBody -> GetMissionsDomainModel.Error(NoMissionsException())
            }
        }

        // The writes run only after a successful fetch; on Error the local data is left untouched
        // and the error is returned as is.
        if(remoteResult is GetMissionsDomainModel.Success) {
            // Store the fetched missions in the local database
            val dao = repository.missionDao as MissionDaoImpl
            // With inTransaction set to true, Room runs SaveMissionsCallable in its own
            // transaction, which finishes before the entities below are built and saved in a
            // second, separate transaction.
            CoroutinesRoom.execute(dao.db, true, SaveMissionsCallable(dao))
            val entities = remoteResult.missions.map { mission ->
                val progress = (mission.items ?: emptyList()).map { item ->
                    MissionProgressDataSourceModel(
                        item.eventName, item.status, item.progress, item.goalValue, item.oncePerDay
                    )
                }
                // The argument order differs from the domain constructor above: id comes first
                // here, but fourth there.
                MissionEntity(
                    mission.id, mission.goalDueDate, mission.rewardAmount, mission.name,
                    mission.renewable, mission.durationDays, mission.totalProgressPercent,
                    mission.imageUrl, progress
                )
            }
            CoroutinesRoom.execute(dao.db, true, SaveMissionsWithProgressCallable(dao, entities))
        }
        // Either outcome is returned; an exception thrown by a database write propagates instead
        // of this value.
        return remoteResult
    }
}
