/*
 * Packages a call to finish the activity as a no-argument close callback.
 */
package app.ui.compose

import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity

/** Finishes [activity]. */
internal class FinishActivityLambda(private val activity: MainSDKActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
