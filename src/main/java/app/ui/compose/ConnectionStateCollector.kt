package app.ui.compose

import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity

/** Collects the view model's system bar style with [SystemBarStyleCollector]. */
internal class ConnectionStateCollector(
    private val activity: MainSDKActivity
) {

    suspend fun collect() {
        // Despite the class name, this collects systemBarStyle and suspends while that flow keeps
        // emitting.
        activity.mainViewModel.systemBarStyle.collect(SystemBarStyleCollector(activity))
    }
}
