package faq

import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.faq.domain.model.FaqCategoryDomainModel
import io.enabl3.android.enabl3androidsdk.faq.domain.model.FaqItemDomainModel
import io.enabl3.android.enabl3androidsdk.welcome.ui.model.WelcomePageUiModel

/**
 * The how-it-works content ships with the SDK as string and drawable resources; no endpoint
 * serves it. The ids are the segment positions the screen looks a category up by: "0" Missions,
 * "1" Hold to earn. The instructions are the icon and text pairs of the welcome page model.
 */
class FaqRepository {

    /**
     * Built locally on each call; the result never changes, so nothing is cached.
     */
    fun fetchFaqs(): EmptyResult {
        // One page model supplies the shared top bar title and both instruction lists, so the two
        // categories stay in step.
        val page = WelcomePageUiModel()
        // List order matches the ids: index 0 is Missions and index 1 is Hold to earn. Keep ids
        // and positions aligned when adding a category.
        return listOf(
            FaqItemDomainModel(
                id = "0",
                titleResId = R.string.mission,
                topBarTitleResId = page.howItWorksTitleResId,
                iconResId = R.drawable.mission_icon,
                category = FaqCategoryDomainModel.Missions,
                instructions = page.missionItems
            ),
            FaqItemDomainModel(
                id = "1",
                titleResId = R.string.layout_navigation_hold_to_earn,
                topBarTitleResId = page.howItWorksTitleResId,
                iconResId = R.drawable.h2e_icon,
                category = FaqCategoryDomainModel.HoldToEarn,
                instructions = page.holdToEarnItems
            )
        )
    }
}
