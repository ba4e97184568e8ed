package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3

/**
 * Always asks for the first page, index 0, with a fixed size of 20 notifications.
 */
internal class FetchPageLambda(
    private val repository: UserRepositoryImpl
) : () -> Response<PageNotificationBackendEntity> {
    override fun invoke(): Response<PageNotificationBackendEntity> =
        repository.enabl3Service.getNotifications(Enabl3.apiKey, 0, 20)
}
