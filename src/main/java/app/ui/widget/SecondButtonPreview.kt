package app.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.state3.LoadingState

@Composable
fun SecondButtonPreview() {
    // LoadingState is a singleton, so its INSTANCE is passed rather than a new one.
    val loadingState = LoadingState.INSTANCE
    CreateHoldButton(
        state = loadingState,
        modifier = Modifier.fillMaxWidth(),
        onClick = {}
    )
}
