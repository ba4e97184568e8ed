package app.ui.compose

import android.content.Context
import dev.b3nedikt.restring.Restring

/** A context-wrapping function (as ViewPumpAppCompatDelegate takes) that delegates to [Restring]. */
internal class RestringWrapContext(private val restring: Restring) : (Context) -> Context {

    /**
     * The restring field is never read; wrapping goes through the static Restring entry point.
     */
    override fun invoke(context: @JvmSuppressWildcards Context): Context =
        Restring.wrapContext(context)
}
