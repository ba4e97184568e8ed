/*
 * Holds fixed toolbar, padding and list dimensions plus two helpers: a composable that tracks
 * whether the soft keyboard is showing, and a factory for the nested-scroll connection that lets a
 * list drive a collapsible toolbar. Keyboard state is recomputed on every global layout pass by a
 * listener that lives only while the composable is in composition.
 */
package app.enabl3.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.navigation.NavigationTarget
import kotlinx.coroutines.CoroutineScope

object ToolbarDefaults {
    val expandedToolbarHeight = 120.dp
    val collapsedToolbarHeight = 72.dp

    val expandedTopPadding = 120.dp
    val collapsedTopPadding = 72.dp

    val maxToolbarHeight = 184.dp
    val minToolbarHeight = 92.dp

    val listHeight = 204.dp
    val dividerHeight = 30.dp

    @Composable
    fun rememberKeyboardState(): MutableState<ExpandState> {
        // remember keeps one state object across recompositions, so the listener and the caller
        // share it; it reads Closed until the first layout pass runs.
        val keyboardState = remember { mutableStateOf(ExpandState.Closed) }
        val view = LocalView.current

        // Keyed on view, so if LocalView changes the old listener is removed on dispose and a new
        // one is registered on the new view.
        DisposableEffect(view) {
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                updateKeyboardState(view, keyboardState)
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)

            onDispose {
                view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }

        return keyboardState
    }

    private fun updateKeyboardState(view: View, keyboardState: MutableState<ExpandState>) {
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        val screenHeight = view.rootView.height
        // Height of the root view hidden below the visible frame; e.g. a 2000px root with visible
        // bottom 1400 gives 600, above the 300 threshold, so Opened.
        val keypadHeight = screenHeight - r.bottom
        // The keyboard counts as open once it hides more than 15% of the root view
        keyboardState.value = if (keypadHeight > screenHeight * 0.15) {
            ExpandState.Opened
        } else {
            ExpandState.Closed
        }
    }

    fun createNestedScrollConnection(
        toolbarState: NavigationTarget,
        currentListState: LazyListState,
        scope: CoroutineScope
    ): ToolbarNestedScrollConnection {
        // A new connection is built on each call, so callers should remember it rather than call
        // this per recomposition.
        return ToolbarNestedScrollConnection(toolbarState, currentListState, scope)
    }
}
