package com.melvolio.app.ui.fortune

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.data.repository.CoreFortuneCreateRepository
import com.melvolio.app.data.repository.CoreFortuneReadingRepository
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.coreUseCase.CoreFortuneFavoriteUseCase
import com.melvolio.app.domain.coreUseCase.FortuneCreateUseCase
import com.melvolio.app.domain.coreUseCase.CoreFortuneReadingUse
import com.melvolio.app.domain.coreUseCase.CoreUserNotificationUseCase
import com.melvolio.app.domain.fortune.ReadingWithAdUseCase
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.ui.launcher.LauncherActivity
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.reading.CoreFortuneReadingViewModel
import com.melvolio.app.ui.welcome.WelcomeActivity
import com.melvolio.app.widget.LoadingDialogView
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// What the fortune screen tests share: a signed-in user's main screen, the screen shown in it,
// and the readings view model on the app's own repositories.

internal fun idleTwoSeconds() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

/** From the launcher by touch, through the welcome page's Get started, to the main screen a new device opens. */
internal fun mainFromTheLauncher(): MainActivity {
    val launcher = Robolectric.buildActivity(LauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
    idleTwoSeconds()
    val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
    idleTwoSeconds()
    welcome.findViewById<View>(R.id.getStartedButton).tapOnScreen()
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get().also { idleTwoSeconds() }
}

/** Signs in with a complete profile ([birthPlace] too, where given; no birth time where [birthTime] is null) and opens the main screen as the launcher would. */
internal fun RestApiRule.signedInMain(email: String, birthPlace: Int? = null, birthTime: String? = "10:00", gender: Int = 10, job: Int? = 21): MainActivity {
    signIn(email)
    val users = CoreUserRepository(coreService, networkUtils)
    // As the login screen stores the signed-in profile.
    val profile = runBlocking {
        users.updateUserProfile(UpdateUserParameters("Ayla", null, null, "12/05/1990", gender, job, 11, birthTime, birthPlace, 0, null))
        users.getUserProfile().data!!
    }
    preferences.userProfile = profile
    preferences.userLevel = profile.userLevel ?: -1
    preferences.userID = profile.id.toString()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleTwoSeconds() }
}

/** Signs in and keeps the profile ([name], [birthDate], [gender]) as the login screen does: the profile, the user's id, the zodiac. */
internal fun RestApiRule.signedInWith(email: String, name: String, birthDate: String?, gender: Int) {
    signIn(email)
    val users = CoreUserRepository(coreService, networkUtils)
    val profile = runBlocking {
        users.updateUserProfile(UpdateUserParameters(name, null, null, birthDate, 10, 21, 11, "08:30", 1001, gender, null))
        users.getUserProfile().data!!
    }
    preferences.userProfile = profile
    preferences.userID = profile.id.toString()
    preferences.zodiacInfo = profile.zodiacInfo
}

internal fun MainActivity.shown(): Fragment =
    supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!.childFragmentManager.fragments.last()

internal fun MainActivity.open(destination: Int, args: Bundle? = null): Fragment {
    Navigation.findNavController(this, R.id.fragmentContainerView).navigate(destination, args)
    idleTwoSeconds()
    return shown()
}

/**
 * A finger put down on the view where the screen shows it and lifted again: the window finds what
 * it hits. A view below the fold is scrolled to first, as a user scrolls to it.
 */
internal fun View.tapOnScreen() {
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    val (x, y) = centreOnScreen()
    val now = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }
    idleTwoSeconds()
}

/** Where a finger touches this view, its centre in the window; fails on a view that is not shown, has no size or lies outside the window. */
private fun View.centreOnScreen(): Pair<Float, Float> {
    val at = IntArray(2).also { getLocationInWindow(it) }
    val x = at[0] + width / 2f
    val y = at[1] + height / 2f
    if (!isShown || width == 0 || height == 0 || x >= rootView.width || y >= rootView.height || x < 0 || y < 0) {
        throw AssertionError("$this can't be touched: ${width}x$height at (${at[0]}, ${at[1]}) in a ${rootView.width}x${rootView.height} window")
    }
    return x to y
}

/** Checks that a user reads this text view: shown, not empty, and at least its first line inside the window, not hidden by its parents. */
internal fun TextView.assertReadOnScreen(): String {
    val seen = Rect()
    if (!isShown || text.isBlank() || !getGlobalVisibleRect(seen) || seen.height() < minOf(height, lineHeight) ||
        seen.bottom > rootView.height || seen.right > rootView.width) {
        throw AssertionError("\"$text\" is not read on screen: $seen of ${width}x$height in a ${rootView.width}x${rootView.height} window")
    }
    return text.toString()
}

/** Writes what the window shows to target/test-screens/[name].png, to be looked at. */
internal fun View.screenshot(name: String) {
    val root = rootView
    val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
    root.draw(android.graphics.Canvas(bitmap))
    val file = java.io.File("target/test-screens/$name.png").apply { parentFile.mkdirs() }
    file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
}

/** The shown view with this text, or with this accessibility label (a tile's image). */
private fun View.showing(text: String): View? = when {
    isShown && (this is TextView && this.text.toString() == text || contentDescription?.toString() == text) -> this
    this is ViewGroup -> children.firstNotNullOfOrNull { it.showing(text) }
    else -> null
}

/**
 * Taps the home tile that shows [text] (or whose image is labelled so), as a user does: the rows' lists swiped along until the
 * tile is in one, the home screen scrolled to it, and the tile tapped where it is shown.
 */
internal fun MainActivity.tapHomeTile(text: String) {
    val home = findViewById<NestedScrollView>(R.id.nestedScrollHome)
    val rows = waitFor { findViewById<RecyclerView>(R.id.productRecyclerView)?.takeIf { it.childCount > 0 } }
    var tile = rows.showing(text)
    for (row in rows.descendants.filterIsInstance<RecyclerView>().toList()) {
        var position = 0
        while (tile == null && position < (row.adapter?.itemCount ?: 0)) {
            row.scrollToPosition(position++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            tile = rows.showing(text)
        }
    }
    val shown = tile ?: throw AssertionError("no home tile shows \"$text\"")
    val place = IntArray(2).also { shown.getLocationInWindow(it) }[1] - IntArray(2).also { home.getLocationInWindow(it) }[1]
    home.scrollBy(0, place + shown.height / 2 - home.height / 2)
    idleTwoSeconds()
    shown.tapOnScreen()
}

/** The latest dialog's view with this id (a material dialog's custom view). */
internal fun dialogView(id: Int): View = (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById(id)

/** Sends readings as the fortune screens do, through the app's own use case and repository. */
internal fun RestApiRule.fortuneCreator() =
    FortuneCreateViewModel(FortuneCreateUseCase(CoreFortuneCreateRepository(coreService)), LoadingDialogView())

internal fun RestApiRule.readings(): CoreFortuneReadingViewModel {
    val repository = CoreFortuneReadingRepository(coreService, networkUtils)
    return CoreFortuneReadingViewModel(
        ReadingWithAdUseCase(FortuneRepository(coreService, service, networkUtils)),
        CoreFortuneFavoriteUseCase(repository),
        CoreFortuneReadingUse(repository),
        CoreUserNotificationUseCase(CoreUserRepository(coreService, networkUtils)),
        LoadingDialogView(),
        preferences
    )
}

/**
 * A finger put down on the view where the screen shows it ([MotionEvent.ACTION_DOWN]), moved ([dx], [dy] from its centre), or lifted,
 * through the window as the touch screen reports it: for holds, rubs and drags. It fails, as [tapOnScreen] does, on a view that is
 * not shown or has no size.
 */
internal fun View.touchOnScreen(action: Int, dx: Float = 0f, dy: Float = 0f) {
    val (x, y) = centreOnScreen()
    val now = SystemClock.uptimeMillis()
    rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x + dx, y + dy, 0))
}

/**
 * The user's answer at the system's permission prompt for [permission] that this activity opened (Robolectric records
 * the prompt as a started activity; it fails if none asks for it, or if the manifest lacks what it asks for): the
 * permissions granted first when [allow]ed, then the prompt's result delivered as Android delivers it.
 */
internal fun android.app.Activity.answerPermissionPrompt(permission: String, allow: Boolean) {
    val prompt = waitFor {
        shadowOf(this).nextStartedActivityForResult?.intent?.takeIf {
            it.action == PackageManager.ACTION_REQUEST_PERMISSIONS && permission in it.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()
        }
    }
    val names = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
    // Android refuses a permission the manifest does not declare, without a prompt.
    val declared = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
    names.forEach { if (it !in declared) throw AssertionError("$it is refused without a prompt: the manifest does not declare it") }
    if (allow) shadowOf(application).grantPermissions(*names)
    val results = IntArray(names.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
    shadowOf(this).receiveResult(prompt, android.app.Activity.RESULT_OK, android.content.Intent()
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results))
    idleTwoSeconds()
}

/**
 * The home status card's button that shows [text] (Read, Speed up), as a user finds it: the card pager swiped page by
 * page (picture pages hide the card) until a shown card has it.
 */
internal fun MainActivity.statusCardButton(text: String): TextView = waitFor {
    val pager = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPagerFortuneStatus) ?: return@waitFor null
    (0 until (pager.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { page ->
        pager.setCurrentItem(page, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        pager.descendants.filterIsInstance<TextView>().firstOrNull { it.id == R.id.btnFortuneStatus && it.isShown && it.text.toString() == text }
    }
}
