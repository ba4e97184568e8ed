/*
 * Supplies the welcome page's content as Android resource ids, and every field has a default, so a
 * no-argument instance yields the standard page. In each list, every Pair holds a drawable id as
 * first and a string id as second, so one entry can render as an icon beside its text. Three lists
 * hold the welcome items, the mission steps and the hold-to-earn steps, each with three entries.
 */
package io.enabl3.android.enabl3androidsdk.welcome.ui.model

import androidx.compose.runtime.Immutable
import io.enabl3.android.enabl3androidsdk.R as AppResources

/**
 * Callers can override only the fields that differ from these defaults.
 */
@Immutable
data class WelcomePageUiModel(
    val welcomePageTitleResId: Int = AppResources.string.how_it_works_tabs_loyalty_title,
    val welcomePageDescriptionResId: Int = AppResources.string.get_rewards_for_completed,
    val welcomePageItemsList: List<Pair<Int, Int>> = listOf(
        Pair(AppResources.drawable.complete_icon, AppResources.string.complete_missions),
        Pair(AppResources.drawable.hold_icon, AppResources.string.stake_tokens),
        Pair(AppResources.drawable.cup_icon, AppResources.string.faq_get_rewards)
    ),
    val howItWorksTitleResId: Int = AppResources.string.how_it_works,
    val missionItems: List<Pair<Int, Int>> = listOf(
        Pair(AppResources.drawable.complete_icon, AppResources.string.complete_missions),
        Pair(AppResources.drawable.hold_icon, AppResources.string.faq_receive_tokens),
        Pair(AppResources.drawable.cup_icon, AppResources.string.faq_exchange_tokens)
    ),
    val holdToEarnItems: List<Pair<Int, Int>> = listOf(
        Pair(AppResources.drawable.choose_a_program_icon, AppResources.string.faq_choose_a_program),
        Pair(AppResources.drawable.input_amount_icon, AppResources.string.faq_input_amount),
        Pair(AppResources.drawable.cup_icon, AppResources.string.faq_get_rewards)
    )
)
