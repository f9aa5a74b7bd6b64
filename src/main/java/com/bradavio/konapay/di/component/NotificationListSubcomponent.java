/*
 * Dagger subcomponent that injects NotificationListActivity using NotificationModule's bindings;
 * its nested AndroidInjector.Factory creates the injector for one given activity instance.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.notification.NotificationListActivity;
import com.bradavio.konapay.ui.notification.NotificationModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {NotificationModule.class}
)
public interface NotificationListSubcomponent extends AndroidInjector<NotificationListActivity> {

  @Subcomponent.Factory
  interface NotificationListSubcomponentFactory extends AndroidInjector.Factory<NotificationListActivity> {

  }
}
