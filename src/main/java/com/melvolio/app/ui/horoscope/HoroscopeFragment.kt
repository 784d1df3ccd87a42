/*
 * Shows the horoscope screen: it loads the user's horoscope through HoroscopeViewModel, fills in
 * the sun, ascendant and moon sign texts and images, and gates the compatibility, biorhythm, birth
 * chart and daily reading entry points. Each entry point is gated behind sign-in, profile
 * completeness, premium and daily credit flags. onCreateView inflates the view once and wires
 * click listeners and error observers, while onViewCreated observes the horoscope response and
 * stores horoscopeModel, signDescription, bioRhtyms, zodiacSigns and birthChart for those
 * listeners to read. Before the fragment sends the user elsewhere it sets flags such as
 * isLoginButtonClick and isCompatibility, and onResume consumes them to reload the data on return.
 * The activity-scoped MainViewModel carries navigation, analytics, preferences, the user profile
 * and a pending isHoroscopeReadingClick request.
 */
package com.melvolio.app.ui.horoscope

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.manager.BannerManager
import com.melvolio.app.manager.enums.ProductType
import com.melvolio.app.model.api.BioRhythm
import com.melvolio.app.model.api.HoroscopeModel
import com.melvolio.app.model.api.SignDescription
import com.melvolio.app.model.api.ZodiacSigns
import com.melvolio.app.model.config.Signs
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.PageAdType
import com.melvolio.app.util.getSignImageDrawable
import com.melvolio.app.util.showSnackBarError
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class HoroscopeFragment : Hilt_HoroscopeFragment() {

    /**
     * Activity-scoped, so preferences, userResponse, deeplinkTitle and isHoroscopeReadingClick are
     * shared with the hosting activity and other fragments.
     */
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Data of the latest response whose code is not 1009, or null before any response. It is
     * passed to the reading activity and read for dailyFortuneStatus when compatibility is
     * clicked.
     */
    var horoscopeModel: HoroscopeModel? = null
    var signDescription: SignDescription?=null
    /**
     * Set whenever the user is sent to login or profile completion; onResume clears it and reloads
     * the horoscope, so the screen updates after the user returns.
     */
    var isLoginButtonClick = false
    /**
     * Set when the harmony screen is opened with a daily credit; onResume clears it and reloads,
     * so the compatibility credit state is refreshed on return.
     */
    var isCompatibility = false

    /**
     * Cached inflated view, reused across view recreations so that listeners and state survive
     * navigation back to this screen.
     */
    var root: View? = null

    /**
     * Fragment-scoped, unlike viewModel, so its LiveData values live as long as this fragment
     * instance.
     */
    private val horoscopeViewModel: HoroscopeViewModel by viewModels()
    /**
     * Replaced with a new list on each successful response; while it is empty the biorhythm click
     * does nothing.
     */
    var bioRhtyms = ArrayList<BioRhythm>()
    /**
     * Holds at most one element, the response's zodiacSigns. Empty means no response with signs
     * has been processed yet.
     */
    var zodiacSigns = ArrayList<ZodiacSigns>()
    /**
     * Empty until a response supplies birthChart; it is passed as-is to the birth chart screen.
     */
    var birthChart =""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated once and kept in root, so the listeners and observers inside this
        // block are registered only on the first call, the observers for the fragment's whole
        // life; later calls return the same view.
        if (root == null) {

            // Applied before inflation so that the layout and getString resolve in the stored app
            // language; a null language is passed as an empty string.
            LocaleUtils.setLocale(requireActivity(), viewModel.preferenceStorage.appLang ?: "")
            root = inflater.inflate(R.layout.fragment_horoscope, container, false)
            viewModel.firebaseAnalyticsHelper.sendScreenViewAndClassName(getString(R.string.screen_name_horoscope_page),"HoroscopeFragment")


            // Both buttons start disabled; the response observer enables them only when the data
            // and credit status allow it.
            root!!.findViewById<ImageView>(R.id.imgBtnBiorhytm).isClickable=false
            root!!.findViewById<ImageButton>(R.id.imgBtnCompatibility).isClickable=false

            (root!!.findViewById<ImageButton>(R.id.imgBtnCompatibility).setOnClickListener {
                 // Gates are checked in order: signed out goes to login, any invalidValues go to
                 // user_info, a missing birth time or location goes to complete_profile, and
                 // non-premium users get the premium deeplink. Only signed-in, complete, premium
                 // users reach the sign checks.
                 if(viewModel.preferenceStorage.isUserSignedIn){

                     viewModel.fortuneSendType.postValue(ProductType.astroloji)
                     // Read at click time; if userResponse has no value yet, invalidValues is null
                     // and the time is empty, so the click routes to complete_profile.
                     val invalidValues = viewModel.userResponse.value?.invalidValues
                     val timeValue = viewModel.userResponse.value?.profile?.birthtime
                     val birthLocation = viewModel.userResponse.value?.profile?.birthLocationId

                     if (invalidValues != null) {
                         isLoginButtonClick = true
                         viewModel.navigateToFortuneCategory("user_info")
                     } else {
                         if (timeValue.isNullOrEmpty() || birthLocation.isNullOrEmpty()) {
                             isLoginButtonClick = true
                             viewModel.navigateToFortuneCategory("complete_profile")
                         } else {
                             if(viewModel.preferenceStorage.isPremium){
                                 // With no signs loaded yet, a premium click does nothing.
                                 if(zodiacSigns.isNotEmpty()){
                                     // Without any daily status list, the harmony selection screen
                                     // opens with no credit check.
                                     if(!horoscopeModel?.dailyFortuneStatus.isNullOrEmpty()){
                                         // If no entry has product "compatibility", dailyStatus is
                                         // null, the == true test fails and the stored-reading
                                         // branch runs.
                                         val dailyStatus=horoscopeModel?.dailyFortuneStatus!!.firstOrNull { it.product == "compatibility" }
                                         viewModel.firebaseAnalyticsHelper.startFortuneEvent(ProductType.compatibility)
                                         if(dailyStatus?.dailyCreditStatusForFortune==true){
                                             isCompatibility = true
                                             val action = HoroscopeFragmentDirections.actionNavigationHoroscopeToHoroscopeHarmonyFragment(zodiacSigns.toTypedArray())
                                             findNavController().navigate(action)
                                             viewModel.navigateToBottom(false)
                                         }else{

                                             // Rebuilds the previously chosen Signs from the JSON
                                             // in preferences. If that yields no object or no
                                             // friend name is stored, the click does nothing.
                                             val gson = GsonBuilder().create()
                                             val signs = gson.fromJson<Signs>(
                                                 viewModel.preferenceStorage.signs,
                                                 Signs::class.java
                                             )
                                             if((signs!=null) && !viewModel.preferenceStorage.friendName.isNullOrEmpty()){
                                                 val action = HoroscopeFragmentDirections.actionNavigationHoroscopeToHarmonyReadingFragment(viewModel.preferenceStorage.friendName?:"",signs,(viewModel.preferenceStorage.yourSignName))
                                                 findNavController().navigate(action)
                                                 viewModel.navigateToBottom(false)
                                             }
                                         }
                                     }else{
                                         val action = HoroscopeFragmentDirections.actionNavigationHoroscopeToHoroscopeHarmonyFragment(zodiacSigns.toTypedArray())
                                         findNavController().navigate(action)
                                         viewModel.navigateToBottom(false)
                                     }
                                 }

                             }else{
                                 // Unlike the other gates, this one leaves isLoginButtonClick
                                 // unset, so returning from the premium page triggers no reload.
                                 viewModel.deeplinkTitle.postValue("premium")
                             }


                         }
                     }

                 }else{
                     isLoginButtonClick = true
                     viewModel.navigateToFortuneCategory("login")
                 }
            })

            (root!!.findViewById<ImageView>(R.id.imgBtnBiorhytm).setOnClickListener {
                 // Uses the same sign-in and profile gates as compatibility, without a premium
                 // check; navigation happens only once a response has supplied biorhythm entries.
                 if(viewModel.preferenceStorage.isUserSignedIn){
                     val invalidValues = viewModel.userResponse.value?.invalidValues
                     val timeValue = viewModel.userResponse.value?.profile?.birthtime
                     val birthLocation = viewModel.userResponse.value?.profile?.birthLocationId

                     if (invalidValues != null) {
                         isLoginButtonClick = true
                         viewModel.navigateToFortuneCategory("user_info")
                     } else {
                         if (timeValue.isNullOrEmpty() || birthLocation.isNullOrEmpty()) {
                             isLoginButtonClick = true
                             viewModel.navigateToFortuneCategory("complete_profile")
                         } else {

                             if(bioRhtyms.isNotEmpty()){
                                 viewModel.firebaseAnalyticsHelper.startFortuneEvent(ProductType.biorhythm)
                                 findNavController().navigate(R.id.biorhtym_screen)
                             }
                         }
                     }

                  }else{
                     isLoginButtonClick = true
                     viewModel.navigateToFortuneCategory("login")
                 }
            })

            // Uses the same gates with no premium or credit check; birthChart may still be empty
            // if no response has arrived.
            root!!.findViewById<Button>(R.id.btnBirthChart).setOnClickListener {
                 if(viewModel.preferenceStorage.isUserSignedIn){
                     val invalidValues = viewModel.userResponse.value?.invalidValues
                     val timeValue = viewModel.userResponse.value?.profile?.birthtime
                     val birthLocation = viewModel.userResponse.value?.profile?.birthLocationId

                     if (invalidValues != null) {
                         isLoginButtonClick = true
                         viewModel.navigateToFortuneCategory("user_info")
                     } else {
                         if (timeValue.isNullOrEmpty() || birthLocation.isNullOrEmpty()) {
                             isLoginButtonClick = true
                             viewModel.navigateToFortuneCategory("complete_profile")
                         } else {
                             viewModel.firebaseAnalyticsHelper.logUiEventName("NatalChartClick","NatalChartClick",getString(R.string.NatalChartClick))
                             val action = HoroscopeFragmentDirections.birthchartScreen(birthChart)
                             findNavController().navigate(action)
                             viewModel.navigateToBottom(false)
                         }
                     }
                 }else{
                     isLoginButtonClick = true
                     viewModel.navigateToFortuneCategory("login")
                 }
            }



            // A signed-in user with no loaded signs is sent to the login category; a signed-out
            // user's click does nothing. The detail screen needs signDescription from the same
            // response that filled zodiacSigns.
            root!!.findViewById<LinearLayout>(R.id.layoutSign).setOnClickListener {
                if(viewModel.preferenceStorage.isUserSignedIn){
                    if(zodiacSigns.isNotEmpty()){
                        val action = HoroscopeFragmentDirections.actionNavigationHoroscopeToHoroscopeDetailInfoFragment(zodiacSigns.toTypedArray(), this.signDescription!!)
                        findNavController().navigate(action)

                        viewModel.navigateToBottom(false)
                    }
                    else{
                        isLoginButtonClick = true
                        viewModel.navigateToFortuneCategory("login")
                    }
                }



            }

            // After the gates pass, this reloads the horoscope instead of opening the reading. The
            // loading dialog shown here is hidden when getHoroscopeResponse emits.
            root!!.findViewById<TextView>(R.id.tvReadMore).setOnClickListener {

                if(viewModel.preferenceStorage.isUserSignedIn){
                    viewModel.fortuneSendType.postValue(ProductType.astroloji)
                    val invalidValues = viewModel.userResponse.value?.invalidValues
                    val timeValue = viewModel.userResponse.value?.profile?.birthtime
                    val birthLocation = viewModel.userResponse.value?.profile?.birthLocationId

                    if (invalidValues != null) {
                        isLoginButtonClick = true
                        viewModel.navigateToFortuneCategory("user_info")
                    } else {
                        if (timeValue.isNullOrEmpty() || birthLocation.isNullOrEmpty()) {
                            isLoginButtonClick = true
                            viewModel.navigateToFortuneCategory("complete_profile")
                        } else {
                            viewModel.loadingDialogView.show(requireActivity() as Context)
                            horoscopeViewModel.getHoroscopeFortune()
                        }
                    }


                }else{
                    isLoginButtonClick = true
                    viewModel.navigateToFortuneCategory("login")
                }
            }

            // Both the card and the button go through getHoroscopeFortune, which refuses to open
            // the reading while the daily error box is showing.
            root!!.findViewById<CardView>(R.id.layoutHoroscopeFortune).setOnClickListener {
                getHoroscopeFortune()
            }

            root!!.findViewById<AppCompatButton>(R.id.btnReadMoreFortune).setOnClickListener {
                getHoroscopeFortune()
            }


            // The first load happens only for signed-in users; otherwise the sign-in card is shown
            // and every data-dependent list stays empty.
            if(viewModel.preferenceStorage.isUserSignedIn){
                horoscopeViewModel.getHoroscopeFortune()
            }else{
                root!!.findViewById<CardView>(R.id.layoutSignIn).visibility=View.VISIBLE
            }



            // Observed with the fragment as owner, which is valid because this block runs once per
            // fragment. Code 1009 is treated as an incomplete profile and routed by invalidValues,
            // mirroring the click gates; any other code shows the server message in a snackbar.
            horoscopeViewModel.getHoroscopeErrorResponse.observe(this) { errorBodyResponse ->
                if(errorBodyResponse.code==1009){
                    val invalidValues = viewModel.userResponse.value?.invalidValues
                    if (invalidValues != null) {
                        viewModel.fortuneSendType.postValue(ProductType.astroloji)
                        viewModel.navigateToFortuneCategory("user_info")
                        isLoginButtonClick = true
                    } else {
                        isLoginButtonClick = true
                        viewModel.navigateToFortuneCategory("complete_profile")
                    }
                }
                else{
                    showSnackBarError(root!!.findViewById(R.id.mainLayout),errorBodyResponse.serverMessage.orEmpty())
                }
                // After any error the sign-in card returns and biorhythm is disabled, whatever the
                // error code.
                root!!.findViewById<CardView>(R.id.layoutSignIn).visibility=View.VISIBLE
                root!!.findViewById<ImageView>(R.id.imgBtnBiorhytm).isClickable=false
            }

            // A generic error gets the same UI reset, but no message and no navigation.
            horoscopeViewModel.isError().observe(this){
                root!!.findViewById<CardView>(R.id.layoutSignIn).visibility=View.VISIBLE
                root!!.findViewById<ImageView>(R.id.imgBtnBiorhytm).isClickable=false
            }

            // Only signed-in users with the compatibility preference get the premium deeplink.
            // compatibilityCheck hides this view when the user is both premium and has
            // compatibility.
            root!!.findViewById<TextView>(R.id.tvComingSoon).setOnClickListener {
               if(viewModel.preferenceStorage.isUserSignedIn){
                   if(viewModel.preferenceStorage.compatibility){
                       viewModel.deeplinkTitle.postValue("premium")
                   }
               }else{
                   isLoginButtonClick = true
                   viewModel.navigateToFortuneCategory("login")
               }
            }
        }



        // On later calls the cached view is returned without re-running the setup above.
        return root
    }

    /**
     * Opens the reading activity with whatever horoscopeModel holds, which may be null.
     * requireView means it must only run while the view exists.
     */
    fun getHoroscopeFortune() {
        // A visible daily error box (code 2005 with a messageBox) means no reading is available,
        // so nothing is logged or opened.
        if (requireView().findViewById<LinearLayout>(R.id.layoutHoroscopeDailyError).visibility == View.VISIBLE)
            return

        viewModel.firebaseAnalyticsHelper.completeFortuneEvent(ProductType.astroloji)
        val intent = HoroscopeReadingActivity.starterIntent(requireContext(), horoscopeModel)
        requireActivity().startActivity(intent)
    }

    /**
     * Restores the progress bar from the stored isHoroscopeLineShow, then consumes one-shot flags.
     * Each flag is cleared before it acts, so each triggers once, though several set together can
     * cause more than one reload in a single resume.
     */
    override fun onResume() {
        super.onResume()


        if(viewModel.preferenceStorage.isHoroscopeLineShow){
         requireView().findViewById<ProgressBar>(R.id.progressBar).visibility=View.VISIBLE
        }
        else{
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility=View.INVISIBLE
        }

        // Set elsewhere to request the premium page when this screen resumes; it is cleared first
        // so the deeplink fires only once.
        if(viewModel.preferenceStorage.isPremiumOpen){
            viewModel.preferenceStorage.isPremiumOpen=false
            viewModel.deeplinkTitle.postValue("premium")
        }


        if(isLoginButtonClick){
           isLoginButtonClick=false
            if(viewModel.preferenceStorage.isUserSignedIn){
                horoscopeViewModel.getHoroscopeFortune()
            }else{
                root!!.findViewById<CardView>(R.id.layoutSignIn).visibility=View.VISIBLE
            }
        }
        // Set after an ad is watched, so the reload picks up the new ad-watching status for the
        // progress bar.
        if(viewModel.preferenceStorage.isHoroscopeWatchAd){
            viewModel.preferenceStorage.isHoroscopeWatchAd=false
            horoscopeViewModel.getHoroscopeFortune()
        }

        if(isCompatibility){
            isCompatibility=false
            horoscopeViewModel.getHoroscopeFortune()
        }
    }

    /**
     * Runs on each view creation, including when the cached root is reattached, so header, bottom
     * bar, banner and response observer are set up again each time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigateToHeaderAll(true)
        viewModel.navigateToBottom(true)
        viewModel.navigateToHeaderImage(false)
        // Tied to viewLifecycleOwner, so each view creation registers a new observer and the old
        // one is dropped with the destroyed view.
        horoscopeViewModel.getHoroscopeResponse.observe(viewLifecycleOwner){
            viewModel.loadingDialogView.hide()
            // Null values are skipped, and the value is reset to null after handling, so a newly
            // registered observer does not reprocess the last response it would otherwise receive.
            if (it != null) {
                root!!.findViewById<CardView>(R.id.layoutSignIn).visibility=View.GONE
                // Here 1009 navigates straight to complete_profile, while the error observer
                // routes 1009 through navigateToFortuneCategory.
                if(it.code==1009){
                    isLoginButtonClick = true
                    findNavController().navigate(R.id.complete_profile)
                }else{
                    // Stored for every non-1009 response, including codes other than 2005 and
                    // 2001, which leave the fortune card and error box visibility unchanged.
                    horoscopeModel=it.data
                    // With code 2005, the error box is hidden, then shown in place of the fortune
                    // card only if the data carries a messageBox.
                    if(it.code==2005){
                        root!!.findViewById<LinearLayout>(R.id.layoutHoroscopeDailyError).visibility= View.GONE
                        it.data?.messageBox?.let {
                            root!!.findViewById<CardView>(R.id.layoutHoroscopeFortune).visibility= View.GONE
                            root!!.findViewById<LinearLayout>(R.id.layoutHoroscopeDailyError).visibility= View.VISIBLE
                            root!!.findViewById<TextView>(R.id.textViewErrorTitle).text=it.title?:""
                            root!!.findViewById<TextView>(R.id.textViewErrorDeatil).text=it.message?:""
                        }
                    }else if(it.code==2001){

                        // Formats today's device date with the default locale: two-digit day,
                        // abbreviated month name and four-digit year.
                        val sdf = SimpleDateFormat("dd MMM yyyy")
                        root!!.findViewById<TextView>(R.id.textViewDate).text= sdf.format(Calendar.getInstance().time)
                        root!!.findViewById<CardView>(R.id.layoutHoroscopeFortune).visibility= View.VISIBLE
                        root!!.findViewById<LinearLayout>(R.id.layoutHoroscopeDailyError).visibility= View.GONE
                       }

                    root!!.findViewById<ImageView>(R.id.imgBtnBiorhytm).isClickable=true
                    root!!.findViewById<LinearLayout>(R.id.layoutSign).visibility=View.VISIBLE
                    root!!.findViewById<TextView>(R.id.tvSun).text = it.data?.zodiacSigns?.translation?.zodiacSign
                    root!!.findViewById<TextView>(R.id.tvAscendant).text= it.data?.zodiacSigns?.translation?.ascSing
                    root!!.findViewById<TextView>(R.id.tvMoon).text=it.data?.zodiacSigns?.translation?.moonSign


                    // Builds a drawable name from the lowercased sign: a sign of "Aries" gives
                    // "colourful_aries", and a null sign gives "colourful_null".
                    val zodiacSign = getSignImageDrawable(requireContext(), "colourful_"+it.data?.zodiacSigns?.zodiacSign?.lowercase(Locale.getDefault()))

                    val ascSign = getSignImageDrawable(requireContext(), "colourful_"+it.data?.zodiacSigns?.ascSing?.lowercase(Locale.getDefault()))
                    val moonSign = getSignImageDrawable(requireContext(), "colourful_"+it.data?.zodiacSigns?.moonSign?.lowercase(Locale.getDefault()))

                    // The sun sign image is loaded into two views, the header image and the sign
                    // row.
                    Glide.with(this).load(zodiacSign).into(root!!.findViewById(R.id.imageViewHoroscope))
                    Glide.with(this).load(zodiacSign).into(root!!.findViewById(R.id.imgZodiac))
                    Glide.with(this).load(ascSign).into(root!!.findViewById(R.id.imgAsc))
                    Glide.with(this).load(moonSign).into(root!!.findViewById(R.id.imgMoon))

                    // An adWatchingStatus of 0 shows the progress bar. The result is saved to
                    // preferences so that onResume can restore it without a reload.
                    if (it.data?.reading?.adWatchingStatus == 0) {
                        viewModel.preferenceStorage.isHoroscopeLineShow = true
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    }
                    else{
                        viewModel.preferenceStorage.isHoroscopeLineShow=false
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility=View.INVISIBLE
                    }

                    // These replace the earlier values with new objects, so the click handlers
                    // always read the latest response.
                    signDescription=it.data?.signDescription

                    bioRhtyms=ArrayList<BioRhythm>().also { a->it.data?.bioRhythm?.let { a.addAll(it) } }
                    zodiacSigns=ArrayList<ZodiacSigns>().also { a->it.data?.zodiacSigns?.let { a.add(it) } }
                    birthChart=it.data?.birthChart.orEmpty()


                    zodiacSigns=ArrayList<ZodiacSigns>().also { a->it.data?.zodiacSigns?.let { a.add(it) } }

                    if (it!=null && !it.data?.dailyFortuneStatus.isNullOrEmpty()) {
                        // The compatibility button is first dimmed and disabled. It is re-enabled,
                        // and its lock hidden, only when the compatibility preference, a device
                        // credit and premium are all true.
                        val comStatus=it.data!!.dailyFortuneStatus!!.firstOrNull { it.product=="compatibility" }

                        comStatus?.let {
                            requireView().findViewById<TextView>(R.id.tvCompatibilityMessage).text= it.message ?: ""
                            requireView().findViewById<TextView>(R.id.tvCompatibilityTitle).alpha=0.5f
                            requireView().findViewById<TextView>(R.id.tvCompatibilityMessage).alpha=0.5f
                            requireView().findViewById<ImageButton>(R.id.imgBtnCompatibility).isClickable=false
                            requireView().findViewById<ImageButton>(R.id.imgBtnCompatibility).alpha=0.5f
                            if(viewModel.preferenceStorage.compatibility){
                                if(it.dailyCreditStatusForDevice == true){
                                    if(viewModel.preferenceStorage.isPremium){
                                         requireView().findViewById<TextView>(R.id.tvCompatibilityTitle).alpha=1f
                                         requireView().findViewById<TextView>(R.id.tvCompatibilityMessage).alpha=1f
                                         requireView().findViewById<ImageButton>(R.id.imgBtnCompatibility).alpha=1f
                                         requireView().findViewById<ImageButton>(R.id.imgBtnCompatibility).isClickable=true

                                        requireView().findViewById<ImageView>(R.id.imgCompatibilityLock).visibility=View.GONE
                                     }
                                 }
                            }

                            // Runs after the enabling above, so non-premium users or those without
                            // compatibility end up with the button disabled regardless of credit.
                            compatibilityCheck()
                        }


                        // Biorhythm needs only a device credit, with no premium check. If an entry
                        // exists, it overrides the enabling done earlier in this handler.
                        val bioStatus=it.data!!.dailyFortuneStatus!!.firstOrNull { it.product=="biorhythm" }

                        bioStatus?.let {
                            requireView().findViewById<TextView>(R.id.tvBiorhytmMessage).text= it.message ?: ""
                            requireView().findViewById<TextView>(R.id.tvBiorhytmTitle).alpha=0.5f
                            requireView().findViewById<TextView>(R.id.tvBiorhytmMessage).alpha=0.5f
                            requireView().findViewById<ImageView>(R.id.imgBtnBiorhytm).isClickable=false
                            requireView().findViewById<ImageView>(R.id.imgBtnBiorhytm).alpha=0.5f
                            if(it.dailyCreditStatusForDevice == true){
                                requireView().findViewById<TextView>(R.id.tvBiorhytmTitle).alpha=1f
                                requireView().findViewById<TextView>(R.id.tvBiorhytmMessage).alpha=1f
                                requireView().findViewById<ImageView>(R.id.imgBtnBiorhytm).alpha=1f
                                requireView().findViewById<ImageView>(R.id.imgBtnBiorhytm).isClickable=true
                            }
                        }
                    }

                    // Serves any reading request that was waiting for the data to load.
                    openHorocopeReadingPage()
                }

                // Clears the handled response; see the null check above.
                horoscopeViewModel._getHoroscopeResponse.value=null
            }
        }


        viewModel.navigateToHeader(false)
        // The banner is shown or hidden according to whether ads are active for the AstroView
        // page.
        BannerManager.getInstance(viewModel.preferenceStorage).loadBannerShow(viewModel.isPageAdActive(PageAdType.AstroView))

        // A pending reading request is served here only if layoutSign is already visible, meaning
        // the cached view already holds loaded data; otherwise the response observer serves it.
        if(viewModel.isHoroscopeReadingClick.value == true){
            if(root!!.findViewById<LinearLayout>(R.id.layoutSign).visibility==View.VISIBLE){
                openHorocopeReadingPage()
            }
        }

        // Runs on every view creation so that the button reflects the current premium and
        // compatibility preferences before any response arrives.
        compatibilityCheck()
    }

    /**
     * Never re-enables the button. It only disables it when either flag is false, or hides the
     * coming-soon text when both are true.
     */
    private fun compatibilityCheck() {
        if(!viewModel.preferenceStorage.isPremium || !viewModel.preferenceStorage.compatibility){
            requireView().findViewById<ImageButton>(R.id.imgBtnCompatibility).isClickable=false
        }else{
            requireView().findViewById<TextView>(R.id.tvComingSoon).visibility=View.GONE
        }
    }

    /**
     * Consumes the shared isHoroscopeReadingClick request by setting it false before acting, so it
     * runs once. It then applies the usual sign-in and profile gates before opening the reading.
     */
    fun openHorocopeReadingPage(){
        if(viewModel.isHoroscopeReadingClick.value == true){
            viewModel.isHoroscopeReadingClick.value=false

            if(viewModel.preferenceStorage.isUserSignedIn){
                viewModel.fortuneSendType.postValue(ProductType.astroloji)
                val invalidValues = viewModel.userResponse.value?.invalidValues
                val timeValue = viewModel.userResponse.value?.profile?.birthtime
                val birthLocation = viewModel.userResponse.value?.profile?.birthLocationId

                if (invalidValues != null) {
                    isLoginButtonClick = true
                    viewModel.navigateToFortuneCategory("user_info")
                } else {
                    if (timeValue.isNullOrEmpty() || birthLocation.isNullOrEmpty()) {
                        isLoginButtonClick = true
                        viewModel.navigateToFortuneCategory("complete_profile")
                    } else {

                        getHoroscopeFortune()
                    }
                }
            }else{
                isLoginButtonClick = true
                viewModel.navigateToFortuneCategory("login")
            }
        }
    }

}
