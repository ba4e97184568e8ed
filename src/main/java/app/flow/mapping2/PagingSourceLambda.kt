package app.flow.mapping2

import io.enabl3.android.enabl3androidsdk.datasource.paging.MissionsPagingSource

/**
 * Creates a new paging source over the repository's service on each call, as the pager asks for
 * one per generation.
 */
internal class PagingSourceLambda(
    private val repository: MissionRepository
) : () -> MissionsPagingSource {
    override fun invoke(): MissionsPagingSource = MissionsPagingSource(repository.enabl3Service)
}
