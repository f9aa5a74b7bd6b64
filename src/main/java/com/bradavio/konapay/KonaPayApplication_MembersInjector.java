/*
 * Dagger members injector for KonaPayApplication. It keeps one Provider per injected field, and
 * injectMembers takes a value from each provider and writes it straight into the application's
 * fields. The static inject methods do the actual writes and can also be called alone, one field
 * at a time. The direct assignments require those fields to be visible from this package.
 */
package com.bradavio.konapay;

import com.bradavio.konapay.service.AppPreferences;
import com.bradavio.konapay.session.SessionController;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Fills the four injected fields of KonaPayApplication.
 */
public final class KonaPayApplication_MembersInjector implements MembersInjector<KonaPayApplication> {
  /**
   * The fields hold Providers rather than values, so nothing is obtained until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingActivityInjectorProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<AppPreferences> preferenceRepositoryProvider;

  private final Provider<SessionController> uiSessionManagerProvider;

  /**
   * Only stores the four providers; none of them is called yet.
   */
  public KonaPayApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingActivityInjectorProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<AppPreferences> preferenceRepositoryProvider, Provider<SessionController> uiSessionManagerProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.uiSessionManagerProvider = uiSessionManagerProvider;
  }

  /**
   * Static equivalent of the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<KonaPayApplication> create(Provider<DispatchingAndroidInjector<Object>> dispatchingActivityInjectorProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<AppPreferences> preferenceRepositoryProvider, Provider<SessionController> uiSessionManagerProvider) {
    return new KonaPayApplication_MembersInjector(dispatchingActivityInjectorProvider, remoteConfigProvider, preferenceRepositoryProvider, uiSessionManagerProvider);
  }

  /**
   * get() runs once per field on every call, so the providers' scoping decides whether repeated
   * injection yields shared or new objects.
   */
  @Override
  public void injectMembers(KonaPayApplication instance) {
    // Fields are written in a fixed order: activity injector, remote config, preferences, then
    // session controller.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectUiSessionManager(instance, uiSessionManagerProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument is stored as is.
   */
  public static void injectDispatchingActivityInjector(KonaPayApplication instance, DispatchingAndroidInjector<Object> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectRemoteConfig(KonaPayApplication instance, FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectPreferenceRepository(KonaPayApplication instance, AppPreferences preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectUiSessionManager(KonaPayApplication instance, SessionController uiSessionManager) {
    instance.uiSessionManager = uiSessionManager;
  }
}
