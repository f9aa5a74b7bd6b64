/*
 * Hands NotificationListActivity its KonaPayApplication. injectMembers does nothing itself, so the
 * field gets set only when injectKonaPayApplication is called.
 */
package com.bradavio.konapay.ui.notification;

import com.bradavio.konapay.KonaPayApplication;

import dagger.MembersInjector;

public final class NotificationListActivityInjector implements MembersInjector<NotificationListActivity> {
    @Override
    public void injectMembers(NotificationListActivity instance) {
        // Members are set through the static inject methods.
    }

    /**
     * Writes straight to the field, replacing any earlier value; a null argument is stored as is.
     */
    public static void injectKonaPayApplication(NotificationListActivity instance, KonaPayApplication konaPayApplication) {
        instance.konaPayApplication = konaPayApplication;
    }
}
