/*
 * Models the all-missions screen as exactly one of three states: loading, loaded with paged
 * missions, or failed with an error model.
 */
package io.enabl3.android.enabl3androidsdk.missions.presentation.model

import androidx.paging.PagingData
import io.enabl3.android.enabl3androidsdk.common.presentation.model.SimpleErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionDomainModel
import kotlinx.coroutines.flow.MutableStateFlow

sealed class AllMissionsScreenState {

    data object Loading : AllMissionsScreenState()

    /**
     * Holds a mutable flow rather than a single PagingData value, so newer paging data can be
     * emitted into it while the state stays Loaded.
     */
    data class Loaded(val pagingData: MutableStateFlow<PagingData<MissionDomainModel>>) :
        AllMissionsScreenState()

    data class Error(val error: SimpleErrorPresentationModel) : AllMissionsScreenState()

}
