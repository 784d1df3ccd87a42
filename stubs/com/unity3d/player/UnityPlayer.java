// Stand-in for Unity's player view (the engine is not served by any registry). It is an empty
// view that keeps the player's state (running, paused, destroyed) and the messages the host sends
// to the game's objects, in order, so that the host activity runs without the engine.
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    /** A message for a game object: the object's name, the method called on it and its argument. */
    public static final class Message {
        public final String gameObject;
        public final String method;
        public final String argument;

        Message(String gameObject, String method, String argument) {
            this.gameObject = gameObject;
            this.method = method;
            this.argument = argument;
        }
    }

    private static final List<Message> sentMessages = new ArrayList<>();
    private final IUnityPlayerLifecycleEvents lifecycleEvents;
    private boolean paused;
    private boolean destroyed;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        this.lifecycleEvents = lifecycleEvents;
        setFocusable(true);
    }

    public static synchronized void UnitySendMessage(String gameObject, String method, String argument) {
        sentMessages.add(new Message(gameObject, method, argument));
    }

    /** The messages sent so far, oldest first. */
    public static synchronized List<Message> sentMessages() {
        return new ArrayList<>(sentMessages);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        if (!destroyed) paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    /** Stops the player; the host hears that the game quit. */
    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        paused = true;
        if (lifecycleEvents != null) lifecycleEvents.onUnityPlayerQuitted();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void windowFocusChanged(boolean hasFocus) {
    }
}
