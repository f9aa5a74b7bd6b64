/*
 * Generic over the activity type T, bounded by AppCompatActivity, so one factory class serves any
 * activity. Each get() takes the activity from the provider at that moment and wraps it in a new
 * DialogManager<T>.
 */
package com.bradavio.konapay.ui.dialog;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of DialogManager: every get() builds a new manager for the activity provided.
 */
public final class DialogManager_Factory<T extends AppCompatActivity> implements Factory<DialogManager<T>> {
  private final Provider<T> activityProvider;

  public DialogManager_Factory(Provider<T> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogManager<T> get() {
    return newInstance(activityProvider.get());
  }

  public static <T extends AppCompatActivity> DialogManager_Factory<T> create(Provider<T> activityProvider) {
    return new DialogManager_Factory<T>(activityProvider);
  }

  /**
   * Type inference fixes T from the activity passed in.
   */
  public static <T extends AppCompatActivity> DialogManager<T> newInstance(T activity) {
    return new DialogManager<T>(activity);
  }
}
