package io.enabl3.android.enabl3androidsdk

import android.app.Activity
import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Enabl3Backend

/**
 * The SDK started the way a host app starts it (Enabl3.init, then Enabl3.open from one of its
 * activities) against the stand-in backend, for one user token.
 */
class SdkUnderTest(private val compose: ComposeTestRule, private val token: String) {
    /**
     * Each helper starts its own backend; shutdown must be called to stop it.
     */
    val backend: Enabl3Backend = Enabl3Backend().start()
    lateinit var activity: MainSDKActivity

    /** A returning user (first visit already recorded) opens the SDK; waits for the main screen's [text]. */
    fun open(text: String) {
        call("PUT", "user/first-visit")
        Enabl3.init(ApplicationProvider.getApplicationContext<Context>(), token)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Enabl3.open(host)
        // onActivity keeps the launched instance so tests can reach it.
        ActivityScenario.launch<MainSDKActivity>(shadowOf(host).nextStartedActivity).onActivity { activity = it }
        awaitText(text)
    }

    /**
     * Substring match, so a fragment such as " PTS" is enough.
     */
    fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** Calls the backend as this user; returns the response body. */
    fun call(method: String, path: String, json: String? = null): String =
        OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl + "api/v1/" + path).header("X-AUTH-TOKEN", "Bearer $token")
                .method(method, json?.toRequestBody("application/json".toMediaType()) ?: if (method == "GET") null else ByteArray(0).toRequestBody())
                .build()
        ).execute().use { it.body!!.string() }

    fun shutdown() = backend.shutdown()
}
