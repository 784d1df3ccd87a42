/*
 * Receives a ConfigResponse, and separately a notice that loading has finished.
 */
package app.events;

public interface Callback2
{
    void onResult(ConfigResponse configResponse);

    void onFinished();
}
