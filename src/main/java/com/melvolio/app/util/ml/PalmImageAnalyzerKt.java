/*
 * Static state for palm analysis, shared across callers: a manager, a fixed inference delay and
 * the previous inference time, seeded at class load.
 */
package com.melvolio.app.util.ml;

public final class PalmImageAnalyzerKt {

    static PalmMLServiceManager palmMlManager;

    static final long delayBetweenInferencesSec = 1;
    static long previousInferenceTimeMs = System.currentTimeMillis();
}
