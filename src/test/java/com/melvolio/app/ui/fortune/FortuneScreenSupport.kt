package com.melvolio.app.ui.fortune

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.repository.CoreFortuneReadingRepository
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.coreUseCase.CoreFortuneFavoriteUseCase
import com.melvolio.app.domain.coreUseCase.CoreFortuneReadingUse
import com.melvolio.app.domain.coreUseCase.CoreUserNotificationUseCase
import com.melvolio.app.domain.fortune.ReadingWithAdUseCase
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.reading.CoreFortuneReadingViewModel
import com.melvolio.app.widget.LoadingDialogView
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// What the fortune screen tests share: a signed-in user's main screen, the screen shown in it,
// and the readings view model on the app's own repositories.

private fun idleTwoSeconds() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

/** Signs in with a complete profile ([birthPlace] too, where given) and opens the main screen as the launcher would. */
internal fun RestApiRule.signedInMain(email: String, birthPlace: Int? = null): MainActivity {
    signIn(email)
    val users = CoreUserRepository(coreService, networkUtils)
    // As the login screen stores the signed-in profile.
    val profile = runBlocking {
        users.updateUserProfile(UpdateUserParameters("Ayla", null, null, "12/05/1990", 10, 21, 11, "10:00", birthPlace, 0, null))
        users.getUserProfile().data!!
    }
    preferences.userProfile = profile
    preferences.userLevel = profile.userLevel ?: -1
    preferences.userID = profile.id.toString()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleTwoSeconds() }
}

internal fun MainActivity.shown(): Fragment =
    supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!.childFragmentManager.fragments.last()

internal fun MainActivity.open(destination: Int, args: Bundle? = null): Fragment {
    Navigation.findNavController(this, R.id.fragmentContainerView).navigate(destination, args)
    idleTwoSeconds()
    return shown()
}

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
