/*
 * Supplies a fixed network description: executeInBackground ignores its Unit input and the
 * repository, and always returns a Success model with the name "Polygon Mainnet" and the
 * polygon_ic drawable, so every call gives the same value.
 */
package app.solletix.usecase

import app.solletix.repository.SolleTixRepository
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.solletix.domain.model.CryptoNetworkDomainModel

class GetPolygonNetworkUseCase(
    private val repository: SolleTixRepository,
    coroutineContextProvider: CoroutineContextProvider,
) : BackgroundExecutingUseCase<Unit, CryptoNetworkDomainModel>(coroutineContextProvider) {

    override suspend fun executeInBackground(value: Unit): CryptoNetworkDomainModel {
        return CryptoNetworkDomainModel.Success("Polygon Mainnet", R.drawable.polygon_ic)
    }

}
