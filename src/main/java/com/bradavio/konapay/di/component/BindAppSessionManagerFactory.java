/*
 * Provides the SessionController binding by taking a SessionManager from the injected provider and
 * handing that same object back, typed as a SessionController.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.session.SessionController;
import com.bradavio.konapay.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindAppSessionManagerFactory implements Factory<SessionController> {
  private final javax.inject.Provider<SessionManager> provider;

  public BindAppSessionManagerFactory(javax.inject.Provider<SessionManager> provider) {
    this.provider = provider;
  }

  /**
   * A null manager fails here with a NullPointerException that carries this message. Otherwise the
   * argument itself is returned, so the runtime object must also be a SessionController or the
   * cast throws.
   */
  public static SessionController bindAppSessionManager(SessionManager sessionManager) {
    AppBindingsModule.bindAppSessionManager(sessionManager);
    Preconditions.checkNotNull(sessionManager, "Cannot return null from a non-@Nullable @Provides method");
    return (SessionController) sessionManager;
  }

  public static BindAppSessionManagerFactory create(javax.inject.Provider<SessionManager> provider) {
    return new BindAppSessionManagerFactory(provider);
  }

  @Override
  public SessionController get() {
    return bindAppSessionManager(provider.get());
  }
}
