/*
 * Shows a horizontally paged popup of suggested fortune types, chosen from the product stored in
 * preferences, and reports the user's choice through the activity-scoped MainViewModel.
 * onCreateView applies the stored locale, sends false to the header and bottom toggles, and wires
 * the back and watch-ad buttons. onViewCreated then reads fortuneType, fills fortuneList through
 * addItemList in a fixed order, and passes it to setAdapter, which builds the pager, tabs and page
 * transform. A card tap or the watch-ad button pops this fragment and posts a value to
 * deeplinkTitle for other screens to act on. The back button only pops.
 */
package com.melvolio.app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.melvolio.app.R
import com.melvolio.app.databinding.LayoutFortuneExpressPopupBinding
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.popup.FortuneList.itemBiorhythm
import com.melvolio.app.ui.popup.FortuneList.itemClairvoyance
import com.melvolio.app.ui.popup.FortuneList.itemCoffeecup
import com.melvolio.app.ui.popup.FortuneList.itemCompatibility
import com.melvolio.app.ui.popup.FortuneList.itemDrinkforme
import com.melvolio.app.ui.popup.FortuneList.itemGenie
import com.melvolio.app.ui.popup.FortuneList.itemHoroscope
import com.melvolio.app.ui.popup.FortuneList.itemMotivational
import com.melvolio.app.ui.popup.FortuneList.itemTarot
import com.melvolio.app.ui.popup.adapter.FortuneExpressViewPagerAdapter
import com.melvolio.app.ui.popup.adapter.SendFortuneClickEvent
import com.melvolio.app.ui.shareandwin.HorizontalMarginItemDecoration
import com.melvolio.app.util.GetStringResourceByLokalise
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.ProductType
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.abs

class FortuneExpressPopup : Fragment() {
    /**
     * activityViewModels shares this MainViewModel with the host activity, so values posted here
     * reach other fragments of that activity.
     */
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutFortuneExpressPopupBinding
    /**
     * Starts empty and is only appended to, by addItemList. setAdapter hands this same list
     * instance to the adapter.
     */
    var fortuneList: MutableList<ExpressFortuneList>? = mutableListOf()
    var viewPagerAdapter: FortuneExpressViewPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Falls back to English when no app language is stored. The locale is applied before the
        // layout is inflated below.
        val lang = viewModel.preferenceStorage.appLang ?: Language.EN.value
        LocaleUtils.setLocale(requireActivity(), lang)
        binding = LayoutFortuneExpressPopupBinding.inflate(inflater, container, false)
        viewModel.navigateToHeaderAll(false)
        viewModel.navigateToBottom(false)
        binding.imgBackExpress.setOnClickListener { view ->
            onBackClicked(view)
        }
        binding.btnWatchAd.setOnClickListener {
            onWatchAdClicked(it)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already assigned when setAdapter uses it.
        setListType(fortuneType)
    }

    /**
     * Each handled type adds three cards in display order. For example, TAROT gives horoscope,
     * biorhythm, genie, while COFFEE, DRINKFORME and CLAIRVOYANCE all give horoscope, biorhythm,
     * tarot. Any other type adds nothing.
     */
    private fun setListType(sentFortuneType: SentFortuneType) {
        when (sentFortuneType) {
            SentFortuneType.COFFEE, SentFortuneType.DRINKFORME -> {
                addItemList(Deeplink.horoscope)
                addItemList(Deeplink.biorhythm)
                addItemList(Deeplink.tarot)
            }

            SentFortuneType.TAROT -> {
                addItemList(Deeplink.horoscope)
                addItemList(Deeplink.biorhythm)
                addItemList(Deeplink.genie)
            }

            SentFortuneType.CLAIRVOYANCE -> {
                addItemList(Deeplink.horoscope)
                addItemList(Deeplink.biorhythm)
                addItemList(Deeplink.tarot)
            }

            else -> {}
        }

        // Called even when nothing was added. An empty list has size 0, so setAdapter hides the
        // tab row.
        setAdapter(fortuneList)
    }

    /**
     * Matches on deeplink.value rather than on the enum instance. It stores the FortuneList item's
     * own deeplinkFortuneList together with the string resolved from its lokaliseKey, so the
     * stored text is null when the key is null. A deeplink value with no branch adds nothing.
     */
    private fun addItemList(deeplink: Deeplink) {
        when (deeplink.value) {
            Deeplink.tarot.value -> {
                fortuneList?.add(
                    ExpressFortuneList(
                        itemTarot.deeplinkFortuneList,
                        itemTarot.lokaliseKey?.let {
                            GetStringResourceByLokalise.getString(
                                requireContext(), it
                            )
                        }
                    )
                )
            }

            Deeplink.drinkforme.value -> {
                fortuneList?.add(
                    ExpressFortuneList(
                        itemDrinkforme.deeplinkFortuneList,
                        itemDrinkforme.lokaliseKey?.let {
                            GetStringResourceByLokalise.getString(
                                requireContext(), it
                            )
                        }
                    )
                )
            }

            Deeplink.coffeecup.value -> {
                fortuneList?.add(
                    ExpressFortuneList(
                        itemCoffeecup.deeplinkFortuneList,
                        itemCoffeecup.lokaliseKey?.let {
                            GetStringResourceByLokalise.getString(
                                requireContext(), it
                            )
                        }
                    )
                )
            }

            Deeplink.clairvoyance.value -> {
                fortuneList?.add(
                    ExpressFortuneList(
                        itemClairvoyance.deeplinkFortuneList,
                        itemClairvoyance.lokaliseKey?.let {
                            GetStringResourceByLokalise.getString(
                                requireContext(), it
                            )
                        }
                    )
                )
            }

            Deeplink.genie.value -> {
                fortuneList?.add(
                    ExpressFortuneList(
                        itemGenie.deeplinkFortuneList,
                        itemGenie.lokaliseKey?.let { GetStringResourceByLokalise.getString(requireContext(), it) }
                    )
                )
            }

            Deeplink.horoscope.value -> {
                fortuneList?.add(
                    ExpressFortuneList(
                        itemHoroscope.deeplinkFortuneList,
                        itemHoroscope.lokaliseKey?.let {
                            GetStringResourceByLokalise.getString(
                                requireContext(), it
                            )
                        }
                    )
                )
            }

            Deeplink.biorhythm.value -> {
                fortuneList?.add(
                    ExpressFortuneList(
                        itemBiorhythm.deeplinkFortuneList,
                        itemBiorhythm.lokaliseKey?.let {
                            GetStringResourceByLokalise.getString(
                                requireContext(), it
                            )
                        }
                    )
                )
            }

            Deeplink.compatibility.value -> {
                fortuneList?.add(
                    ExpressFortuneList(
                        itemCompatibility.deeplinkFortuneList,
                        itemCompatibility.lokaliseKey?.let {
                            GetStringResourceByLokalise.getString(
                                requireContext(), it
                            )
                        }
                    )
                )
            }

            Deeplink.motivational.value -> {
                fortuneList?.add(
                    ExpressFortuneList(
                        itemMotivational.deeplinkFortuneList,
                        itemMotivational.lokaliseKey?.let {
                            GetStringResourceByLokalise.getString(
                                requireContext(), it
                            )
                        }
                    )
                )
            }
        }
    }

    /**
     * Recomputed on every read from selectedProduct, and the first matching product wins. A null
     * or unmatched product falls back to COFFEE, and both motivational product types map to
     * MOTIVATIONAL.
     */
    private val fortuneType: SentFortuneType
        get() {
            val productType = viewModel.preferenceStorage.selectedProduct
            return when {
                productType == ProductType.kahve.toString() -> SentFortuneType.COFFEE
                productType == ProductType.tarot.toString() -> SentFortuneType.TAROT
                productType == ProductType.drinkforme.toString() -> SentFortuneType.DRINKFORME
                productType == ProductType.durugoru.toString() -> SentFortuneType.CLAIRVOYANCE
                productType == ProductType.biorhythm.toString() -> SentFortuneType.BIORHYTHM
                productType == ProductType.compatibility.toString() -> SentFortuneType.COMPATIBILITY
                productType == ProductType.cin.toString() -> SentFortuneType.GENIE
                productType == ProductType.astroloji.toString() -> SentFortuneType.HOROSCOPE
                productType == ProductType.motivational.toString() -> SentFortuneType.MOTIVATIONAL
                productType == ProductType.newMotivational.toString() -> SentFortuneType.MOTIVATIONAL
                else -> SentFortuneType.COFFEE
            }
        }

    private fun setAdapter(list: MutableList<ExpressFortuneList>?) {
        // The click callback runs for each card tap and receives that card's deeplink, which may
        // be null.
        viewPagerAdapter = FortuneExpressViewPagerAdapter(requireContext(), list, object : SendFortuneClickEvent {
            override fun click(deeplink: Deeplink?) {
                // A tapped biorhythm card is reported as horoscope. Every other deeplink,
                // including null, passes through unchanged.
                val type = when (deeplink) {
                    Deeplink.biorhythm -> Deeplink.horoscope
                    else -> deeplink
                }
                // Pops this popup before posting. postValue delivers on the main thread
                // afterwards, and a null type posts null.
                this@FortuneExpressPopup.findNavController().popBackStack()
                viewModel.deeplinkTitle.postValue(type?.value)
            }
        })
        binding.viewPagerExpressPopup.adapter = viewPagerAdapter
        binding.viewPagerExpressPopup.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // The !! throws if the list is null. With zero or one page there is nothing to switch
        // between, so the tab row is hidden. With two or more pages, TabLayoutMediator creates one
        // tab per page and keeps the selection in sync.
        if (list?.size!! <= 1) {
            binding.tabLayoutExpress.visibility = View.GONE
        } else {
            binding.tabLayoutExpress.visibility = View.VISIBLE
            TabLayoutMediator(
                binding.tabLayoutExpress,
                binding.viewPagerExpressPopup
            ) { tab, position -> }.attach()
        }
        // Each setAdapter call also adds a new item decoration and page callback to the same
        // pager.
        getViewPager()
    }

    private fun getViewPager() {
        // offset is offsetMoti plus pageMargin and is the distance each neighbouring page is
        // pulled toward the centre.
        val pageMargin = binding.viewPagerExpressPopup.resources.getDimension(R.dimen.pageMarginMoti)
        val offset = binding.viewPagerExpressPopup.resources.getDimension(R.dimen.offsetMoti) + pageMargin
        with(binding.viewPagerExpressPopup) {
            // With clipToPadding off, pages can draw into the padding area instead of being cut at
            // the pager's inner edge.
            clipToPadding = false
            setPadding(2, 2, 2, 2)
            // Keeps up to three pages on each side of the current one laid out, so the shifted
            // neighbours already exist when they come into view.
            offscreenPageLimit = 3

            setPageTransformer { page, position ->
                val absPosition = abs(position)

                page.apply {
                    // Position is the page's offset from the current page in page widths. The
                    // current page (position 0) stays put, while a page at position 1 moves left
                    // by offset so it peeks in beside it.
                    translationX = -offset * position
                    // The multiplier is 0, so scaleY stays 1.0 at every position.
                    scaleY = 1.0f - 0F * absPosition
                }
            }
            addItemDecoration(HorizontalMarginItemDecoration(context, R.dimen.offsetMoti))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Tells the adapter which page index is now selected, on every page change.
                    viewPagerAdapter?.setView(position)
                }
            })
        }
    }

    /**
     * Only pops the back stack; nothing is posted to deeplinkTitle, unlike card taps and the
     * watch-ad button.
     */
    fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    fun onWatchAdClicked(view: View) {
        // Logs the watch-ad event with this screen's name and adjust id before posting "express"
        // to deeplinkTitle and popping the popup.
        viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.ExpressScreenWatchAd200722.eventName,
            "FortuneExpressPopup",
            Events.ExpressScreenWatchAd200722.eventAdjustId
        )
        viewModel.deeplinkTitle.postValue("express")
        findNavController().popBackStack()
    }
}
