package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3

/**
 * Invoking this changes server state by marking new friends as joined. It does not just read.
 */
internal class FetchBannerLambda(
    private val repository: UserRepositoryImpl
) : () -> Response<MarkNewFriendsJoinedBackendEntity> {
    override fun invoke(): Response<MarkNewFriendsJoinedBackendEntity> =
        repository.enabl3Service.markNewFriendsJoined(Enabl3.apiKey)
}
