/*
 * Maps the data source's user feature list into a domain result. Each raw code is converted into a
 * FeatureType, and the list is wrapped in Success.
 */
package mappers

import io.enabl3.android.enabl3androidsdk.common.domain.exception.GetFeaturesException
import io.enabl3.android.enabl3androidsdk.common.domain.model.FeatureType
import io.enabl3.android.enabl3androidsdk.common.domain.model.GetUserFeaturesDomainModel
import io.enabl3.android.enabl3androidsdk.common.domain.model.UserFeatureDomainModel
import io.enabl3.android.enabl3androidsdk.datasource.model.response.UserFeatureDataSourceModel

object UserFeaturesMapper {

    fun toUserFeaturesDomainModel(
        dataSourceModel: List<UserFeatureDataSourceModel>
    ): GetUserFeaturesDomainModel {

        return try {
            val userFeatures = dataSourceModel.map {
                UserFeatureDomainModel(
                    id = it.id,
                    code = try {
                        // valueOf needs an exact, case-sensitive constant name, so a lower-case or
                        // unknown code throws here.
                        FeatureType.valueOf(it.code)
                    } catch (ex: IllegalArgumentException) {
                        // Unknown codes are kept as UNDEFINED, so one bad code does not drop the
                        // rest of the list.
                        FeatureType.UNDEFINED
                    },
                    name = it.name,
                    description = it.description,
                    enabled = it.enabled,
                )
            }
            // An empty input list gives Success with an empty list.
            GetUserFeaturesDomainModel.Success(userFeatures)
        } catch (ex: IllegalArgumentException) {
            GetUserFeaturesDomainModel.Error(GetFeaturesException())
        }
    }

}
