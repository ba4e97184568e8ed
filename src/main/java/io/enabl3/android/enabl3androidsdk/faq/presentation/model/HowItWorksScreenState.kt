/*
 * Screen state is exactly one of three cases: loading, loaded with a FAQ item list and a selected
 * segment, or an error carrying an error model.
 */
package io.enabl3.android.enabl3androidsdk.faq.presentation.model

import io.enabl3.android.enabl3androidsdk.common.presentation.model.SimpleErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.faq.domain.model.FaqItemDomainModel

sealed class HowItWorksScreenState {

    data object Loading : HowItWorksScreenState()

    data class Loaded(
        val selectedSegmentPosition: Int = 0,
        val data: List<FaqItemDomainModel>
    ) : HowItWorksScreenState()

    data class Error(val error: SimpleErrorPresentationModel) : HowItWorksScreenState()
}
