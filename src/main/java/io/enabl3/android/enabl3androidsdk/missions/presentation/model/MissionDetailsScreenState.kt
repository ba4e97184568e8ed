/*
 * Models the mission details screen as exactly one of three states: loading, loaded with a single
 * mission, or failed with an error model.
 */
package io.enabl3.android.enabl3androidsdk.missions.presentation.model

import io.enabl3.android.enabl3androidsdk.common.presentation.model.SimpleErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionDomainModel

sealed class MissionDetailsScreenState {

    /**
     * As a data object, Loading is one shared instance with a readable toString.
     */
    data object Loading : MissionDetailsScreenState()

    data class Loaded(val mission: MissionDomainModel) : MissionDetailsScreenState()

    data class Error(val error: SimpleErrorPresentationModel) : MissionDetailsScreenState()

}
