/*
 * Records each screen entry twice: printed to standard output and added as a Sentry breadcrumb.
 */
package app.analytics

import analytics.Analytics
import io.sentry.Sentry

class ScreenTrackerImpl() :
    Analytics {

    override fun trackScreen(screenName: String) {
        println("Event recorded: Entered $screenName")

        // Sentry logging
        Sentry.addBreadcrumb("User Entered $screenName")
    }
}
