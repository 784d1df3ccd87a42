package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import om.a_2;

/**
 * Builds a new ChatBotRepository on every get(). No instance is kept between calls.
 */
public final class ChatBotRepository_Factory implements a_2 {
    private final a_2 melvolioCoreServiceProvider;

    public ChatBotRepository_Factory(a_2 melvolioCoreServiceProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    }

    public static ChatBotRepository_Factory create(a_2 melvolioCoreServiceProvider) {
        return new ChatBotRepository_Factory(melvolioCoreServiceProvider);
    }

    public static ChatBotRepository newInstance(MelvolioCoreService melvolioCoreService) {
        return new ChatBotRepository(melvolioCoreService);
    }

    /**
     * The unchecked cast throws ClassCastException if the provider yields another type.
     */
    @Override
    public ChatBotRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get());
    }
}
