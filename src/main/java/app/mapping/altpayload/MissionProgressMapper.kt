/*
 * Converts mission progress records from the data source layer into domain models, one for one and
 * in the same order.
 */
package app.mapping.altpayload

import io.enabl3.android.enabl3androidsdk.datasource.model.response.MissionProgressDataSourceModel
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionProgressDomainModel

class MissionProgressMapper {

    fun map(list: List<MissionProgressDataSourceModel>): List<MissionProgressDomainModel> {
        // Fields are passed by position, so their order must match the MissionProgressDomainModel
        // constructor. An empty list gives an empty list.
        return list.map {
            MissionProgressDomainModel(
                it.eventName,
                it.status,
                it.progress,
                it.goalValue,
                it.oncePerDay
            )
        }
    }
}
