/*
 * Screen state of the transaction filter: loading, error, or loaded with its rows.
 */
package io.enabl3.android.enabl3androidsdk.transactions.presentation.model

sealed class TransactionFilterState {

    data object Loading: TransactionFilterState()

    data object Error: TransactionFilterState()

    /**
     * anyFilterSelected is kept apart from the rows, so whoever builds this state must keep it in
     * line with their isSelected flags.
     */
    data class Loaded(
        val anyFilterSelected: Boolean,
        val filterItemList: List<TransactionFilterItem>,
    ) : TransactionFilterState()
}
