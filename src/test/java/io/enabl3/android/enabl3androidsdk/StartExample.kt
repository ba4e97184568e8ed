package io.enabl3.android.enabl3androidsdk

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import app.state2.LoadedTranslations
import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Enabl3Backend

/**
 * A host app starting the SDK: init with a token, open, and the screen the SDK shows. Writes that
 * screen to target/start-screen.png.
 *
 *     mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartExample {
    /**
     * Started per test instance and shut down in stopBackend.
     */
    private val backend = Enabl3Backend().start()

    @After
    fun stopBackend() = backend.shutdown()

    @Test
    fun hostStartsTheSdk() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val hostActivity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // What a host app does: init once, then open from one of its activities.
        Enabl3.init(application, "host-app-token", "en")
        Enabl3.open(hostActivity, StartAnimation.SlideFromBottom)

        // Robolectric records the start; launch the activity it asked for.
        val intent = shadowOf(hostActivity).nextStartedActivity
        // open must target MainSDKActivity; any other component would make the screenshot show the
        // wrong screen.
        assertEquals(MainSDKActivity::class.java.name, intent.component?.className)
        // Launched through a controller so the test drives both the main looper and the lifecycle
        // itself.
        val controller = Robolectric.buildActivity(MainSDKActivity::class.java, intent).setup()
        val activity = controller.get()

        // The SDK shows a loader until its texts arrive from the backend; then let the screen
        // settle.
        var waits = 0
        // At most 100 rounds of 100 ms, about 10 seconds; if texts never load, the test goes on
        // and captures whatever is shown. Sleeping lets background threads answer, and idling the
        // main looper runs what they post.
        while (activity.mainViewModel.viewState.value !is LoadedTranslations && waits++ < 100) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        // One more second lets the loaded screen lay out and finish its animations.
        repeat(10) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }

        val view = activity.window.decorView
        // createBitmap throws if the decor view has not been laid out and its width or height is
        // zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // This path is relative to the working directory; the target directory must already exist,
        // as it does under Maven.
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Tears the activity down before stopBackend runs.
        controller.pause().stop().destroy()
    }
}
