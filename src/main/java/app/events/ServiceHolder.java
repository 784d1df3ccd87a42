/*
 * Holds one SessionTimer reference, fixed at construction.
 */
package app.events;

public final class ServiceHolder {
    public final SessionTimer service;

    public ServiceHolder(SessionTimer service) {
        this.service = service;
    }
}
