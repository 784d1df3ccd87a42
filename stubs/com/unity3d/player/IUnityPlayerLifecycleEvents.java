// Stand-in for Unity's player library (an engine, not served by any registry): the callbacks the
// player sends to its host when the game unloads or quits.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
