/*
 * Holds a seed phrase as exactly twelve fixed prefix-and-word pairs and derives one text form for
 * copying. The @Immutable mark lets Compose skip recomposition when an equal instance arrives.
 */
package io.enabl3.android.enabl3androidsdk.createwallet.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class SeedPhraseUiModel(
    val part1: SeedCheckUiModel,
    val part2: SeedCheckUiModel,
    val part3: SeedCheckUiModel,
    val part4: SeedCheckUiModel,
    val part5: SeedCheckUiModel,
    val part6: SeedCheckUiModel,
    val part7: SeedCheckUiModel,
    val part8: SeedCheckUiModel,
    val part9: SeedCheckUiModel,
    val part10: SeedCheckUiModel,
    val part11: SeedCheckUiModel,
    val part12: SeedCheckUiModel,
) {
    /**
     * Rebuilt on every read with no caching. Each pair becomes prefix, a space, then the word, and
     * pairs join with ", " in order 1 to 12. For example, prefix "A" with word "x" followed by "B"
     * with "y" starts "A x, B y, …" and ends without a trailing separator.
     */
    val seedForClipBoard: String
        get() = "${part1.prefix} ${part1.seed}, ${part2.prefix} ${part2.seed}, ${part3.prefix} ${part3.seed}, " +
                "${part4.prefix} ${part4.seed}, ${part5.prefix} ${part5.seed}, ${part6.prefix} ${part6.seed}, " +
                "${part7.prefix} ${part7.seed}, ${part8.prefix} ${part8.seed}, ${part9.prefix} ${part9.seed}, " +
                "${part10.prefix} ${part10.seed}, ${part11.prefix} ${part11.seed}, ${part12.prefix} ${part12.seed}"
}
