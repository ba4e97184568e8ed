/*
 * Copies the transfer-out, transfer-in and crypto-withdraw commissions from the response into a
 * Success domain model. It has no error path.
 */
package mappers

import io.enabl3.android.enabl3androidsdk.common.domain.model.CommissionsDomainModel
import io.enabl3.android.enabl3androidsdk.datasource.model.response.TransferCommissionsResponse

object TransferCommissionsMapper {

    fun toCommissionsDomainModel(response: TransferCommissionsResponse): CommissionsDomainModel.Success {
        return CommissionsDomainModel.Success(
            transferOut = response.transferOut,
            transferIn = response.transferIn,
            cryptoWithdraw = response.cryptoWithdraw
        )
    }

}
