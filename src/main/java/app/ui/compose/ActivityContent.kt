/*
 * Renders the SDK activity's whole UI from state flows on the activity's mainViewModel, collected
 * with lifecycle awareness and themed by SdkTheme with the collected app colors. Until
 * translations arrive, it fills the screen with a loading container. Once they load, it registers
 * them as runtime string resources, shows the first pending notification, and hosts the main
 * content in a Scaffold. One remembered coroutine scope and snackbar state are shared with that
 * content, and the scope is cancelled when this composition is disposed.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dev.b3nedikt.restring.Restring
import dev.b3nedikt.restring.repository.MemoryStringsRepository
import dev.b3nedikt.reword.RewordInterceptor
import dev.b3nedikt.viewpump.ViewPump

import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity

import java.util.Locale

import timber.log.Timber

import app.state2.AppTextsEmptyViewState
import app.state2.LoadedTranslations
import app.ui.widget.LoadingContainer
import app.ui.widget.NotificationDialog
import theme.LocalColors
import theme.SdkTheme

class ActivityContent(private val activity: MainSDKActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Timber.tag("MainSDKActivity").d("setContent called")
        val appColorsState = activity.mainViewModel.appColors.collectAsStateWithLifecycle()
        val isWelcomeScreenShowing by activity.mainViewModel.showWelcomeScreen.collectAsStateWithLifecycle()
        val stompNotifications by activity.mainViewModel.stompNotifications.collectAsStateWithLifecycle()
        // Picks the first route from the welcome flag: true gives "welcomeScreen", false gives
        // "main".
        val startDestination = if (isWelcomeScreenShowing) "welcomeScreen" else "main"
        val scope = rememberCoroutineScope()
        // remember keeps one SnackbarHostState across recompositions, so the snackbar host and the
        // main content use the same instance.
        val snackbarHostState = remember { SnackbarHostState() }
        val translationsState by activity.mainViewModel.viewState.collectAsStateWithLifecycle()
        SdkTheme(appColorsState.value) {
            // Copying the delegated value into a local val lets the branches smart-cast it; any
            // other state type renders nothing inside the theme.
            when (val state = translationsState) {
                is AppTextsEmptyViewState -> {
                    val colors = LocalColors.current
                    Column(
                        Modifier
                            .fillMaxSize()
                            .background(colors.firstColor.value))
                    {
                        LoadingContainer(true)
                    }
                }
                is LoadedTranslations -> {
                    val activeLanguage = state.language
                    val resourceStringMap = state.appTexts
                    MainSDKActivity.instanceCount
                    // Install the downloaded texts as runtime string resources
                    Timber.tag("MainSDKActivity").d("initRestring called")
                    // This runs on every recomposition of the loaded branch, installing a fresh
                    // in-memory repository before the current language's strings are put.
                    Restring.stringRepository = MemoryStringsRepository()
                    ViewPump.init(RewordInterceptor)
                    // The language code becomes the locale directly, so "de" gives Locale("de")
                    // for both the active locale and the string map.
                    Restring.locale = Locale(activeLanguage)
                    Restring.putStrings(Locale(activeLanguage), resourceStringMap)
                    val allNotifications = stompNotifications
                    // Only the head of a non-empty list is shown, and its close action goes to
                    // NotificationLaunchAction with the activity.
                    if (allNotifications != null && allNotifications.isNotEmpty()) {
                        val notification = allNotifications.first()
                        NotificationDialog(
                            stompNotification = notification,
                            onClose = NotificationLaunchAction(
                                activity,
                                notification
                            )
                        )
                    }
                    Scaffold(
                        snackbarHost = { SnackbarHostLambda(snackbarHostState)() },
                        content = { MainContentLambda(
                            activity,
                            scope,
                            snackbarHostState,
                            startDestination,
                            appColorsState)(it) }
                    )
                }
                else -> {}
            }
        }
        // The Unit key registers this effect once, so the scope is cancelled only when this
        // content leaves composition.
        DisposableEffect(Unit) { ScopeDisposer(scope) }
    }
}
