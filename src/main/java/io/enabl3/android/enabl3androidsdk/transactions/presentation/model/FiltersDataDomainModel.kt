/*
 * Result of loading the data needed to build transaction filters: on success, the enabled
 * features, the selected wallet and whether a web3 wallet exists; on failure, a
 * GetEnabledFeaturesException.
 */
package io.enabl3.android.enabl3androidsdk.transactions.presentation.model

import io.enabl3.android.enabl3androidsdk.common.domain.model.FeatureType
import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import io.enabl3.android.enabl3androidsdk.transactions.domain.exception.GetEnabledFeaturesException

sealed class FiltersDataDomainModel {

    data class Success(
        val enabledFeatures: Set<FeatureType>,
        val selectedWallet: WalletTypeDomainModel,
        val hasWeb3Wallet: Boolean,
    ) : FiltersDataDomainModel()


    data class Error(
        val exception: GetEnabledFeaturesException
    ) : FiltersDataDomainModel()
}
