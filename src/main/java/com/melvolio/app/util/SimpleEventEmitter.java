package com.melvolio.app.util;

import com.zhuinden.eventemitter.EventEmitter;

import kotlin.Unit;

/**
 * emit() with no payload sends Unit.
 */
public final class SimpleEventEmitter extends EventEmitter<Unit> {
    public final void emit() {
        emit(Unit.INSTANCE);
    }
}
