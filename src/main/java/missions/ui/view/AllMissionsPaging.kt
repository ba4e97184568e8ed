/*
 * Shows the missions as a paged list: a centered loading animation while the paging data is
 * refreshing, otherwise a scrolling column whose items come from MissionListBuilder. The scroll
 * state is read from the view model rather than created here, so the list position is kept when
 * this composable leaves and re-enters composition.
 */
package missions.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.mission.mapper.MissionToUiMapper
import app.ui.widget.ItemSpacingArrangement
import app.ui.widget.LoadingAnimation
import missions.presentation.AllMissionsViewModel
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionDomainModel
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

@Composable
fun AllMissionsPaging(
    viewModel: AllMissionsViewModel,
    toUiMapper: MissionToUiMapper,
    flow: MutableStateFlow<PagingData<MissionDomainModel>>,
    onMissionClick: (String) -> Unit
) {
    // Each new PagingData emitted by the flow replaces the items shown by the list.
    val lazyPagingItems = flow.collectAsLazyPagingItems()
    val lazyRowState by viewModel.lazyListState.collectAsStateWithLifecycle()

    Timber.d("lazyPagingItems.loadState: ${lazyPagingItems.loadState}")

    // Only the refresh state is checked, so loading further pages does not swap the list for the
    // full-screen animation.
    if (lazyPagingItems.loadState.refresh is LoadState.Loading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            LoadingAnimation()
        }
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyRowState,
            verticalArrangement = remember { ItemSpacingArrangement() },
            content = MissionListBuilder(lazyPagingItems, toUiMapper) { onMissionClick(it.id) }
        )
    }
}
