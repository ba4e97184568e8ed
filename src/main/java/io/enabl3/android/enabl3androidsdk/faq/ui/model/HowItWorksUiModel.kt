/*
 * Pairs a list of categories with a selected position, marked immutable so Compose can treat it as
 * stable.
 */
package io.enabl3.android.enabl3androidsdk.faq.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class HowItWorksUiModel(
	val selectedPosition: Int,
	val itemsList: List<HowItWorksCategoryUiModel>,
)
