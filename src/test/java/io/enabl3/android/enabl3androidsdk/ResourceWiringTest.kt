/*
 * Checks under Robolectric that the SDK's own string resource and an appcompat style from a
 * library's R class both resolve through the application context at run time.
 */
package io.enabl3.android.enabl3androidsdk

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceWiringTest {

    @Test
    fun sdkAndLibraryResourcesResolveAtRunTime() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("Enabl3", context.getString(R.string.enabl3))
        // A library's R (appcompat) resolves against the same packaged resources.
        context.resources.getResourceName(androidx.appcompat.R.style.Theme_AppCompat_DayNight_NoActionBar)
    }
}
