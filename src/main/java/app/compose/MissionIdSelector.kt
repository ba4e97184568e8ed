/*
 * Maps a list index to that mission's id; an out-of-range index throws.
 */
package app.compose

import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel

internal class MissionIdSelector(
    private val missions: List<MissionUiModel>,
) : (Int) -> String {
    override fun invoke(index: Int): String = missions[index].id
}
