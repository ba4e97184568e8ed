/*
 * Groups the main view model, the ScopeComponent imported as LibraryComponent, a coroutine scope
 * and a snackbar host state into one value.
 */
package navhost

import androidx.compose.material3.SnackbarHostState
import app.di.components.ScopeComponent as LibraryComponent
import app.feed.MainViewModel
import kotlinx.coroutines.CoroutineScope

data class AppNavHostDependencies(
  val mainViewModel: MainViewModel,
  val libraryComponent: LibraryComponent,
  val coroutineScope: CoroutineScope,
  val snackBarHostState: SnackbarHostState,
)
