/*
 * Drives a dream-partner match flow: the user picks gender, skin, hair style and color, eye color
 * and style, plus up to three traits, and the view model turns those picks into a text prompt for
 * image generation. Screens observe one-shot Event LiveData for navigation, and MediatorLiveData
 * fed in init by each use case's observe() stream; the matching execute() calls start the work.
 * Successful results update kismetList, cardList, imageId and the SocialDataManager cache, while
 * every error goes to the single errorMessage stream. Selections live in the selected* fields,
 * which the bubble, continue and navigation checks read and generateDreamPartner rewrites when an
 * "any" entry was chosen.
 */
package com.melvolio.app.social.ui.home.match

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvolio.app.R
import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.social.domain.home.GenerateDreamPartnerParameters
import com.melvolio.app.social.domain.home.GenerateDreamPartnerUseCase
import com.melvolio.app.social.domain.home.GetDreamPartnerListUseCase
import com.melvolio.app.social.domain.home.GetGroupCardsListUseCase
import com.melvolio.app.social.domain.user.profile.ReportParameters
import com.melvolio.app.social.domain.user.profile.SaveReportUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.Card
import com.melvolio.app.social.model.api.home.CardResponse
import com.melvolio.app.social.model.api.home.Describe
import com.melvolio.app.social.model.api.home.KismetData
import com.melvolio.app.social.model.api.home.KismetListData
import com.melvolio.app.social.model.api.home.KismetResponse
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.social.util.MatchNavigationKeys
import com.melvolio.app.social.util.MatchSelectionScreens
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.util.enums.Events
import com.melvolio.app.widget.LoadingDialogView



import java.util.Random

/**
 * The four use cases are private and reached only through the public methods below. Each one is
 * both executed and observed here, so a screen gets its results only through the matching
 * LiveData.
 */
class MatchViewModel(
    private val generateDreamPartnerUseCase: GenerateDreamPartnerUseCase,
    private val getDreamPartnerListUseCase: GetDreamPartnerListUseCase,
    private val getGroupCardsListUseCase: GetGroupCardsListUseCase,
    private val reportUseCase: SaveReportUseCase,
    val loadingDialogView: LoadingDialogView,
    val adsManager: AdsManager,
    val socialDataManager: SocialDataManager,
    val firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val preferenceStorage: PreferenceStorage
) : ViewModel() {

    /**
     * Each navigation stream wraps its payload in Event so that a screen consumes it once. Every
     * on* method emits with postValue, which hands the value to the main thread, so two posts
     * before it runs leave only the second.
     */
    private val _navigateToClose = MutableLiveData<Event<Unit>>()
    val navigateToClose: LiveData<Event<Unit>> get() = _navigateToClose

    private val _navigateToOpenMatch = MutableLiveData<Event<Unit>>()
    val navigateToOpenMatch: LiveData<Event<Unit>> get() = _navigateToOpenMatch

    /**
     * Carries the clicked Card itself, after onCardClicked has logged its event name.
     */
    private val _navigateToCardList = MutableLiveData<Event<Card>>()
    val navigateToCardList: LiveData<Event<Card>> get() = _navigateToCardList

    /**
     * Carries the id of the MatchNavigationKeys step that checkList picks in onNext, that is, the
     * first step still without a selection.
     */
    private val _navigateToNext = MutableLiveData<Event<Int>>()
    val navigateToNext: LiveData<Event<Int>> get() = _navigateToNext

    /**
     * Carries the navId given to onNavigateHair unchanged; continueAvailability and
     * reselectedBubbleText treat 0 as hair style and any other value as hair color.
     */
    private val _navigateToHairNext = MutableLiveData<Event<Int>>()
    val navigateToHairNext: LiveData<Event<Int>> get() = _navigateToHairNext

    /**
     * Carries the navId given to onNavigateEye unchanged; 0 means eye color and any other value
     * means eye style in the availability and bubble checks.
     */
    private val _navigateToEyeNext = MutableLiveData<Event<Int>>()
    val navigateToEyeNext: LiveData<Event<Int>> get() = _navigateToEyeNext

    private val _navigateToBack = MutableLiveData<Event<Unit>>()
    val navigateToBack: LiveData<Event<Unit>> get() = _navigateToBack

    /**
     * Carries the list position passed to onDetail.
     */
    private val _navigateToKismet = MutableLiveData<Event<Int>>()
    val navigateToKismet: LiveData<Event<Int>> get() = _navigateToKismet

    private val _navigateToCreateNew = MutableLiveData<Event<Unit>>()
    val navigateToCreateNew: LiveData<Event<Unit>> get() = _navigateToCreateNew

    private val _navigateDownload = MutableLiveData<Event<Unit>>()
    val navigateDownload: LiveData<Event<Unit>> get() = _navigateDownload

    private val _navigateReport = MutableLiveData<Event<Unit>>()
    val navigateReport: LiveData<Event<Unit>> get() = _navigateReport

    private val _navigateShare = MutableLiveData<Event<Unit>>()
    val navigateShare: LiveData<Event<Unit>> get() = _navigateShare

    private val _navigateToPay = MutableLiveData<Event<Unit>>()
    val navigateToPay: LiveData<Event<Unit>> get() = _navigateToPay

    private val _navigateToShowAd = MutableLiveData<Event<Unit>>()
    val navigateToShowAd: LiveData<Event<Unit>> get() = _navigateToShowAd

    private val _getDreamPartnerList = MediatorLiveData<KismetResponse>()
    val getDreamPartnerList: LiveData<KismetResponse> get() = _getDreamPartnerList

    private val _generateDreamPartner = MediatorLiveData<KismetResponse>()
    val generateDreamPartner: LiveData<KismetResponse> get() = _generateDreamPartner

    private val _getGroupCardsList = MediatorLiveData<CardResponse>()
    val getGroupCardsList: LiveData<CardResponse> get() = _getGroupCardsList

    private val _getReportImage = MediatorLiveData<PlainResponse>()
    val getReportImage: LiveData<PlainResponse> get() = _getReportImage

    /**
     * Shared by all four result sources; an error without a message is posted as an empty string.
     */
    private val _errorMessage = MediatorLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    /**
     * onEnablePay is called by the generation source with true on both success and error, and
     * never with false in this class.
     */
    var onEnablePay: ((status: Boolean) -> Unit)? = null
    var onReselectedBubbleText: ((bubbleText: String) -> Unit)? = null
    var onEnableContinue: ((isEnabled: Boolean) -> Unit)? = null

    /**
     * Set from the first item of the latest successful generation and sent as the report extra by
     * reportImage; it stays empty until a generation returns data.
     */
    var imageId: String = ""


    var kismetPosition: Int? = null
    /**
     * generateDreamPartner compares the selected gender's prompt with "male" to choose the hair
     * promptAlt and the beard list; any other gender, including none, gets the face-detail list.
     */
    var genderList = listOf(
        KismetListData(R.drawable.ic_social_match_gender_female, "Female", "female", id = 1),
        KismetListData(R.drawable.ic_social_match_gender_male, "Male", "male", id = 2)
    )
    /**
     * Keep the "any" entry last here and in the lists below: checkAnySelectedPrompt removes the
     * last index before drawing, so an entry appended after "any" would never be drawn while "any"
     * itself could be.
     */
    var skinList = listOf(
        KismetListData(R.drawable.ic_social_skin_porcelain, "Porcelain", "porcelain", id = 0),
        KismetListData(R.drawable.ic_social_skin_ivory, "Ivory", "ivory", id = 1),
        KismetListData(R.drawable.ic_social_skin_natural, "Natural", "natural", id = 2),
        KismetListData(R.drawable.ic_social_skin_honey, "Honey", "honey", id = 3),
        KismetListData(R.drawable.ic_social_skin_brown, "Brown", "brown", id = 4),
        KismetListData(R.drawable.ic_social_skin_ebony, "Ebony", "ebony", id = 5),
        KismetListData(R.drawable.ic_social_any, "Any", "any", id = 6)
    )
    var hairStyleList = listOf(
        KismetListData(R.drawable.ic_social_hair_curly, "Curly", "curly", id = 0),
        KismetListData(R.drawable.ic_social_hair_straight, "Straight", "straight", id = 1),
        KismetListData(R.drawable.ic_social_hair_wavy, "Wavy", "wavy", id = 2),
        KismetListData(R.drawable.ic_social_any, "Random", "any", id = 3)
    )
    var hairColorList = listOf(
        KismetListData(R.drawable.ic_social_hair_black, "Black", "black", id = 0),
        KismetListData(R.drawable.ic_social_hair_blonde, "Blonde", "blonde", id = 1),
        KismetListData(R.drawable.ic_social_hair_brown, "Brown", "brown", id = 2),
        KismetListData(R.drawable.ic_social_hair_copper, "Copper", "copper", id = 3),
        KismetListData(R.drawable.ic_social_any, "Any", "any", id = 4)
    )
    var eyeColorList = listOf(
        KismetListData(R.drawable.ic_social_eye_blue, "Blue", "Blue", id = 0),
        KismetListData(R.drawable.ic_social_eye_brown, "Brown", "brown", id = 1),
        KismetListData(R.drawable.ic_social_eye_hazel, "Hazel", "hazel", id = 2),
        KismetListData(R.drawable.ic_social_eye_green, "Green", "green", id = 3),
        KismetListData(R.drawable.ic_social_any, "Random", "any", id = 4)
    )
    var eyeStyleList = listOf(
        KismetListData(R.drawable.ic_social_eye_almond, "Almond", "almond", id = 0),
        KismetListData(R.drawable.ic_social_eye_asian, "Asian", "asian", id = 1),
        KismetListData(R.drawable.ic_social_eye_round, "Round", "round", id = 2),
        KismetListData(R.drawable.ic_social_any, "Random", "any", id = 3)
    )
    /**
     * Entries are moved into selectedDescribeList by the screens; generateDreamPartner reads only
     * each chosen entry's prompt.
     */
    var describeList = listOf(
        Describe(0, "romantic", "romantic", R.string.socialKismetCharRomantic),
        Describe(1, "sportsman", "sportsman", R.string.socialKismetCharSport),
        Describe(2, "humorous", "humorous", R.string.socialKismetCharHumorous),
        Describe(3, "generous", "generous", R.string.socialKismetCharGenerous),
        Describe(4, "serious looking", "serious looking", R.string.socialKismetCharSerious),
        Describe(5, "naive", "naive", R.string.socialKismetCharNaive),
        Describe(6, "bookish", "bookish", R.string.socialKismetCharBookworm),
        Describe(7, "cheerful", "cheerful", R.string.socialKismetCharCheerful),
        Describe(8, "mature", "mature", R.string.socialKismetCharMature),
        Describe(9, "traveler", "traveler", R.string.socialKismetCharTraveler),
        Describe(10, "hard working", "hard working", R.string.socialKismetCharHardworker),
        Describe(11, "ambitious", "ambitious", R.string.socialKismetCharAmbitious),
        Describe(12, "free spirited", "free spirited", R.string.socialKismetCharFreespirited),
        Describe(13, "natural", "natural", R.string.socialKismetCharNatural),
        Describe(14, "flirty", "flirty", R.string.socialKismetCharFlirty),
        Describe(15, "compassionatte", "compassionatte", R.string.socialKismetCharCompassionate),
        Describe(16, "animal friendly", "animal friendly", R.string.socialKismetCharAnimalfriendly),
    )
    /**
     * Order matters: index 0 fills describe1, index 1 describe2 and index 2 the trailing "and ..."
     * phrase. Entries past the third are ignored, and a missing first or second entry becomes
     * "normal".
     */
    var selectedDescribeList: MutableList<Describe> = mutableListOf()

    /**
     * Null means the step is not chosen yet; checkList and isListFilled read these six in this
     * order. After onGetImage, any "any" choice in the last five has been replaced by a concrete
     * entry.
     */
    var selectedGender: KismetListData? = null
    var selectedSkin: KismetListData? = null
    var selectedHairStyle: KismetListData? = null
    var selectedHairColor: KismetListData? = null
    var selectedEyeColor: KismetListData? = null
    var selectedEyeStyle: KismetListData? = null

    /**
     * Starts from the SocialDataManager cache at construction. Both the list and generation
     * sources replace it and write it back to the cache, and getDreamPartnerList fetches only
     * while that cache is empty.
     */
    var kismetList: List<KismetData> = socialDataManager.getKismetList()
    /**
     * Replaced only by a successful group cards result; items may be null.
     */
    var cardList: List<Card?> = listOf()

    var compatibilityWidth: Int = 0


    init {
        _generateDreamPartner.addSource(generateDreamPartnerUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> {
                    _generateDreamPartner.value = result.response
                    // Pay is re-enabled on success and error alike; Loading leaves it as it is.
                    onEnablePay?.invoke(true)
                    // A null result or null data yields an empty list, which then also empties the
                    // cached list.
                    val list = result.response.result?.data ?: listOf()
                    kismetList = list
                    socialDataManager.updateKismetList(result.response.result?.data ?: listOf())
                    // An empty or missing data list leaves imageId as an empty string.
                    imageId = result.response.result?.data?.firstOrNull()?.imageId ?: ""

                }
                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                    onEnablePay?.invoke(true)
                }
                SocialResult.Loading -> {}
            }
        }
        // Unlike generation, this source publishes the response only after kismetList and the
        // cache are updated.
        _getDreamPartnerList.addSource(getDreamPartnerListUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> {
                    val list = result.response.result?.data ?: listOf()
                    kismetList = list
                    socialDataManager.updateKismetList(result.response.result?.data ?: listOf())
                    // Observers are notified after kismetList changes, so they can read the new
                    // list in their callback.
                    _getDreamPartnerList.value = result.response

                }
                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                }
                SocialResult.Loading -> {}
            }
        }
        // Only cardList is updated; the cache in SocialDataManager is not touched by card results.
        _getGroupCardsList.addSource(getGroupCardsListUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> {
                    val list = result.response.result?.data ?: listOf()
                    cardList = list
                    _getGroupCardsList.value = result.response

                }
                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                }
                SocialResult.Loading -> {}
            }
        }
        // A successful report is passed on as is; failures join the shared errorMessage stream.
        _getReportImage.addSource(reportUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> {
                    _getReportImage.value = result.response
                }
                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                }
                SocialResult.Loading -> {}
            }
        }
    }

    /**
     * Starts a fetch on every call, with no cache check; results arrive through the group cards
     * source set up in init.
     */
    fun getGroupCardsList() {
        getGroupCardsListUseCase.execute(Unit)
    }

    /**
     * When the cache already has items nothing is fetched and getDreamPartnerList emits nothing;
     * kismetList already holds the cached list from construction.
     */
    fun getDreamPartnerList() {
        if (socialDataManager.getKismetList().isEmpty())
            getDreamPartnerListUseCase.execute(Unit)
    }

    /**
     * Returns a string resource id for the hint bubble. Example: eventId 2, currentId 1 and
     * selectedHairColor null give socialKismetHairColorBubble. Once all six are chosen every
     * eventId gives socialKismetPreviousBubble; otherwise an unknown eventId gives 0.
     */
    fun reselectedBubbleText(eventId: Int, currentId: Int): Int {
        if (isListFilled()) return R.string.socialKismetPreviousBubble
        return when (eventId) {
            0 -> if (selectedGender == null) R.string.socialKismetGenderBubble else R.string.socialKismetPreviousBubble
            1 -> if (selectedSkin == null) R.string.socialKismetSkinBubble else R.string.socialKismetPreviousBubble
            2 -> if (currentId == 0) {
                if (selectedHairStyle == null) R.string.socialKismetHairStyleBubble else R.string.socialKismetPreviousBubble
            } else {
                if (selectedHairColor == null) R.string.socialKismetHairColorBubble else R.string.socialKismetPreviousBubble
            }

            3 -> if (currentId == 0) {
                if (selectedEyeColor == null) R.string.socialKismetEyeColorBubble else R.string.socialKismetPreviousBubble
            } else {
                if (selectedEyeStyle == null) R.string.socialKismetEyeStyleBubble else R.string.socialKismetPreviousBubble
            }

            else -> 0
        }
    }

    /**
     * Mirrors reselectedBubbleText: id picks the step, and navId 0 picks the first of the hair or
     * eye pair. Example: id 3, navId 1 with eye style unset gives false. Once every selection is
     * set it returns true for any id, even unknown ones.
     */
    fun continueAvailability(id: Int, navId: Int): Boolean {
        if (isListFilled()) return true
        return when (id) {
            0 -> selectedGender != null
            1 -> selectedSkin != null
            2 -> if (navId == 0) selectedHairStyle != null else selectedHairColor != null
            3 -> if (navId == 0) selectedEyeColor != null else selectedEyeStyle != null
            else -> false
        }
    }

    /**
     * Only opens the report screen; reportImage is what sends the report.
     */
    fun onReport() {
        _navigateReport.postValue(Event(Unit))
    }

    fun reportImage(message: String) {
        // Empty messages and messages over 250 characters are dropped silently, with nothing
        // posted to errorMessage; exactly 250 characters is still sent.
        if (message.isEmpty() || message.length > 250) return
        // The report is tied to the current userId and to imageId, the first image of the latest
        // generation.
        reportUseCase.execute(
            ReportParameters(
                socialDataManager.userId,
                1,
                message,
                ReportParameters.ReportExtras(imageId))
        )
    }

    /**
     * The analytics event is sent before the share navigation is posted.
     */
    fun onShare() {
        firebaseAnalyticsHelper.socialEvents(Events.SocialMatchKismetShare)
        _navigateShare.postValue(Event(Unit))

    }

    fun onBack() {
        _navigateToBack.postValue(Event(Unit))
    }

    fun onClose() {
        _navigateToClose.postValue(Event(Unit))
    }

    fun onKismet() {
        firebaseAnalyticsHelper.socialEvents(Events.SocialMatchKismetClick)
        _navigateToOpenMatch.postValue(Event(Unit))
    }

    fun onDownload() {
        _navigateDownload.postValue(Event(Unit))
    }

    /**
     * A card with no eventName is logged under an empty event name.
     */
    fun onCardClicked(card: Card) {
        firebaseAnalyticsHelper.socialEvents(card.eventName ?: "")
        _navigateToCardList.postValue(Event(card))
    }

    /**
     * Logs the event, then builds and sends the prompt; this can rewrite the selected* fields, and
     * the result arrives later through generateDreamPartner.
     */
    fun onGetImage() {
        firebaseAnalyticsHelper.socialEvents(Events.SocialMatchKismetChooseDone)
        generateDreamPartner()
    }

    /**
     * The target is recomputed from the selections each time rather than kept as a counter.
     */
    fun onNext() {
        val nav = checkList()
        _navigateToNext.postValue(Event(nav.id))
    }

    fun onNavigateHair(navId: Int) {
        _navigateToHairNext.postValue(Event(navId))
    }

    fun onNavigateEye(navId: Int) {
        _navigateToEyeNext.postValue(Event(navId))
    }

    fun onDetail(position: Int) {
        _navigateToKismet.postValue(Event(position))
    }

    fun onCreateNew() {
        firebaseAnalyticsHelper.socialEvents(Events.SocialMatchKismetGenerateNew)
        _navigateToCreateNew.postValue(Event(Unit))
    }

    fun onShowAd() {
        _navigateToShowAd.postValue(Event(Unit))
    }

    // The next step is the first one that has no selection yet.
    private fun checkList(): MatchNavigationKeys {
        val itemList = listOf(
            selectedGender,
            selectedSkin,
            selectedHairStyle,
            selectedHairColor,
            selectedEyeColor,
            selectedEyeStyle
        )
        // Counting stops at the first null, so later selections don't move it forward. Gender and
        // skin set, hair style null and hair color set gives 2 and HAIR_STYLE; all six set gives 6
        // and DESCRIBE.
        return when (itemList.takeWhile { it != null }.size) {
            0 -> MatchNavigationKeys.GENDER
            1 -> MatchNavigationKeys.SKIN
            2 -> MatchNavigationKeys.HAIR_STYLE
            3 -> MatchNavigationKeys.HAIR_COLOR
            4 -> MatchNavigationKeys.EYE_COLOR
            5 -> MatchNavigationKeys.EYE_STYLE
            else -> {
                MatchNavigationKeys.DESCRIBE
            }
        }
    }

    /**
     * Logs the random-choice event when the given screen's selection has prompt "any". It has to
     * run before onGetImage, since generateDreamPartner swaps "any" for a concrete entry and this
     * check would then never match.
     */
    fun randomSelectionEventSender(screen: MatchSelectionScreens) {
        when (screen) {
            MatchSelectionScreens.SKIN -> {
                if (selectedSkin?.prompt == "any")
                    firebaseAnalyticsHelper.socialEvents(Events.SocialMatchKismetChooseRandom)
            }

            MatchSelectionScreens.HAIR_STYLE -> {
                if (selectedHairStyle?.prompt == "any")
                    firebaseAnalyticsHelper.socialEvents(Events.SocialMatchKismetChooseRandom)

            }

            MatchSelectionScreens.HAIR_COLOR -> {
                if (selectedHairColor?.prompt == "any")
                    firebaseAnalyticsHelper.socialEvents(Events.SocialMatchKismetChooseRandom)
            }

            MatchSelectionScreens.EYE_COLOR -> {
                if (selectedEyeColor?.prompt == "any")
                    firebaseAnalyticsHelper.socialEvents(Events.SocialMatchKismetChooseRandom)
            }

            MatchSelectionScreens.EYE_STYLE -> {
                if (selectedEyeStyle?.prompt == "any")
                    firebaseAnalyticsHelper.socialEvents(Events.SocialMatchKismetChooseRandom)
            }
        }
    }

    // An "any" choice is replaced by a random concrete entry; the "any" entry is the last one in each list.
    private fun checkAnySelectedPrompt(item: KismetListData?, list: List<KismetListData>): KismetListData? {
        // Works on a copy, so removing the last index leaves the shared list intact; a null item
        // falls through and is returned as null.
        val candidates = list.toMutableList()
        return if (item?.prompt == "any") {
            candidates.removeAt(candidates.lastIndex)
            candidates.random()
        } else item
    }

    private fun generateDreamPartner() {
        // Body type is drawn afresh on each call and does not depend on any selection.
        val bodyType =
            listOf("skinny", "slim", "natural", "normal", "muscular", "ordinary", "fat").random()
        // Example: user age 20 gives 15, raised to 18, then 18 to 28 after adding 0..10; no stored
        // age counts as 25, giving 20 to 30.
        var age = (socialDataManager.userDataAge ?: 25) - 5
        age = if (age < 18) 18 else age
        age += (0..10).random()
        // These assignments keep the concrete pick, so the prompt and any later checks see it
        // instead of "any"; gender is never rewritten.
        selectedSkin = checkAnySelectedPrompt(selectedSkin, skinList)
        selectedHairStyle = checkAnySelectedPrompt(selectedHairStyle, hairStyleList)
        selectedHairColor = checkAnySelectedPrompt(selectedHairColor, hairColorList)
        selectedEyeColor = checkAnySelectedPrompt(selectedEyeColor, eyeColorList)
        selectedEyeStyle = checkAnySelectedPrompt(selectedEyeStyle, eyeStyleList)

        // For male, the hair style's promptAlt is used instead of prompt, and the beard list
        // replaces the face-detail list.
        var hairStyle = selectedHairStyle?.prompt
        var fashion = ""
        if (selectedGender?.prompt == "male") {
            hairStyle = selectedHairStyle?.promptAlt
            // "long stubble beard" and "stubble beard" each appear twice, so each is drawn with 2
            // in 8 odds while every other beard has 1 in 8.
            fashion = listOf(
                "long stubble beard",
                "full beard",
                "goatee beard",
                "clean shaven",
                "stubble beard",
                "long stubble beard",
                "balbo beard",
                "stubble beard"
            ).random()
        } else {
            fashion = listOf(
                "make up",
                "false eyelashes",
                "bare face",
                "freckles",
                "dimple",
                "big smile"
            ).random()
        }
        // Example: selections [romantic, humorous] give describe1 "romantic", describe2 "humorous"
        // and an empty describe3; with none selected both become "normal".
        val describe1 =
            if (selectedDescribeList.size > 0) selectedDescribeList[0].prompt.toString() else "normal"
        val describe2 =
            if (selectedDescribeList.size > 1) selectedDescribeList[1].prompt.toString() else "normal"
        val describe3 =
            if (selectedDescribeList.size > 2) "and ${selectedDescribeList[2].prompt}" else ""

        // Each facial feature is drawn on its own every call, so the same selections still give a
        // different prompt each time.
        val cheekbone = listOf("low", "high", "normal").random()
        val faceShape = listOf("narrow", "square", "round", "long", "wide").random()
        val foreHeadFeature = listOf("narrow", "broad", "straight", "curved", "m-shaped").random()
        val faceFeature = listOf("slim", "fat", "round", "square", "heart", "rectangle").random()
        val noseFeature = listOf("straight", "convex", "concave", "raised").random()
        val lipFeature = listOf("full", "thin", "wide", "heart shaped").random()
        val eyeBrowFeature = listOf("thin", "flat", "short", "straight", "rounded").random()

        // Selections fill the eye, hair and skin clauses; hair reads as "<color> <style> hair",
        // for example "black curly hair", and the gender prompt is repeated in several clauses.
        val prompt =
            "detailed and realistic portrait of a ((solo ${bodyType} ${age} yo ${selectedGender?.prompt})) wearing daily clothes, " +
                    "the ${selectedGender?.prompt} has $fashion, " +
                    "the ${selectedGender?.prompt} should be $describe1, " +
                    "(($cheekbone cheekbones)), (($faceShape chin)), (($foreHeadFeature forehead)), ((detailed $faceFeature face)), (($noseFeature nose)), (($lipFeature lips)), ((($eyeBrowFeature eyebrows))), ((${selectedEyeColor?.prompt} ${selectedEyeStyle?.prompt} eyes)), ((${selectedHairColor?.prompt} $hairStyle hair)), ((${selectedSkin?.prompt} skin color)), " +
                    "the ${selectedGender?.prompt} has $describe2 $describe3 characteristic, " +
                    "the ${selectedGender?.prompt} wearing daily clothes, " +
                    "(High Detail), soft lighting"
        // Fixed text, sent unchanged with every generation.
        val negativePrompt =
            "((nsfw)), ((green hair)),((high contrast)), (((duplicate))), ((mole)), ((blemish)), ((morbid)), ((wrinkles)), ((mutilated)), [out of frame], extra fingers, mutated hands, ((poorly drawn hands)), ((poorly drawn face)), (((mutation))), (((deformed))), ((ugly)), blurry, ((bad anatomy)), (((bad proportions))), ((extra limbs)), cloned face, (((disfigured))), out of frame, ugly, extra limbs, (bad anatomy), gross proportions, (malformed limbs), ((missing arms)), ((missing legs)), (((extra arms))), (((extra legs))), mutated hands, (fused fingers), (too many fingers), (((long neck)))"
        // Weight, steps and seed go unchanged into the generation parameters; the seed is a fresh
        // draw from 0 to 99,999,998 on each call.
        val loraWeight = 8
        val steps = 20
        val seed: Int = Random().nextInt(99999999)

        Timber.tag("Prompt").d("")

        Timber.tag("Prompt").d("")
        // execute only starts the request; the outcome arrives through the generation source set
        // up in init, which re-enables pay.
        generateDreamPartnerUseCase.execute(
            GenerateDreamPartnerParameters(
                prompt,
                negativePrompt,
                loraWeight,
                steps,
                seed
            )

        )

    }

    /**
     * True only when all six attribute selections are set; traits in selectedDescribeList don't
     * count. While true, continueAvailability always allows continuing and reselectedBubbleText
     * always gives the previous-step bubble.
     */
    fun isListFilled(): Boolean {
        return  listOf(
            selectedGender,
            selectedSkin,
            selectedHairStyle,
            selectedHairColor,
            selectedEyeColor,
            selectedEyeStyle
        ).all { it != null }
    }

}
