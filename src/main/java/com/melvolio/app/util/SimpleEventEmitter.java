package com.melvolio.app.util;

import results.UnitResult;

/**
 * emit() with no payload sends UnitResult.INSTANCE.
 */
public final class SimpleEventEmitter extends events.EventEmitter {
    public final void emit() {
        emit(UnitResult.INSTANCE);
    }
}
