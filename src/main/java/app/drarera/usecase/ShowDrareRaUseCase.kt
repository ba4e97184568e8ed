/*
 * Coordinates two other use cases and a repository to launch DrareRa for a BigDecimal amount,
 * returning a domain model instead of throwing. The sub-use-cases are started with executeAsync
 * and awaited in turn. Every repository call is wrapped in withContext on the main dispatcher and
 * then resumes on the calling context. Properties are fetched and stored before the signature URL
 * is read, and showDrareRa runs only after the signature call succeeds.
 */
package app.drarera.usecase

import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.drarera.domain.exception.GetPropertiesException
import io.enabl3.android.enabl3androidsdk.drarera.domain.exception.GetSignatureException
import io.enabl3.android.enabl3androidsdk.drarera.domain.model.MoonPropertiesDomainModel
import io.enabl3.android.enabl3androidsdk.drarera.domain.model.MoonSignatureDomainModel
import io.enabl3.android.enabl3androidsdk.drarera.domain.model.ShowDrareRaDomainModel
import kotlinx.coroutines.withContext
import app.drarera.repository.DrareRaRepository as MoonPayRepository
import java.math.BigDecimal

/**
 * Runs the DrareRa flow for an amount: load properties, store them with the amount, fetch a
 * signature for the repository's sign URL, then show DrareRa. Each failure stops the flow early as
 * an Error.
 */
class ShowDrareRaUseCase constructor(
    val drareRaRepository: MoonPayRepository,
    private val getMoonPropertiesUseCase: GetMoonPropertiesUseCase,
    private val getMoonSignatureUseCase: GetMoonSignatureUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<BigDecimal, ShowDrareRaDomainModel>(
    coroutineContextProvider = coroutineContextProvider
) {

    override suspend fun executeInBackground(input: BigDecimal): ShowDrareRaDomainModel {
        val props: MoonPropertiesDomainModel =
            getMoonPropertiesUseCase.executeAsync(
                input = Unit
            )
            .await()
        // Only the Error variant ends the flow here; any other properties result is handed to the
        // repository unchanged.
        if (props is MoonPropertiesDomainModel.Error) {
            return ShowDrareRaDomainModel.Error(GetPropertiesException())
        }
        withContext(coroutineContextProvider.mainDispatcher) {
            drareRaRepository.setMoonProperties(
                properties = props,
                amount = input
            )
        }

        // Read only after setMoonProperties has completed, since each withContext block suspends
        // until its body finishes.
        val signUrl: String = withContext(coroutineContextProvider.mainDispatcher) {
            drareRaRepository.getSignatureUrl()
        }

        val sig: MoonSignatureDomainModel =
            getMoonSignatureUseCase.executeAsync(
                input = signUrl
            )
            .await()

        // On a signature error the properties stay stored but DrareRa is not shown.
        if (sig is MoonSignatureDomainModel.Error) {
            return ShowDrareRaDomainModel.Error(GetSignatureException())
        }
        withContext(coroutineContextProvider.mainDispatcher) {
            drareRaRepository.showDrareRa(
                signature = sig
            )
        }

        // Reached only when neither sub-use-case returned its Error variant.
        return ShowDrareRaDomainModel.Success
    }

}
