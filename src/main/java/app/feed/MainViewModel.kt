/*
 * Holds the main screen's observable state: the color palette, the welcome-screen flag, the system
 * bar style, the user id and a list of STOMP notifications. Each is kept in a mutable flow that
 * code in this package writes and is also published as a read-only StateFlow. Construction first
 * sets the starting values, then starts six injected use cases through the base class's invoke,
 * each paired with a result handler object and an error object. setDarkThemeFromHex picks the SDK
 * theme and the matching bar style from a hex color. addNotification puts new notifications at the
 * front of the list.
 */
package app.feed

import androidx.activity.SystemBarStyle
import app.localization2.GetTranslationsUseCase
import app.mainscreen.ClearUserPreferencesUseCase
import app.mainscreen.GetFirstUserUseCase
import app.mainscreen.RefreshUserUseCase
import app.state2.AppTextsEmptyViewState
import app.state2.MainViewState2
import app.wallet.usecase2.GetSessionUseCase
import app.wallet.usecase2.GetTokenUseCase
import app.wallet.usecase2.GetUserIdUseCase
import app.wallet.usecase2.SaveStringUseCase
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.common.domain.model.StompNotification
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import theme.AppColors
import theme.ColorPalette
import timber.log.Timber

class MainViewModel(
    getLocalWidgetThemeColorsUseCase: GetFirstUserUseCase,
    getWidgetThemeColorsUseCase: RefreshUserUseCase,
    getFirstVisitUseCase: GetSessionUseCase,
    getAppTextsUseCase: GetTranslationsUseCase,
    recordFirstLaunchUseCase: ClearUserPreferencesUseCase,
    getUserIdFlowUseCase: GetUserIdUseCase,
    getUnreadNotificationsUseCase: GetTokenUseCase,
    deleteNotificationByIdUseCase: SaveStringUseCase,
    useCaseExecutor: UseCaseExecutor,
) : BaseViewModel<MainViewState2>(
    useCaseExecutor = useCaseExecutor,
) {
    /**
     * These two use cases are kept as fields, while the other injected use cases are only used
     * inside init.
     */
    internal val recordFirstLaunchUseCase: ClearUserPreferencesUseCase
    internal val deleteNotificationByIdUseCase: SaveStringUseCase
    /**
     * Starts with a fixed palette built from AppColors; the widget theme handlers replace it.
     */
    internal val mutableViewState: MutableStateFlow<ColorPalette>
    val appColors: StateFlow<ColorPalette>
    /**
     * Starts false and is published read-only as showWelcomeScreen, so only code in this module
     * can flip it.
     */
    internal val mutableFirstVisit: MutableStateFlow<Boolean>
    val showWelcomeScreen: StateFlow<Boolean>
    /**
     * Starts as the light style with transparent scrims, and setDarkThemeFromHex is the only
     * method here that replaces it.
     */
    private val mutableSystemBarStyle: MutableStateFlow<SystemBarStyle>
    val systemBarStyle: StateFlow<SystemBarStyle>
    @JvmField
    internal val mutableUserId: MutableStateFlow<String>
    val userId: StateFlow<String>
    /**
     * Null means no list has arrived yet, and addNotification handles that case by starting a
     * one-element list.
     */
    internal val mutableNotifications: MutableStateFlow<List<StompNotification>?>
    val stompNotifications: StateFlow<List<StompNotification>?>

    init {
        // Every flow is assigned before any use case is started below, since each result handler
        // receives this view model.
        this.recordFirstLaunchUseCase = recordFirstLaunchUseCase
        this.deleteNotificationByIdUseCase = deleteNotificationByIdUseCase
        this.mutableViewState = MutableStateFlow(
            value = ColorPalette(
                AppColors.sunrise,
                AppColors.white,
                AppColors.onPrimary,
                AppColors.primaryBlue,
                AppColors.darkBlue,
                AppColors.teal,
                AppColors.paleGray,
                AppColors.navy,
            )
        )
        // Each public StateFlow is the same object as its mutable flow, typed read-only so outside
        // callers can't write to it.
        this.appColors = mutableViewState
        this.mutableFirstVisit = MutableStateFlow(value = false)
        this.showWelcomeScreen = mutableFirstVisit
        this.mutableSystemBarStyle = MutableStateFlow(value = SystemBarStyle.light(0, 0))
        this.systemBarStyle = mutableSystemBarStyle
        this.mutableUserId = MutableStateFlow(
            value = ""
        )
        this.userId = mutableUserId
        this.mutableNotifications = MutableStateFlow<List<StompNotification>?>(
            value = null
        )
        this.stompNotifications = mutableNotifications
        Timber
            .tag("MainViewModel")
            .d("init")
        // Each use case reports to its handler in this package; the first-launch record is written
        // only when this visit is reported as the first one.
        invoke(getFirstVisitUseCase, FirstLaunchResultHandler(this), FirstLaunchErrorLogger)
        // The locally stored colors and the refreshed ones both feed setDarkThemeFromHex and the
        // palette, so whichever result arrives last wins.
        invoke(getLocalWidgetThemeColorsUseCase, LocalWidgetThemeColorsResultHandler(this), LocalWidgetThemeColorsErrorLogger)
        invoke(getWidgetThemeColorsUseCase, WidgetThemeColorsResultHandler(this), WidgetThemeColorsErrorLogger)
        // AppTextsErrorHandler also receives this view model, unlike the other error objects,
        // which take no arguments.
        invoke(getAppTextsUseCase, AppTextsResultHandler(this), AppTextsErrorHandler(this))
        invoke(getUserIdFlowUseCase, UserIdFlowResultHandler(this), UserIdFlowErrorLogger)
        invoke(getUnreadNotificationsUseCase, UnreadNotificationsResultHandler(this), UnreadNotificationsErrorLogger)
    }

    /**
     * Prepends the notification: a current list [a, b] plus c emits [c, a, b], and null plus c
     * emits [c]. Emit suspends, so the work runs inside launch.
     */
    fun addNotification(notification: StompNotification) {
        launch {
        val current = this@MainViewModel.mutableNotifications.value
        if (current == null) {
            this@MainViewModel.mutableNotifications.emit(value = listOf(notification))
        } else {
            // newest notification goes first, followed by the existing ones
            val list = ArrayList<StompNotification>()
            list.add(notification)
            for (item in current) {
                list.add(item)
            }
            this@MainViewModel.mutableNotifications.emit(value = list.toList())
        }
        }
    }

    override fun getInitialViewState(): MainViewState2 {
        return AppTextsEmptyViewState
    }

    // Dark theme when the color's perceived luminance is below 128 or the color can't be parsed
    internal suspend fun setDarkThemeFromHex(hexColor: String) {
        // Reads two hex digits each for red, green and blue after an optional leading '#'. Any
        // digits after the sixth are ignored.
        val isDark = try {
            var hex = hexColor
            if (hex.startsWith("#")) {
                hex = hex.substring(1)
            }
            val r = hex.substring(startIndex = 0, endIndex = 2).toInt(radix = 16)
            val g = hex.substring(startIndex = 2, endIndex = 4).toInt(radix = 16)
            val b = hex.substring(startIndex = 4, endIndex = 6).toInt(radix = 16)
            // Weighted sum in which green counts most. For example, #808080 gives 128.0, which is
            // not below 128, so the theme is light, while #7F7F7F gives 127.0 and is dark.
            val luminance = 0.299 * r + 0.587 * g + 0.114 * b
            luminance < 128.0
        } catch (_: Exception) {
            true
        }
        // The SDK theme and the system bar style are switched together, and the dark bar style
        // uses a transparent scrim.
        if (isDark) {
            Enabl3.setDarkTheme(true)
            this.mutableSystemBarStyle.emit(value = SystemBarStyle.dark(0))
        } else {
            Enabl3.setDarkTheme(false)
            this.mutableSystemBarStyle.emit(value = SystemBarStyle.light(0, 0))
        }
    }
}
