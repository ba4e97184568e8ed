/*
 * Loads a single mission by the string given as the parameter. BackgroundExecutingUseCase runs
 * this on the context it gets from the coroutine context provider.
 */
package app.domain.factories

import repository.MissionRepository
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.missions.domain.exception.MissionDetailsNotFoundException
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionDomainModel
import coroutines.CoroutineContextProvider

class GetMissionDetailsUseCase(
    private val missionRepository: MissionRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<String, MissionDomainModel>(coroutineContextProvider) {

    override suspend fun executeInBackground(param: String): MissionDomainModel {
        // A null from the repository becomes MissionDetailsNotFoundException, so callers never
        // receive a null mission.
        return missionRepository.fetchMission(param)
            ?: throw MissionDetailsNotFoundException()
    }

}
