/*
 * Dagger factory that builds a new PaymentBottomSheetContentMapper on each get() call from the
 * Resources supplied by the injected provider.
 */
package app.redeem.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesFactory implements Factory<PaymentBottomSheetContentMapper> {
    public final Provider resourcesProvider;

    public ResourcesFactory(Provider resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final PaymentBottomSheetContentMapper get() {
        // The provider is a raw type, so this cast throws ClassCastException if it yields anything
        // other than Resources.
        Resources resources = (Resources) this.resourcesProvider.get();
        return new PaymentBottomSheetContentMapper(resources);
    }
}
