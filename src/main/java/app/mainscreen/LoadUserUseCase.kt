/*
 * Fetches the user info model in the background by delegating to getUserInfo on the injected
 * repository, cast to UserRepositoryImpl.
 */
package app.mainscreen

import app.domain.UserRepository
import app.user.UserRepositoryImpl
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.common.domain.model.UserInfoDomainModel
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase

class LoadUserUseCase(private val userRepository: UserRepository,
                      coroutineContextProvider: CoroutineContextProvider) : BackgroundExecutingUseCase<Unit, UserInfoDomainModel>(coroutineContextProvider) {
    override suspend fun executeInBackground(params: Unit): UserInfoDomainModel {

        // The cast throws ClassCastException if a different UserRepository implementation is
        // injected.
        val selectedUserDomainModel = (userRepository as UserRepositoryImpl).getUserInfo()

        return selectedUserDomainModel

    }
}
