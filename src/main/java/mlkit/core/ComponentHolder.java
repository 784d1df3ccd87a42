package mlkit.core;

/**
 * Holds one com.google.firebase.inject.Provider, fixed at construction.
 */
public final class ComponentHolder {
    public final com.google.firebase.inject.Provider provider;

    public ComponentHolder(com.google.firebase.inject.Provider provider) {
        this.provider = provider;
    }
}
