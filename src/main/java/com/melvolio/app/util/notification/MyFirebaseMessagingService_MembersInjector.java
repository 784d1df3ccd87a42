/*
 * Dagger members injector that fills MyFirebaseMessagingService's tokenUpdater field.
 * injectMembers(Object) casts its argument and delegates to the typed overload. The typed overload
 * pulls an FcmTokenUpdater from the provider on each call and writes it through the static
 * injectTokenUpdater.
 */
package com.melvolio.app.util.notification;

public final class MyFirebaseMessagingService_MembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider tokenUpdaterProvider;

    public MyFirebaseMessagingService_MembersInjector(javax.inject.Provider tokenUpdaterProvider) {
        this.tokenUpdaterProvider = tokenUpdaterProvider;
    }

    public static dagger.MembersInjector create(javax.inject.Provider tokenUpdaterProvider) {
        return new MyFirebaseMessagingService_MembersInjector(tokenUpdaterProvider);
    }

    public static void injectTokenUpdater(MyFirebaseMessagingService myFirebaseMessagingService, FcmTokenUpdater fcmTokenUpdater) {
        myFirebaseMessagingService.tokenUpdater = fcmTokenUpdater;
    }

    public void injectMembers(Object instance) {
        // Throws ClassCastException for anything other than a MyFirebaseMessagingService.
        injectMembers((MyFirebaseMessagingService) instance);
    }

    public void injectMembers(MyFirebaseMessagingService myFirebaseMessagingService) {
        injectTokenUpdater(myFirebaseMessagingService, (FcmTokenUpdater) this.tokenUpdaterProvider.get());
    }
}
