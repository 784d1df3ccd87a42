/*
 * A fixed set of model categories, with UNKNOWN as the first constant.
 */
package mlkit.core;

public enum ModelType {
    UNKNOWN,
    BASE,
    TRANSLATE,
    ENTITY_EXTRACTION,
    CUSTOM,
    DIGITAL_INK,
    TOXICITY_DETECTION
}
