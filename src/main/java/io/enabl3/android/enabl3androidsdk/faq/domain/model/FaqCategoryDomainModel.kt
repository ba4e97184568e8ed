/*
 * Closed set of FAQ categories as singleton objects, so a `when` over them can be exhaustive.
 */
package io.enabl3.android.enabl3androidsdk.faq.domain.model

sealed class FaqCategoryDomainModel {

    data object HoldToEarn : FaqCategoryDomainModel()
    data object Missions : FaqCategoryDomainModel()
}
