package io.enabl3.android.enabl3androidsdk.datasource.paging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import network.ApiService;

/**
 * Builds a new MissionsPagingSource on every get(); nothing here caches the instance, so each call
 * pulls a fresh ApiService from the provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MissionsPagingSource_Factory implements Factory<MissionsPagingSource> {
  private final Provider<ApiService> enabl3ServiceProvider;

  public MissionsPagingSource_Factory(Provider<ApiService> enabl3ServiceProvider) {
    this.enabl3ServiceProvider = enabl3ServiceProvider;
  }

  @Override
  public MissionsPagingSource get() {
    return newInstance(enabl3ServiceProvider.get());
  }

  public static MissionsPagingSource_Factory create(Provider<ApiService> enabl3ServiceProvider) {
    return new MissionsPagingSource_Factory(enabl3ServiceProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold an ApiService.
   */
  public static MissionsPagingSource newInstance(ApiService enabl3Service) {
    return new MissionsPagingSource(enabl3Service);
  }
}
