/*
 * Immutable Compose display data for one category, made of an icon resource, a name and a list of
 * instruction pairs.
 */
package io.enabl3.android.enabl3androidsdk.faq.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class HowItWorksCategoryUiModel(
	val id: String,
	val iconResId: Int,
	val name: String,
	val instructions: List<Pair<Int, String>>,
)
