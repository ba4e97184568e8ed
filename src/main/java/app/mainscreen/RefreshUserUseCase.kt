/*
 * Fetches the app colors model in the background by delegating to getAppColors on the injected
 * repository, which must be a UserRepositoryImpl.
 */
package app.mainscreen

import app.domain.UserRepository
import app.user.UserRepositoryImpl
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.main.domain.model.AppColorsDomainModel
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase

class RefreshUserUseCase(private val userRepository: UserRepository,
                      coroutineContextProvider: CoroutineContextProvider
                      ) : BackgroundExecutingUseCase<Unit, AppColorsDomainModel>(coroutineContextProvider) {
    override suspend fun executeInBackground(params: Unit): AppColorsDomainModel {

        // Any other UserRepository implementation makes this cast throw ClassCastException before
        // the repository is queried.
        val selectedUserDomainModel = (userRepository as UserRepositoryImpl).getAppColors()

        return selectedUserDomainModel

    }
}
