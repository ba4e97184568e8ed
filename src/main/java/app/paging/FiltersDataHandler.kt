/*
 * Turns the result of loading the transaction filters into view model state. On success it first
 * derives the available features from the wallet data and stores them on the view model, then
 * builds the filter type list from those stored features together with the currently selected
 * types, and passes a loaded filter state back. On error it puts the whole screen into an error
 * state, and any other kind of result changes nothing.
 */
package app.paging

import app.enabl3.util.FeatureAvailability
import app.enabl3.util.TransactionUiHelper
import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import io.enabl3.android.enabl3androidsdk.transactions.domain.exception.GetEnabledFeaturesException
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.FiltersDataDomainModel
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionFilterState
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionsScreenState
import timber.log.Timber

/**
 * Because it implements a function type, an instance can be passed wherever a callback taking the
 * filters data is expected, and it keeps the view model it writes to.
 */
class FiltersDataHandler(
    private val viewModel: TransactionsViewModel
) : (FiltersDataDomainModel) -> Unit {

    override fun invoke(filtersData: FiltersDataDomainModel) {
        handleFilters(filtersData)
    }

    private fun handleFilters(filtersData: FiltersDataDomainModel) {
        if (filtersData is FiltersDataDomainModel.Success) {
            Timber.tag("TransactionsViewModel")
                .d("getEnabledFeatures: enabledFeatures: ${filtersData.enabledFeatures}")

            // The Web3 flag is true only when the selected wallet is exactly Web3, so every other
            // wallet type resolves features as non-Web3.
            viewModel.setAvailableFeatures(
                FeatureAvailability.resolveAvailableFeatures(
                    hasWeb3Wallet = filtersData.hasWeb3Wallet,
                    enabledBalanceFeatures = filtersData.enabledFeatures.toList(),
                    isWeb3 = filtersData.selectedWallet == WalletTypeDomainModel.Web3
                )
            )

            // This reads the features back from the view model, so the log shows what was actually
            // stored.
            Timber.d("currentlyAvailableFeatures: ${viewModel.getAvailableFeatures()}")

            //transform this to UI model
            val transformedFilters = TransactionUiHelper.buildTransactionTypes(
                availableFeatures = viewModel.getAvailableFeatures(),
                selectedTypes = viewModel.getSelectedTypes()
            )
            // The filter list is built only after the available features are set, so it reflects
            // this result.
            val newState = TransactionFilterState.Loaded(false, transformedFilters)
            viewModel.onFiltersLoaded(newState)
        } else if (filtersData is FiltersDataDomainModel.Error) {
            // update filters ui with error
            val error = TransactionFilterState.Error
            // The error carried by the result is not used here, so the mapped message is the same
            // whatever made the load fail.
            viewModel.updateFilterState(
                TransactionsScreenState.Error(
                    error = viewModel.exceptionToPresentationMapper.mapToPresentation(
                        GetEnabledFeaturesException()
                    ),
                    filterState = error
                )
            )
        }
    }
}
