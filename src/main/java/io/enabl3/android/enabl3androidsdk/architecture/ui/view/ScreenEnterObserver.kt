package io.enabl3.android.enabl3androidsdk.architecture.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

// Invokes onEntered ONCE,
// when the screen on which this func is called is presented to user for the first time
@Composable
internal fun ScreenEnterObserver(onEntered: () -> Unit) {
    // Kept across recompositions, so a rebuilt screen does not fire onEntered again; not saved
    // across process death or configuration change.
    val entered = remember { mutableStateOf(false) }
    // Re-created only when onEntered changes identity, so the effect picks up the latest callback.
    val block = remember<suspend CoroutineScope.() -> Unit>(onEntered) {
        {
            // Guard makes the call happen once even when the effect relaunches after entered flips
            // to true.
            if (!entered.value) {
                entered.value = true
                onEntered()
            }
        }
    }
    // Keyed on entered, so the effect relaunches once after the flag flips, and the guard then
    // skips it.
    LaunchedEffect(key1 = entered.value, block = block)
}
