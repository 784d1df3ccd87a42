package mlkit.core;

/**
 * Holds one models.Provider, fixed at construction.
 */
public final class ComponentHolder {
    public final models.Provider provider;

    public ComponentHolder(models.Provider provider) {
        this.provider = provider;
    }
}
