package missions.presentation

import androidx.paging.PagingData
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionDomainModel
import io.enabl3.android.enabl3androidsdk.missions.presentation.model.AllMissionsScreenState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each collected page set to the all-missions view model and shows the list as Loaded.
 */
class ActivityItemClickHandler<T : Any>(
    private val viewModel: AllMissionsViewModel
) : FlowCollector<PagingData<T>> {
    /**
     * Generics are erased, so the cast is not checked here; a page of another type fails only when
     * its items are read as missions.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: PagingData<T>) {
        viewModel.pagingData.value = value as PagingData<MissionDomainModel>
        // Loaded receives the pagingData holder, which was set just above, so the screen reads the
        // new pages.
        viewModel.updateViewState(AllMissionsScreenState.Loaded(viewModel.pagingData))
    }
}
