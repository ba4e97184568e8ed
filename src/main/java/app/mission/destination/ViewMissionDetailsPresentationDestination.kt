/*
 * A navigation destination that carries the identifier of the mission whose details should be
 * shown.
 */
package app.mission.destination

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination

internal data class ViewMissionDetailsPresentationDestination(val missionId: String) : PresentationDestination
