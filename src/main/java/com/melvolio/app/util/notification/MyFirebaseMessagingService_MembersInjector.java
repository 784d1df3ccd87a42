package com.melvolio.app.util.notification;

/**
 * Assigns tokenUpdater directly on an existing service, so that field cannot be private.
 */
public final class MyFirebaseMessagingService_MembersInjector implements wk.a_2 {
    private final om.a_2 tokenUpdaterProvider;

    public MyFirebaseMessagingService_MembersInjector(om.a_2 tokenUpdaterProvider) {
        this.tokenUpdaterProvider = tokenUpdaterProvider;
    }

    public static wk.a_2 create(om.a_2 tokenUpdaterProvider) {
        return new MyFirebaseMessagingService_MembersInjector(tokenUpdaterProvider);
    }

    public static void injectTokenUpdater(MyFirebaseMessagingService myFirebaseMessagingService, FcmTokenUpdater fcmTokenUpdater) {
        myFirebaseMessagingService.tokenUpdater = fcmTokenUpdater;
    }

    /**
     * Untyped entry point; any object that is not MyFirebaseMessagingService throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((MyFirebaseMessagingService) instance);
    }

    public void injectMembers(MyFirebaseMessagingService myFirebaseMessagingService) {
        injectTokenUpdater(myFirebaseMessagingService, (FcmTokenUpdater) this.tokenUpdaterProvider.get());
    }
}
