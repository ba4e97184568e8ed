package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3

/**
 * Invoking this changes server state by marking the first visit. It does not just read.
 */
internal class FetchSummaryLambda(
    private val repository: UserRepositoryImpl
) : () -> Response<MarkFirstVisitBackendEntity> {
    override fun invoke(): Response<MarkFirstVisitBackendEntity> =
        repository.enabl3Service.markFirstVisit(Enabl3.apiKey)
}
