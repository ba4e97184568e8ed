/*
 * Captures a click callback and a modifier, so calling the instance later renders SeedPhraseHidden
 * with them.
 */
package seedphrase.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SeedPhraseHiddenUpdater(private val onClick: () -> Unit, private val modifier: Modifier) {

    @Composable
    operator fun invoke() {
        SeedPhraseHidden(modifier = modifier, onClick = onClick)
    }
}
