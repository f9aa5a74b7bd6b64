/*
 * Provides UiVisibilityTracker. get resolves the KonaPayApplication provider and passes the result
 * to AppBindingsModule.bindUiVisibilityTracker. Nothing is cached here, so each get runs the
 * module method again, and any single-instance behaviour must come from that method or from how
 * this factory is held.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.KonaPayApplication;
import com.bradavio.konapay.session.UiVisibilityTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiVisibilityTrackerFactory implements Factory<UiVisibilityTracker> {
  private final Provider<KonaPayApplication> applicationProvider;

  public UiVisibilityTrackerFactory(Provider<KonaPayApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UiVisibilityTracker get() {
    return bindUiVisibilityTracker(applicationProvider.get());
  }

  public static UiVisibilityTracker bindUiVisibilityTracker(KonaPayApplication application) {
    // A null tracker from the module method raises a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(AppBindingsModule.bindUiVisibilityTracker(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UiVisibilityTrackerFactory create(Provider<KonaPayApplication> applicationProvider) {
    return new UiVisibilityTrackerFactory(applicationProvider);
  }
}
