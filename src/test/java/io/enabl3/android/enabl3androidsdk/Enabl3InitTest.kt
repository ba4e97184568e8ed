/*
 * Checks what Enabl3.init leaves in the SDK's static fields and in the DataStore preferences under
 * Robolectric.
 */
package io.enabl3.android.enabl3androidsdk

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences2.PreferenceKeys
import app.preferences2.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Enabl3InitTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun initKeepsATwoLetterLanguageAndSavesTheToken() = runBlocking {
        Enabl3.init(context, "token-1", "de")

        assertEquals("de", Enabl3.language)
        // The field holds the token with a "Bearer " prefix, while the saved preference holds the
        // bare token.
        assertEquals("Bearer token-1", Enabl3.apiKey)
        // The save runs in the background; wait for the key to arrive.
        withTimeout(30_000) { context.dataStore.data.first { it[PreferenceKeys.apiKey] == "token-1" } }
        // Makes the lambda, and so the test method, return Unit, which JUnit needs.
        Unit
    }

    @Test
    fun initRefusesAnUpperCaseLanguage() {
        Enabl3.init(context, "token-2", "fr")
        // Two inits in a row: the second, with "EN", leaves the earlier "fr" in place.
        Enabl3.init(context, "token-2", "EN")

        assertEquals("fr", Enabl3.language)
    }
}
