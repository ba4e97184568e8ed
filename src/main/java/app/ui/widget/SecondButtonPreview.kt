package app.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.state3.LoadingState

@Composable
fun SecondButtonPreview() {
    // LoadingState is an object, so it is passed as is rather than constructed.
    val loadingState = LoadingState
    ButtonWidgets.CreateHoldButton(
        uiState = loadingState,
        modifier = Modifier.fillMaxWidth(),
        onClick = {}
    )
}
