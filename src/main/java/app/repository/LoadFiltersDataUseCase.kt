/*
 * Collects what the transaction filters need: the user's features, the wallet type and whether
 * filtering is enabled. Each preference is read once, as its current value, and the three are
 * returned together as a Success.
 */
package app.repository

import app.user.UserRepositoryImpl
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.FiltersDataDomainModel
import kotlinx.coroutines.flow.first
import app.domain.UserRepository

class LoadFiltersDataUseCase(
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Unit, FiltersDataDomainModel>(coroutineContextProvider) {

    override suspend fun executeInBackground(params: Unit): FiltersDataDomainModel {
        // The repository must be a UserRepositoryImpl, since getFeatures and preferencesDataStore
        // are reached only through this cast.
        val features = (userRepository as UserRepositoryImpl).getFeatures()
        // first() suspends until the flow emits and then takes that single value; true maps to
        // Web3 and false to Widget.
        val walletType = if(userRepository.preferencesDataStore.isWeb3Flow.first()) WalletTypeDomainModel.Web3 else WalletTypeDomainModel.Widget
        val isFilterEnabled = userRepository.preferencesDataStore.isFilterEnabledFlow.first()
        return FiltersDataDomainModel.Success(features, walletType, isFilterEnabled)
    }
}
