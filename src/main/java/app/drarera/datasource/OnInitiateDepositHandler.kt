/*
 * Answers the SDK's initiate-deposit callback by logging the request payload and returning a
 * response payload.
 */
package app.drarera.datasource

import com.drarera.sdk.OnInitiateDepositRequestPayload
import com.drarera.sdk.OnInitiateDepositResponsePayload
import timber.log.Timber

object OnInitiateDepositHandler {
    fun handleInitiateDeposit(idrp: OnInitiateDepositRequestPayload): OnInitiateDepositResponsePayload {
        Timber.tag("DrareRaDataSourceImpl").d("onInitiateDeposit called with payload $idrp")
        // The deposit id is a fixed literal, the same for every request, and is not taken from the
        // payload.
        return OnInitiateDepositResponsePayload(depositId = "someDepositId")
    }
}
