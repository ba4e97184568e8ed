package app.flow.mapping2

import io.enabl3.android.enabl3androidsdk.Enabl3

/**
 * Fetches one page of missions with the SDK's current API key, read at call time rather than at
 * construction.
 */
internal class ServiceCallLambda(
    private val repository: MissionRepository,
    private val page: Int
) : () -> Any {
    override fun invoke(): Any =
        repository.enabl3Service.getMissions(Enabl3.apiKey, page)
}
