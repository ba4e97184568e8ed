/*
 * Holds one FAQ entry: Android resource IDs as Ints, its category, and an ordered list of Int
 * pairs.
 */
package io.enabl3.android.enabl3androidsdk.faq.domain.model

data class FaqItemDomainModel(
    val id: String,
    val titleResId: Int,
    val topBarTitleResId: Int,
    val iconResId: Int,
    val category: FaqCategoryDomainModel,
    val instructions: List<Pair<Int, Int>>
)
