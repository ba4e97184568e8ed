/*
 * Builds display-ready mission UI models from domain missions by turning the due date into
 * time-left text, prefixing the reward amount with a plus sign and the token name, and rendering
 * progress as a whole percentage. Per-item progress is handed to the injected
 * MissionProgressToUiMapper. Missing image URL, items, duration, due date and progress are
 * replaced with an empty string, an empty list, zero or a zero decimal.
 */
package app.mission.mapper

import android.content.res.Resources
import app.enabl3.util.DateUtils
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionDomainModel
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel
import java.math.BigDecimal

class MissionToUiMapper(
    val resources: Resources,
    val missionProgressDomainToUiMapper: MissionProgressToUiMapper,
) {
    fun toUiModel(mission: MissionDomainModel): MissionUiModel {
        // A due date is shown as remaining time; without one the mission gets the unlimited-time
        // string instead.
        val expiration = mission.goalDueDate?.let {
            DateUtils.formatDueDateLeft(resources, it)
        } ?: run {
            resources.getString(AppResources.string.unlimited_time)
        }
        return MissionUiModel(
            id = mission.id,
            name = mission.name,
            imageUrl = mission.imageUrl ?: "",
            timeLeft = expiration,
            rewardAmount = "+${mission.rewardAmount} ${Enabl3.getTokenName()}",
            renewable = mission.renewable,
            items = missionProgressDomainToUiMapper.toProgressUiModels(mission.items ?: emptyList()),
            duration = mission.durationDays ?: 0,
            goalDueDate = mission.goalDueDate ?: "",
            totalProgressPercent = mission.totalProgressPercent ?: BigDecimal.valueOf(0),
            totalProgressString = formatPercent(mission.totalProgressPercent ?: BigDecimal.valueOf(0))
        )
    }

    /**
     * This is the same mapping as toUiModel, except that the percentage text is wrapped in the
     * s_completed format string.
     */
    fun toCompletedUiModel(mission: MissionDomainModel): MissionUiModel {
        val expiration = mission.goalDueDate?.let {
            DateUtils.formatDueDateLeft(resources, it)
        } ?: run {
            resources.getString(AppResources.string.unlimited_time)
        }
        return MissionUiModel(
            id = mission.id,
            name = mission.name,
            imageUrl = mission.imageUrl ?: "",
            timeLeft = expiration,
            rewardAmount = "+${mission.rewardAmount} ${Enabl3.getTokenName()}",
            renewable = mission.renewable,
            items = missionProgressDomainToUiMapper.toProgressUiModels(mission.items ?: emptyList()),
            duration = mission.durationDays ?: 0,
            goalDueDate = mission.goalDueDate ?: "",
            totalProgressPercent = mission.totalProgressPercent ?: BigDecimal.valueOf(0),
            totalProgressString = resources.getString(
                AppResources.string.s_completed,
                formatPercent(mission.totalProgressPercent ?: BigDecimal.valueOf(0))
            )
        )
    }

    /**
     * Each mission goes through toUiModel, so the list never uses the completed wording.
     */
    fun toUiModels(domain: List<MissionDomainModel>) = ArrayList(domain.map { model ->
        toUiModel(model)
    })

    companion object {
        // The fraction is scaled to a percentage and truncated toward zero, so 0.457 becomes 45.7,
        // then 45, then "45%"; the Float conversion can lose precision on long decimals.
        fun formatPercent(decimal: BigDecimal): String = (decimal.toFloat() * 100).toInt().toString() + "%"
    }
}
