/*
 * Builds a paged stream of missions. A Pager draws pages from a PagingSourceLambda over the
 * concrete repository, and the resulting flow is wrapped with that same repository in a MappedFlow
 * for the caller.
 */
package app.domain.factories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import repository.MissionRepository
import app.flow.mapping2.MappedFlow
import app.flow.mapping2.MissionRepository as MissionRepositoryImpl
import app.flow.mapping2.PagingSourceLambda
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import coroutines.CoroutineContextProvider

class GetMissionsPagingUseCase(
    private val missionsRepository: MissionRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Unit, MappedFlow>(coroutineContextProvider) {

    override suspend fun executeInBackground(param: Unit): MappedFlow {
        // The injected repository must be the concrete mapping2 implementation; any other
        // MissionRepository makes this cast throw ClassCastException.
        val repository = missionsRepository as MissionRepositoryImpl
        // Each page holds 20 items, and the next load starts when 2 unseen items remain; a null
        // initial key leaves the first key to the paging source.
        val flow = Pager(
            config = PagingConfig(20, 2),
            pagingSourceFactory = PagingSourceLambda(repository),
            initialKey = null
        ).flow
        return MappedFlow(flow, repository)
    }
}
