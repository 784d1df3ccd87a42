package com.melvolio.app.ui.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Taps on the main screen as a user makes them, and the screens they bring up.

private fun View.titled(title: String): View? = when {
    this is TextView && text.toString() == title && isShown -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).titled(title) }
    else -> null
}

private fun View.rowLists(): List<RecyclerView> =
    (0 until ((this as? ViewGroup)?.childCount ?: 0)).flatMap { (this as ViewGroup).getChildAt(it).let { c -> listOfNotNull(c as? RecyclerView) + c.rowLists() } }

/** Taps the home list's tile titled [title], swiping each row of tiles along until it shows. */
internal fun MainActivity.tapHomeTile(title: String) {
    val home = waitFor { findViewById<RecyclerView>(R.id.productRecyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
    val tile = home.titled(title) ?: home.rowLists().firstNotNullOfOrNull { row ->
        (0 until (row.adapter?.itemCount ?: 0)).firstNotNullOfOrNull {
            row.scrollToPosition(it)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            row.titled(title)
        }
    } ?: throw AssertionError("no home tile titled $title")
    tile.performClick()
}

private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

/** The screen of type [T] once it shows (a screen the app put up itself, in whatever fragment manager it chose). */
internal inline fun <reified T : Fragment> MainActivity.showing(): T = waitFor { showingNow<T>() }

internal inline fun <reified T : Fragment> MainActivity.showingNow(): T? =
    allFragments().filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }

internal fun MainActivity.allFragments(): List<Fragment> = supportFragmentManager.all()
