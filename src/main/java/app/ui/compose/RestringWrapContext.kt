package app.ui.compose

import android.content.Context
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.viewpump.WrapContext

/** A [WrapContext] that delegates to [Restring]. */
internal class RestringWrapContext(private val restring: Restring) : WrapContext {

    /**
     * The restring field is never read; wrapping goes through the static Restring entry point.
     */
    override fun perform(context: @JvmSuppressWildcards Context): Context =
        Restring.wrapContext(context)
}
