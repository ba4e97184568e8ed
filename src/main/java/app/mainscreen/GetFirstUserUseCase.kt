/*
 * Reads the app colors model once, in the background, by taking the first value emitted by the
 * user flow of the concrete repository's preferences DataStore.
 */
package app.mainscreen

import app.domain.UserRepository
import app.user.UserRepositoryImpl
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.main.domain.model.AppColorsDomainModel
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import kotlinx.coroutines.flow.first

class GetFirstUserUseCase(private val userRepository: UserRepository,
                           coroutineContextProvider: CoroutineContextProvider) : BackgroundExecutingUseCase<Unit, AppColorsDomainModel>(coroutineContextProvider) {
    override suspend fun executeInBackground(params: Unit): AppColorsDomainModel {

        // first() suspends until one value arrives, then stops collecting; a flow that completes
        // without emitting makes it throw NoSuchElementException.
        val selectedUserModel= (userRepository as UserRepositoryImpl).preferencesDataStore.userFlow.first()
        return selectedUserModel
    }
}
