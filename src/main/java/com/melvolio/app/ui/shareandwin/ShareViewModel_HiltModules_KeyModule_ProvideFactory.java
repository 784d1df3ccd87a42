package com.melvolio.app.ui.shareandwin;

import om.a_2;

import y.c_2;

public final class ShareViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller. The holder class
    // creates it on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ShareViewModel_HiltModules.KeyModule.provide();
    c_2.k(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
