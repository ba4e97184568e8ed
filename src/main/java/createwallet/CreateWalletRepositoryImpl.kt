/*
 * Calls the API to fetch seed phrase words and to create wallets, passing Enabl3.apiKey on each
 * request and running it through handleApi. Each NetworkResult is then mapped onto a domain
 * success or error type, so callers never handle network results directly.
 */
package createwallet

import repository.CreateWalletRepository
import app.network.Enabl3Api as ApiService
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.createwallet.domain.exception.CreateWalletException
import io.enabl3.android.enabl3androidsdk.createwallet.domain.exception.GetSeedPhraseException
import io.enabl3.android.enabl3androidsdk.createwallet.domain.model.CreateWalletDomainModel
import io.enabl3.android.enabl3androidsdk.createwallet.domain.model.GetSeedPhraseDomainModel
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.handleApi
import io.enabl3.android.enabl3androidsdk.datasource.model.request.CreateWalletRequestBody
import timber.log.Timber

internal class CreateWalletRepositoryImpl(
    private val enabl3Service: ApiService
) : CreateWalletRepository {

    override fun getSeedPhrase(): GetSeedPhraseDomainModel {
        val result = handleApi { enabl3Service.getSeedPhraseWords(Enabl3.apiKey) }
        // Only the result kind is logged, so the debug log never includes the seed phrase words.
        Timber.tag("CreateWalletRepositoryImpl").d("getSeedPhrase result : ${result.javaClass.simpleName}")
        // Every outcome except Success, including SuccessWithoutBody, becomes an Error holding a
        // new GetSeedPhraseException with no server detail attached, because the words can only
        // come from a response body.
        return when (result) {
            is NetworkResult.Success -> GetSeedPhraseDomainModel.Success(result.data.seedPhraseWords)
            is NetworkResult.Error -> GetSeedPhraseDomainModel.Error(GetSeedPhraseException())
            is NetworkResult.Exception -> GetSeedPhraseDomainModel.Error(GetSeedPhraseException())
            is NetworkResult.SuccessWithoutBody -> GetSeedPhraseDomainModel.Error(GetSeedPhraseException())
        }
    }

    override fun createWallet(wallets: List<String>): CreateWalletDomainModel {
        val result = handleApi {
            enabl3Service.createWallet(Enabl3.apiKey, CreateWalletRequestBody(wallets))
        }
        Timber.tag("CreateWalletRepositoryImpl").d("createWallet result : $result")
        // Unlike getSeedPhrase, SuccessWithoutBody counts as success here, since
        // CreateWalletDomainModel.Success carries no data. A server Error passes its message into
        // CreateWalletException, while a thrown Exception yields a null message.
        return when (result) {
            is NetworkResult.Success -> CreateWalletDomainModel.Success
            is NetworkResult.Error -> CreateWalletDomainModel.Error(CreateWalletException(result.message))
            is NetworkResult.Exception -> CreateWalletDomainModel.Error(CreateWalletException(null))
            is NetworkResult.SuccessWithoutBody -> CreateWalletDomainModel.Success
        }
    }
}
