package com.melvolio.app.util

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvolio.app.ui.main.MainViewModel

/**
 * The bottom bar's tabs, one navigation graph each (the menu items carry the graphs' ids): every
 * tab keeps its own NavHostFragment, and so its own back stack, in the container. Choosing a tab
 * attaches its host and detaches the others (their screens' views, and the observers they hold, go
 * until the tab is chosen again); the first graph's tab is shown at the start, a repeated
 * setup (the main screen's every resume) keeps the selected tab, and the intent's deep link goes to
 * the tab whose graph holds it. The LiveData holds the shown tab's NavController.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    viewModel: MainViewModel
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    val hosts = LinkedHashMap<Int, NavHostFragment>()

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        hosts[host.navController.graph.id] = host
    }

    // Back on another tab goes back in the tab's graph, and from its first screen to the first tab,
    // selecting its item; registered on the shown tab's host after the host's own, so it comes
    // first while that tab is shown.
    val toFirstTab = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val navController = selectedNavController.value
            if (navController?.previousBackStackEntry != null) navController.popBackStack() else selectedItemId = hosts.keys.first()
        }
    }

    fun show(graphId: Int) {
        val selected = hosts[graphId] ?: return
        fragmentManager.beginTransaction().apply {
            hosts.values.forEach { if (it == selected) attach(it) else detach(it) }
            setPrimaryNavigationFragment(selected)
        }.commitNow()
        selectedNavController.value = selected.navController
        toFirstTab.remove()
        if (graphId != hosts.keys.first()) selected.requireActivity().onBackPressedDispatcher.addCallback(selected, toFirstTab)
    }

    val deepLinkTab = hosts.entries.firstOrNull { it.value.navController.handleDeepLink(intent) }?.key
    show(deepLinkTab ?: selectedItemId.takeIf { it in hosts } ?: hosts.keys.first())
    // The bar starts on its first item; only a deep link into another tab selects that tab.
    if (deepLinkTab != null && deepLinkTab != selectedItemId) selectedItemId = deepLinkTab
    setOnItemSelectedListener { item ->
        show(item.itemId)
        true
    }
    return selectedNavController
}
