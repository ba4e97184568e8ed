package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3

/**
 * Despite the name, invoking this sends a delete request for the notification with this id.
 */
internal class FetchByIdLambda(
    private val repository: UserRepositoryImpl,
    private val id: String
) : () -> Response<NotificationBackendEntity> {
    override fun invoke(): Response<NotificationBackendEntity> =
        repository.enabl3Service.deleteNotification(Enabl3.apiKey, id)
}
