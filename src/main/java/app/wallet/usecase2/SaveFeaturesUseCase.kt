/*
 * Persists a set of FeatureType values in the preferences DataStore as a set of their name
 * strings.
 */
package app.wallet.usecase2

import androidx.datastore.preferences.core.edit
import app.preferences2.SetStringSetPreference
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.common.domain.model.FeatureType
import app.domain.UserRepository

class SaveFeaturesUseCase(
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Set<FeatureType>, Unit>(coroutineContextProvider) {
    override suspend fun executeInBackground(params: Set<FeatureType>) {
        // DataStore edit applies the SetStringSetPreference transform and suspends until the
        // change is written; toSet removes any duplicate names first.
        userRepository.preferencesDataStore.dataStore.edit(
            transform = SetStringSetPreference(params.map { featureType -> featureType.name }.toSet())
        )
    }
}
