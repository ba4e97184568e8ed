/*
 * Holds the all-missions screen state, which starts as Loading, along with two mutable flows for
 * the current paged missions and the list scroll state. PagingDataLauncher collects paging data in
 * this view model's scope.
 */
package missions.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.PagingData

import app.domain.factories.GetMissionsPagingUseCase

import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionDomainModel
import io.enabl3.android.enabl3androidsdk.missions.presentation.model.AllMissionsScreenState

import kotlinx.coroutines.flow.MutableStateFlow

class AllMissionsViewModel(
    val getMissionsPagingDataFlowUseCase: GetMissionsPagingUseCase,
    useCaseExecutor: UseCaseExecutor
) : BaseViewModel<AllMissionsScreenState>(useCaseExecutor) {

    /**
     * Starts empty so that collectors have a valid value before the first page arrives.
     */
    val pagingData = MutableStateFlow(PagingData.empty<MissionDomainModel>())
    /**
     * Keeping the LazyListState here rather than in composition lets the scroll position last as
     * long as the view model.
     */
    val lazyListState = MutableStateFlow((LazyListState()))

    override fun getInitialViewState(): AllMissionsScreenState = AllMissionsScreenState.Loading
}
