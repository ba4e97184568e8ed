/*
 * Builds the body of the transaction filter bottom sheet: the shared header row, a scrolling list
 * with one checkable row per filter item, and an Apply button below it. It keeps no state of its
 * own. The checked marks are read from listState, and every tap is reported upward: a row tap with
 * its TransactionFilterItem, Close with closeState, and Clear and Apply with no arguments. The
 * marks therefore change only when the caller passes in a new listState.
 */
package app.filters.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionFilterItem
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionFilterState
import app.ui.widget.RoundCornersTextButton

/**
 * closeState and listState are separate parameters, so they may differ: the list is always drawn
 * from listState, while closeState is only handed back when Close is tapped.
 */
@Composable
fun TransactionsFilterBottomSheetContent(
    onClearClick: () -> Unit,
    onApplyClick: () -> Unit,
    onCloseClick: (TransactionFilterState.Loaded) -> Unit,
    closeState: TransactionFilterState.Loaded,
    listState: TransactionFilterState.Loaded,
    onItemClick: (TransactionFilterItem) -> Unit,

    ) {

    // The column sets no fill or weight of its own, so its size follows the header, list and
    // button inside it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FiltersTop(
            onCloseClick = {
                onCloseClick.invoke(closeState)
            },
            onClearClick = {
                onClearClick()
            }
        )
        LazyColumn {
            // Keys must be distinct within one LazyColumn, so no two filter items may have equal
            // hash codes.
            items(
                count = listState.filterItemList.size,
                // Items are keyed by their hash code
                key = { listState.filterItemList[it].hashCode() }
            ) { index ->
                val item = listState.filterItemList[index]
                // The icon is passed by position and every other argument by name, so the icon has
                // to stay the first parameter of FilterColumnItem.
                FilterColumnItem(
                    item.iconResId,
                    title = stringResource(
                        id = when (item.transactionType) {
                            // With no else branch, this when must name every TransactionType, so
                            // adding a type fails to compile until it is mapped to a title string
                            // here.
                            TransactionType.DEPOSIT -> {
                                AppResources.string.deposit_title
                            }

                            TransactionType.H2E_REWARD -> {
                                AppResources.string.layout_navigation_hold_to_earn
                            }

                            TransactionType.MISSION_EARN -> {
                                AppResources.string.transactions_history_types_mission_earn
                            }

                            TransactionType.REDEEM -> {
                                AppResources.string.redeem_title
                            }

                            TransactionType.TRANSFER_IN -> {
                                AppResources.string.transactions_history_types_transfer_in
                            }

                            TransactionType.TRANSFER_OUT -> {
                                AppResources.string.transactions_history_types_transfer_out
                            }

                            TransactionType.WIDGET_CRYPTO_DEPOSIT -> {
                                AppResources.string.transactions_history_types_widget_crypto_deposit
                            }

                            TransactionType.WIDGET_CRYPTO_WITHDRAWAL -> {
                                AppResources.string.transactions_history_types_widget_crypto_withdrawal
                            }

                            TransactionType.PROMO_REWARD -> {
                                AppResources.string.transactions_history_types_promo_reward
                            }
                        }
                    ),
                    onClick = {
                        onItemClick.invoke(item)
                    },
                    checked = item.isSelected
                )
            }
        }
        // The bare true is passed by position between named arguments, so it binds to the button's
        // third parameter, and text and modifier must stay the first two parameters in that order.
        RoundCornersTextButton(
            text = stringResource(AppResources.string.common_buttons_apply),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            true,
            onClick = {
                onApplyClick()
            }
        )
    }
}
