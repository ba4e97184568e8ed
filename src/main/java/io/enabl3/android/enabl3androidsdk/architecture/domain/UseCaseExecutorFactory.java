/*
 * Dagger Factory for UseCaseExecutor; it needs no dependencies and keeps no state, so the one
 * shared INSTANCE is all callers need.
 */
package io.enabl3.android.enabl3androidsdk.architecture.domain;

import dagger.internal.Factory;

/**
 * Provides a new UseCaseExecutor on each get().
 */
public final class UseCaseExecutorFactory implements Factory<UseCaseExecutor> {

    public static final UseCaseExecutorFactory INSTANCE = new UseCaseExecutorFactory();

    @Override
    public UseCaseExecutor get() {
        return new UseCaseExecutor();
    }
}
