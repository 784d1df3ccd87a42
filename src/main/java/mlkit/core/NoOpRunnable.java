/*
 * A shared runnable whose run does nothing; it serves as CleanupReference's cleanup.
 */
package mlkit.core;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
