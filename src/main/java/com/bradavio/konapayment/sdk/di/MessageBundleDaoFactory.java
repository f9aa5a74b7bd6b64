/*
 * Supplies MessageBundleDao, which SdkComponent also exposes through getMessageBundleDao, by
 * asking SdkServiceModule on each get() and null-checking the answer.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.MessageBundleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageBundleDaoFactory implements Factory<MessageBundleDao> {

    private final SdkServiceModule module;

    public MessageBundleDaoFactory(SdkServiceModule sdkServiceModule) {
        this.module = sdkServiceModule;
    }

    /**
     * Equivalent to calling the constructor; both only record the module.
     */
    public static MessageBundleDaoFactory create(SdkServiceModule sdkServiceModule) {
        return new MessageBundleDaoFactory(sdkServiceModule);
    }

    public static MessageBundleDao provideMessageBundleDao(SdkServiceModule sdkServiceModule) {
        MessageBundleDao messageBundleDao = sdkServiceModule.provideMessageBundleDao();
        // Null from the module becomes a NullPointerException with this message instead of a null
        // DAO.
        Preconditions.checkNotNull(messageBundleDao, "Cannot return null from a non-@Nullable @Provides method");
        return messageBundleDao;
    }

    @Override
    public MessageBundleDao get() {
        return provideMessageBundleDao(this.module);
    }
}
