/*
 * Shows a twelve-word seed phrase as a grid of four rows of three. Words 2, 4, 9 and 11 are blanks
 * the user must type, and the other eight are read-only boxes that show their prefix and word.
 * Each blank keeps its text in its own remembered state, and each field also gets a flag saying
 * whether its own input matches. Any edit re-runs a LaunchedEffect that compares all four inputs
 * with the model's seeds and calls onAllWordsCorrect once every blank matches.
 */
package app.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseUiModel
import kotlinx.coroutines.launch
import theme.getColors
import theme.getShapes

@Composable
fun SeedPhraseCheck(
    modifier: Modifier,
    seedPhrase: SeedPhraseUiModel,
    onAllWordsCorrect: () -> Unit
) {
    // Each blank starts empty and keeps its text across recompositions through remember.
    var part11Input by remember { mutableStateOf("") }
    var part2Input by remember { mutableStateOf("") }
    var part9Input by remember { mutableStateOf("") }
    var part4Input by remember { mutableStateOf("") }
    // This scope is tied to the composition, not to the effect. A check launched in it is
    // therefore not cancelled when the effect restarts on the next keystroke.
    val coroutineScope = rememberCoroutineScope()
    // The effect is keyed only on the four inputs, so it runs at first composition and again after
    // any edit. A new seedPhrase or callback with unchanged inputs does not re-run the check.
    LaunchedEffect(part11Input, part2Input, part9Input, part4Input) {
        // Reports success once every blank matches its seed word
        coroutineScope.launch {
            // Matching uses exact, case-sensitive String equality, so typing "Word" against the
            // seed "word", or adding a trailing space, fails.
            if (seedPhrase.part11.seed == part11Input &&
                seedPhrase.part2.seed == part2Input &&
                seedPhrase.part9.seed == part9Input &&
                seedPhrase.part4.seed == part4Input
            ) {
                onAllWordsCorrect()
            }
        }
    }

    // A card with a rounded background holds the rows, centred, with 16dp between them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = getColors().firstColor.value,
                shape = getShapes().medium
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Row one: word 1 is shown, word 11 is a blank and word 5 is shown. The three equal 1f
        // weights split the width into thirds, and this row uses 12dp gaps instead of 16dp.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The box text joins the prefix and the seed with one space, so prefix "1." and seed
            // "apple" give "1. apple".
            SeedTextDisabled(
                text = "${seedPhrase.part1.prefix} ${seedPhrase.part1.seed}",
                modifier = Modifier.weight(1f)
            )
            // The arguments are the prefix label, the current text, the setter, the per-field
            // match flag and the modifier. Writing through the setter changes the state that keys
            // the effect above.
            SeedTextField(
                seedPhrase.part11.prefix,
                part11Input,
                { part11Input = it },
                seedPhrase.part11.seed == part11Input,
                Modifier.weight(1f)
            )
            SeedTextDisabled(
                text = "${seedPhrase.part5.prefix} ${seedPhrase.part5.seed}",
                modifier = Modifier.weight(1f)
            )
        }

        // Row two: word 2 is a blank, and words 8 and 7 are shown.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SeedTextField(
                seedPhrase.part2.prefix,
                part2Input,
                { part2Input = it },
                seedPhrase.part2.seed == part2Input,
                Modifier.weight(1f)
            )
            SeedTextDisabled(
                text = "${seedPhrase.part8.prefix} ${seedPhrase.part8.seed}",
                modifier = Modifier.weight(1f)
            )
            SeedTextDisabled(
                text = "${seedPhrase.part7.prefix} ${seedPhrase.part7.seed}",
                modifier = Modifier.weight(1f)
            )
        }

        // Row three: words 3 and 12 are shown, and word 9 is a blank.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SeedTextDisabled(
                text = "${seedPhrase.part3.prefix} ${seedPhrase.part3.seed}",
                modifier = Modifier.weight(1f)
            )
            SeedTextDisabled(
                text = "${seedPhrase.part12.prefix} ${seedPhrase.part12.seed}",
                modifier = Modifier.weight(1f)
            )
            SeedTextField(
                seedPhrase.part9.prefix,
                part9Input,
                { part9Input = it },
                seedPhrase.part9.seed == part9Input,
                Modifier.weight(1f)
            )
        }

        // Row four: word 4 is a blank, and words 6 and 10 are shown.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SeedTextField(
                seedPhrase.part4.prefix,
                part4Input,
                { part4Input = it },
                seedPhrase.part4.seed == part4Input,
                Modifier.weight(1f)
            )
            SeedTextDisabled(
                text = "${seedPhrase.part6.prefix} ${seedPhrase.part6.seed}",
                modifier = Modifier.weight(1f)
            )
            SeedTextDisabled(
                text = "${seedPhrase.part10.prefix} ${seedPhrase.part10.seed}",
                modifier = Modifier.weight(1f)
            )
        }
    }
}
