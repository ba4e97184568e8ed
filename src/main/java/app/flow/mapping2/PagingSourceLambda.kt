package app.flow.mapping2

import io.enabl3.android.enabl3androidsdk.datasource.paging.MissionsPagingSource

/**
 * Always returns the repository's single paging source instance instead of creating a new one per
 * call.
 */
internal class PagingSourceLambda(
    private val repository: MissionRepository
) : () -> MissionsPagingSource {
    override fun invoke(): MissionsPagingSource = repository.missionsPagingSource
}
