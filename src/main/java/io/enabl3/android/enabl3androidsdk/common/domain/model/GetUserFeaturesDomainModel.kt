/*
 * A feature lookup result is either Success holding a list of UserFeatureDomainModel or Error
 * holding a DomainException.
 */
package io.enabl3.android.enabl3androidsdk.common.domain.model

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

sealed class GetUserFeaturesDomainModel {
    data class Success(val userFeatures: List<UserFeatureDomainModel>) : GetUserFeaturesDomainModel()

    /**
     * Typed as the base DomainException, so it can carry any subclass and not only
     * GetFeaturesException.
     */
    data class Error(val exception: DomainException) : GetUserFeaturesDomainModel()
}
