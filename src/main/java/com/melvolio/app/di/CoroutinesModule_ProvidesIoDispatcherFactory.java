/*
 * Gives the component Dispatchers.IO from CoroutinesModule through the Provider interface. Both
 * get() and the static method use the same null check, and create() hands out one shared factory.
 */
package com.melvolio.app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Takes no inputs. The module is an object, so each get() asks its one instance again.
 */
public final class CoroutinesModule_ProvidesIoDispatcherFactory implements Provider {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static CoroutinesModule_ProvidesIoDispatcherFactory create() {
    // InstanceHolder builds this instance the first time it is touched.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    CoroutineDispatcher dispatcher = CoroutinesModule.INSTANCE.providesIoDispatcher();
    // Dagger's checkNotNull throws a NullPointerException rather than handing null to the graph.
    Preconditions.checkNotNull(dispatcher);
    return dispatcher;
  }

  private static final class InstanceHolder {
    private static final CoroutinesModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesIoDispatcherFactory();
  }
}
