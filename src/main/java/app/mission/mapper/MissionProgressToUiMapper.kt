/*
 * Converts mission progress domain models into UI models field by field, copying event name,
 * status, progress, goal value and the once-per-day flag, and returns them in a mutable ArrayList
 * in input order; an empty input list yields an empty ArrayList.
 */
package app.mission.mapper

import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionProgressDomainModel
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionProgressUiModel

class MissionProgressToUiMapper {
    fun toProgressUiModels(domain: List<MissionProgressDomainModel>) = ArrayList(domain.map { model ->
        MissionProgressUiModel(
            eventName = model.eventName,
            status = model.status,
            progress = model.progress,
            goalValue = model.goalValue,
            oncePerDay = model.oncePerDay
        )
    })
}
