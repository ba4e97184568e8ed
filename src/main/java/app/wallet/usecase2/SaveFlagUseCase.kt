/*
 * Writes a Boolean into the preferences DataStore by passing it to SetBooleanPreferenceC as the
 * edit transform.
 */
package app.wallet.usecase2

import androidx.datastore.preferences.core.edit
import app.preferences2.SetWeb3Selected as SetBooleanPreferenceC
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import app.domain.UserRepository

class SaveFlagUseCase(
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Boolean, Unit>(coroutineContextProvider) {
    override suspend fun executeInBackground(params: Boolean) {
        // edit applies the transform as one atomic update and returns only after the new value has
        // been persisted.
        userRepository.preferencesDataStore.dataStore.edit(
            transform = SetBooleanPreferenceC(params)
        )
    }
}
