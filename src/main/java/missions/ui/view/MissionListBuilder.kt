/*
 * Fills a lazy list with paged missions, mapping each loaded domain model to a UI model and
 * rendering it as a clickable card. After the items, it adds at most one row for the refresh
 * state: an error message, a loading placeholder or an empty placeholder. It then adds at most one
 * row for the append state, either an error row or a loading placeholder, and always a closing
 * footer row. It implements Function1<LazyListScope, Unit>, so an instance can be used wherever a
 * list-content lambda is expected.
 */
package missions.ui.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import io.enabl3.android.enabl3androidsdk.R as AppResources
import activitylist.ErrorColumnItem
import app.mission.mapper.MissionToUiMapper
import app.ui.widget.EmptyContentContainer
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionDomainModel
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel

class MissionListBuilder(
    val items: LazyPagingItems<MissionDomainModel>,
    val mapper: MissionToUiMapper,
    val onClick: (MissionUiModel) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // IntConverter makes the index the key; an index whose item is still null renders nothing
        // for that slot.
        scope.items(items.itemCount, IntConverter) { index ->
            items[index]?.let { item ->
                val domainListItem = mapper.toUiModel(item)
                // The zero-size spacer with bottom padding adds a 16dp gap above every card,
                // including the first.
                Spacer(modifier = Modifier.padding(bottom = 16.dp))
                MissionColumnItem(
                    item = domainListItem,
                    onClick = onClick
                )
            }
        }
        val refreshState = items.loadState.refresh
        when {
            // Shows the error's own message, falling back to the localized string only when that
            // message is null.
            refreshState is LoadState.Error -> {
                scope.item {
                    val defaultMessage = stringResource(AppResources.string.failed_to_get_missions)
                    EmptyContentContainer.show(
                        text = refreshState.error.message ?: defaultMessage
                    )
                }
            }

            refreshState is LoadState.Loading -> {
                scope.item(content = LazyListPlaceholders.loadingPlaceholder)
            }

            // Empty placeholder appears only after a refresh has finished with zero items, so it
            // does not show while the first load is in flight.
            refreshState is LoadState.NotLoading && items.itemCount == 0 -> {
                scope.item(content = LazyListPlaceholders.emptyPlaceholder)
            }
        }

        // Checked separately from refresh, so one pass can add both a refresh row and an append
        // row, for example a loading refresh plus an append error.
        val appendState = items.loadState.append
        when {
            appendState is LoadState.Error -> {
                scope.item {
                    ErrorColumnItem(
                        error = appendState.error.message
                            ?: stringResource(AppResources.string.failed_to_get_missions)
                    )
                }
            }

            appendState is LoadState.Loading -> {
                scope.item(content = LazyListPlaceholders.appendLoadingPlaceholder)
            }
        }

        // Footer is added in every load state, always as the last row.
        scope.item(content = LazyListPlaceholders.footerPlaceholder)
    }

}
