/*
 * Reads its navigation arguments in onCreateView and registers observers for the create answer,
 * the create error and the rating answer. It then either posts a create request behind the loading
 * dialog or renders the list item at once. Both paths end in showReading, which fills the text,
 * the date, the themed background and the feeling emoji. After a fresh creation, an unrated
 * fortune adds a TripleRateView whose send posts the stars and comment for fortuneId. The rating
 * answer removes that view and shows the server message, while a create error hides the dialog,
 * shows the message and leaves the page.
 */
package com.melvolio.app.ui.motivational

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentDailyMotivationReadingBinding
import com.melvolio.app.model.api.DailyFortuneCreateResponse
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.api.MotivationalReadingListData
import com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse
import com.melvolio.app.ui.custom.TripleRateView
import com.melvolio.app.ui.custom.TripleRatingClick
import com.melvolio.app.ui.fortune.FortuneCreateViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.reading.CoreFortuneReadingViewModel
import com.melvolio.app.util.fortuneMotivationalReadingDate
import com.melvolio.app.util.getEmojiName
import com.melvolio.app.util.getSignImageDrawable
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import dagger.hilt.android.AndroidEntryPoint

/**
 * The reading of one daily motivation page. A page without a fortune id (today's category page)
 * is created on the server first; a page from the reading list is shown as it came.
 */
@AndroidEntryPoint
class DailyMotivationReadingFragment : Hilt_DailyMotivationReadingFragment() {
    private lateinit var binding: FragmentDailyMotivationReadingBinding
    /**
     * Shared with the activity; only its preferenceStorage theme is read here, to pick the
     * background image.
     */
    private val viewModel: MainViewModel by activityViewModels()
    private val fortuneCreateViewModel: FortuneCreateViewModel by viewModels()
    private val coreReadingViewModel: CoreFortuneReadingViewModel by viewModels()
    private var readingData: MotivationalReadingListData? = null
    private var categoryModel: MotivationalCategoryData? = null
    /**
     * Built only on the unrated create path; onDeleteOrFavoriteResponse removes this same instance
     * from the rating container.
     */
    var tripleRateView: TripleRateView? = null
    /**
     * Empty until a fortune is known; set from the list item or from the created fortune, and sent
     * with the rating.
     */
    var fortuneId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDailyMotivationReadingBinding.inflate(inflater, container, false)
        val args = DailyMotivationReadingFragmentArgs.fromBundle(requireArguments())
        readingData = args.motivationalReadingData
        categoryModel = args.categoryModel

        binding.imgCloseMotivationReading.setOnClickListener { findNavController().popBackStack() }

        // The observers are registered before the create request below is posted, so its answer
        // reaches them; being tied to viewLifecycleOwner, they stop when the view is destroyed.
        fortuneCreateViewModel.dailyFortuneCreateResponse.observe(viewLifecycleOwner, ::onFortuneCreateResponse)
        fortuneCreateViewModel.dailyFortuneCreateErrorResponse.observe(viewLifecycleOwner, ::onErrorMessage)
        coreReadingViewModel.fortunePointOrCommentResponse.observe(viewLifecycleOwner, ::onDeleteOrFavoriteResponse)

        val data = readingData
        // A null readingData also takes this branch, so the create request then relies on
        // categoryModel alone.
        if (data?.fortuneId == null) {
            // Today's page: the reading is created from the chosen category.
            val category = categoryModel
            fortuneCreateViewModel.loadingDialogView.show(requireActivity())
            // The feeling comes from the category and falls back to the list item; the text and
            // image ids come only from the category and may be null.
            fortuneCreateViewModel.postDailyFortuneCreateMotivational(
                category?.feelingId ?: data?.feelingId,
                category?.textId,
                category?.imageId
            )
        } else {
            // A reading opened from the list is shown as stored and never gets the rating view.
            fortuneId = data.fortuneId ?: ""
            showReading(data.text, data.createdAt, data.darkImageUrl, data.lightImageUrl, data.feelingId)
        }
        return binding.root
    }

    private fun onFortuneCreateResponse(response: DailyFortuneCreateResponse?) {
        fortuneCreateViewModel.loadingDialogView.hide()
        // The dialog is hidden first, so a null response, data or fortune still clears it but
        // leaves the page empty.
        val fortune = response?.data?.fortune ?: return
        fortuneId = fortune.fortuneId ?: ""
        // The server's image URLs win; the category's URLs are the fallback when the server leaves
        // them out.
        showReading(
            fortune.text,
            fortune.createdAt,
            fortune.darkImageUrl ?: categoryModel?.darkImageUrl,
            fortune.lightImageUrl ?: categoryModel?.lightImageUrl,
            categoryModel?.feelingId ?: readingData?.feelingId
        )
        // Only an unrated reading (point 0) offers the rating view.
        if (fortune.point == 0) {
            tripleRating()
        } else {
            binding.rlMotivationalRate.visibility = View.GONE
        }
    }

    private fun showReading(text: String?, createdAt: String?, darkImageUrl: String?, lightImageUrl: String?, feelingId: Int?) {
        binding.tvMotivation.text = text ?: ""
        binding.tvMotivationReadingDate.text = fortuneMotivationalReadingDate(createdAt)
        // Only the theme "light" selects the light background, as on the motivation pages.
        val imageUrl = if ((viewModel.preferenceStorage.theme ?: "") == "light") lightImageUrl else darkImageUrl
        Glide.with(binding.imgBackground.context).load(imageUrl).into(binding.imgBackground)
        // The emoji drawable is looked up by the name emoji_ plus the feeling's emoji name;
        // without an attached context the value passed to Glide is null.
        val emoji = context?.let { getSignImageDrawable(it, "emoji_${getEmojiName(feelingId)}") }
        Glide.with(binding.imgEmojiReadingPage.context).load(emoji).into(binding.imgEmojiReadingPage)
    }

    private fun tripleRating() {
        binding.rlMotivationalRate.visibility = View.VISIBLE
        tripleRateView = TripleRateView(requireContext(), null, object : TripleRatingClick {
            override fun rateSend(comment: String, stars: Int) {
                // The container stops taking clicks before the rating is posted.
                binding.rlMotivationalRate.isClickable = false
                coreReadingViewModel.postFortunePointOrComment(fortuneId, stars, comment)
            }
        })
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // The rating view fills the whole container.
        tripleRateView?.let { binding.rlMotivationalRate.addView(it, params) }
    }

    private fun onDeleteOrFavoriteResponse(response: FortuneDeleteOrFavoriteResponse?) {
        // Runs for any rating answer, including a null one, in which case the success snackbar
        // gets a null message.
        binding.rlMotivationalRate.removeView(tripleRateView)
        binding.rlMotivationalRate.visibility = View.GONE
        showSnackBarSuccess(binding.mainLayout, response?.message)
    }

    private fun onErrorMessage(message: String?) {
        fortuneCreateViewModel.loadingDialogView.hide()
        // The dialog is hidden for every emission, but only a non-null message shows the error and
        // steps back from this page.
        message?.let {
            showSnackBarError(binding.mainLayout, it)
            findNavController().navigateUp()
        }
    }
}
