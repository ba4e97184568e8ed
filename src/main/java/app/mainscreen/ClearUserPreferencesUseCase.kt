/*
 * Marks the first visit through the concrete user repository, then passes a ClearBooleanPreference
 * transform to that repository's preferences DataStore edit, all in the background.
 */
package app.mainscreen

import androidx.datastore.preferences.core.edit
import app.preferences2.ClearBooleanPreference
import app.domain.UserRepository
import app.user.UserRepositoryImpl
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase

class ClearUserPreferencesUseCase(private val userRepository: UserRepository,
                    coroutineContextProvider: CoroutineContextProvider) : BackgroundExecutingUseCase<Unit, Unit>(coroutineContextProvider) {
  override suspend fun executeInBackground(params: Unit): Unit {

    (userRepository as UserRepositoryImpl).setFirstVisit()
    (userRepository).preferencesDataStore.dataStore.edit(
      ClearBooleanPreference())

    return Unit
  }
}
