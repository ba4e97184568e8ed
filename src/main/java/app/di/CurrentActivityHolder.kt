package app.di

import app.di.components.ScopeComponent
import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity

/**
 * Holds the component of the running [MainSDKActivity]. The screens read it as libraryComponent;
 * both names are the one component ActivityInjector builds.
 */
object CurrentActivityHolder {
    var scopeComponent: ScopeComponent? = null

    /**
     * This has no storage of its own; it always returns scopeComponent, null included.
     */
    val libraryComponent: ScopeComponent?
        get() = scopeComponent

    var activity: MainSDKActivity? = null
}
