// Stand-in for Zhuinden event-emitter (com.github.Zhuinden:event-emitter, JitPack only, not on
// Maven Central): one-shot events; an event emitted while nobody listens waits in a queue and
// goes to the next observer that starts listening.
package com.zhuinden.eventemitter;

public interface EventSource<T> {
    NotificationToken startListening(EventObserver<T> observer);

    interface EventObserver<T> {
        void onEventReceived(T event);
    }

    interface NotificationToken {
        void stopListening();
    }
}
