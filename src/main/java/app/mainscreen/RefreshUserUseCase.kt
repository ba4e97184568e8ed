package app.mainscreen

import app.domain.UserRepository
import app.user.UserRepositoryImpl
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase

class RefreshUserUseCase(private val userRepository: UserRepository,
                      coroutineContextProvider: CoroutineContextProvider
                      ) : BackgroundExecutingUseCase<User?, Unit>(coroutineContextProvider) {
    override suspend fun executeInBackground(params: Unit): User? {

        // Despite the class name, this returns the result of getAppColors(). The cast fails with
        // ClassCastException for any non-UserRepositoryImpl repository.
        val selectedUserDomainModel = (userRepository as UserRepositoryImpl).getAppColors()

        return selectedUserDomainModel

    }
}
