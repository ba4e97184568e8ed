package seedphrase.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// List item content showing the hidden seed phrase with its action
fun ActionButtonItem(action: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    SeedPhraseHidden(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 40.dp, end = 16.dp),
        onClick = action
    )
}
