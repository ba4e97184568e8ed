/*
 * Builds a ResourcesHolder from Android Resources; each get reads the resources provider once,
 * casts the value to Resources and constructs a new holder.
 */
package app.torrivik.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesFactory implements Factory<ResourcesHolder> {

    public final Provider resourcesProvider;

    public ResourcesFactory(Provider resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final ResourcesHolder get() {
        Resources resources = (Resources) this.resourcesProvider.get();
        return new ResourcesHolder(resources);
    }
}
