/*
 * A dependency-injection factory for ChatBotRepository that stores a raw provider and turns each
 * value it yields into a repository through newInstance.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import javax.inject.Provider;

public final class ChatBotRepository_Factory implements Provider {
    private final Provider melvolioCoreServiceProvider;

    public ChatBotRepository_Factory(Provider melvolioCoreServiceProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    }

    public static ChatBotRepository_Factory create(Provider melvolioCoreServiceProvider) {
        return new ChatBotRepository_Factory(melvolioCoreServiceProvider);
    }

    public static ChatBotRepository newInstance(MelvolioCoreService melvolioCoreService) {
        return new ChatBotRepository(melvolioCoreService);
    }

    /**
     * Casts the provided object to MelvolioCoreService before construction, so a provider of the
     * wrong type throws ClassCastException on this call.
     */
    @Override
    public ChatBotRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get());
    }
}
