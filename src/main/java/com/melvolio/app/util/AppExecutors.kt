/*
 * Groups three executors so callers can send work to a disk thread, a network pool or the Android
 * main thread; the no-argument constructor builds default ones.
 */
package com.melvolio.app.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Executor pools for disk, network and main-thread work.
 */
open class AppExecutors constructor(
    val diskIO: Executor,
    val networkIO: Executor,
    val mainThread: AppExecutors.MainThreadExecutor
) {

    /**
     * By default, one thread runs all disk work in order, while network work shares a pool of
     * THREAD_COUNT (3) threads.
     */
    constructor() : this(
        Executors.newSingleThreadExecutor(),
        Executors.newFixedThreadPool(THREAD_COUNT),
        MainThreadExecutor()
    )

    class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }

        // The delay is in milliseconds, as Handler.postDelayed expects.
        fun postDelayedToMainThread(mSeconds: Long, action: (() -> Unit)) {
            mainThreadHandler.postDelayed(action, mSeconds)
        }

    }

    companion object {
        private const val THREAD_COUNT = 3
    }
}
