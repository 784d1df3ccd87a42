// Stand-in for Zhuinden event-emitter (com.github.Zhuinden:event-emitter, JitPack only, not on
// Maven Central): one-shot events; an event emitted while nobody listens waits in a queue and
// goes to the next observer that starts listening.
package com.zhuinden.eventemitter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class EventEmitter<T> implements EventSource<T> {
    private final List<EventObserver<T>> observers = new ArrayList<>();
    private final ArrayDeque<T> queue = new ArrayDeque<>();

    public void emit(T event) {
        if (observers.isEmpty()) {
            queue.add(event);
            return;
        }
        for (EventObserver<T> observer : new ArrayList<>(observers)) {
            observer.onEventReceived(event);
        }
    }

    @Override
    public NotificationToken startListening(EventObserver<T> observer) {
        observers.add(observer);
        while (!queue.isEmpty() && observers.contains(observer)) {
            observer.onEventReceived(queue.poll());
        }
        return () -> observers.remove(observer);
    }
}
