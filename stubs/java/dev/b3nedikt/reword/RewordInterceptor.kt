// Stand-in for dev.b3nedikt.reword (Reword; not served by the registries here), written from the
// project's callers: a ViewPump interceptor that sets inflated texts from the view's resources, so
// strings put in Restring show in inflated views.
package dev.b3nedikt.reword

import android.widget.TextView
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

object RewordInterceptor : Interceptor {

    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view
        val attrs = result.attrs
        if (view is TextView && attrs != null) {
            val textId = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0)
            if (textId != 0) view.text = view.resources.getText(textId)
            val hintId = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0)
            if (hintId != 0) view.hint = view.resources.getText(hintId)
        }
        return result
    }
}
