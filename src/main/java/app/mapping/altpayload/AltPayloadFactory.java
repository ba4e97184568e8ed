/*
 * Dagger factory that returns a new MissionProgressMapper on every get() and needs no
 * dependencies.
 */
package app.mapping.altpayload;

import dagger.internal.Factory;

public final class AltPayloadFactory implements Factory<MissionProgressMapper> {
    @Override
    public MissionProgressMapper get() {
        return new MissionProgressMapper();
    }
}
