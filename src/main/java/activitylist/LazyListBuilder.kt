/*
 * Fills a lazy list with paged transactions: a sticky header, one row per index in itemCount, then
 * a status row chosen from the refresh load state, another from the append load state, and a
 * closing footer. The builder is a plain function of LazyListScope, so it reads itemCount and
 * loadState afresh each time the list content is rebuilt and keeps nothing between calls.
 */
package activitylist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import io.enabl3.android.enabl3androidsdk.R
import app.state.ResourceProvider
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDomainModel
import app.ui.widget.EmptyContentContainer
import app.ui.widget.PoweredByEnable

class LazyListBuilder(
    private val items: LazyPagingItems<TransactionDomainModel>,
    private val title: String,
    private val filtered: Boolean,
    private val onRetry: () -> Unit,
    private val contentState: ResourceProvider,
    private val onItemClick: OnItemSelected
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        // header
        lazyListScope.stickyHeader(
            key = "header"
        ) {
            // The header's button takes filtered as its enabled flag and onRetry as its click
            // handler.
            with(StickyHeaderContent(title = title, enabled = filtered, onClick = onRetry)) { Content() }
        }

        // list items
        lazyListScope.items(
            count = items.itemCount,
            key = { index -> index }
        ) {
            // Rows are keyed by position, so a key names a slot rather than a transaction;
            // ActivityItemsContent gets the index and looks the row up in items.
            with(ActivityItemsContent(items = items, strings = contentState, onItemClick = onItemClick)) { Content(it) }
        }

        // refresh (loadState.refresh)
        when (val refresh = items.loadState.refresh) {
            is LoadState.Error -> lazyListScope.item {
                // Resolved in advance because stringResource is composable; it is shown only when
                // the refresh error has no message.
                val fallback = stringResource(R.string.failed_to_load_transactions)
                EmptyContentContainer.show(
                    text = refresh.error.message ?: fallback
                )
            }
            is LoadState.Loading -> lazyListScope.item {
                CircularProgressIndicator()
            }
            is LoadState.NotLoading -> {
                // The empty message appears only after a refresh has finished with zero items; for
                // example, filtered true with 0 items shows the filter-specific text, filtered
                // false shows the no-transactions text.
                if (items.itemCount == 0) {
                    lazyListScope.item {
                        EmptyContentContainer.show(
                            text = if (filtered) stringResource(R.string.no_transactions_found_for_the_selected_filter)
                            else stringResource(R.string.no_transactions_yet),
                            modifier = Modifier.heightIn(min = 200.dp)
                        )
                    }
                }
            }
        }

        // APPEND (loadState.append loading/error)
        when (val append = items.loadState.append) {
            is LoadState.Error -> lazyListScope.item {
                // Append errors come from loading a later page, so this row follows the rows
                // already loaded instead of replacing them.
                ErrorColumnItem(
                    error = append.error.message
                        ?: stringResource(R.string.failed_to_load_transactions)
                )
            }
            is LoadState.Loading -> lazyListScope.item {
                CircularProgressIndicator()
            }
            is LoadState.NotLoading -> Unit
        }
        lazyListScope.item {
            // With itemCount 0 the footer takes navigation-bar padding itself; otherwise it gets a
            // plain Modifier.
            PoweredByEnable(modifier = if (items.itemCount == 0) Modifier.navigationBarsPadding() else Modifier)
        }
    }
}
