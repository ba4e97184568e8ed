package io.enabl3.android.enabl3androidsdk.datasource.paging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.network.Enabl3Api;

/**
 * Builds a new MissionsPagingSource on every get(); nothing here caches the instance, so each call
 * pulls a fresh Enabl3Api from the provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MissionsPagingSource_Factory implements Factory<MissionsPagingSource> {
  private final Provider<Enabl3Api> enabl3ServiceProvider;

  public MissionsPagingSource_Factory(Provider<Enabl3Api> enabl3ServiceProvider) {
    this.enabl3ServiceProvider = enabl3ServiceProvider;
  }

  @Override
  public MissionsPagingSource get() {
    return newInstance(enabl3ServiceProvider.get());
  }

  public static MissionsPagingSource_Factory create(Provider<Enabl3Api> enabl3ServiceProvider) {
    return new MissionsPagingSource_Factory(enabl3ServiceProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold an Enabl3Api.
   */
  public static MissionsPagingSource newInstance(Enabl3Api enabl3Service) {
    return new MissionsPagingSource(enabl3Service);
  }
}
