package com.melvolio.app.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.melvolio.app.data.RestApiRule.Companion.waitFor

// Taps on the main screen as a user makes them, and the screens they bring up.

private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

/** The screen of type [T] once it shows (a screen the app put up itself, in whatever fragment manager it chose). */
internal inline fun <reified T : Fragment> MainActivity.showing(): T = waitFor { showingNow<T>() }

internal inline fun <reified T : Fragment> MainActivity.showingNow(): T? =
    allFragments().filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }

internal fun MainActivity.allFragments(): List<Fragment> = supportFragmentManager.all()
