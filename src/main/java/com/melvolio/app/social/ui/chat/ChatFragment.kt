/*
 * Runs the chat screen for one conversation: it reads the profile, room and drawer flags from its
 * arguments, passes them to a ChatViewModel shared with the activity, and then reacts to the view
 * model's LiveData results and events. Fetching history, sending, removing, reporting and blocking
 * go through the view model, and the matching observers here refresh the adapter, show dialogs or
 * snackbars, or close the screen. Two Apollo subscriptions, started when startSocketEvent emits
 * true, push live messages into the view model's conversations list and toggle the typing
 * indicator. Index 0 of that list holds the newest message, and the list is scrolled to position 0
 * to reach it.
 */
package com.melvolio.app.social.ui.chat

import timber.log.Timber
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.apollographql.apollo3.api.Optional
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialChatBinding
import com.melvolio.app.social.data.api.apolloClient
import com.melvolio.app.social.model.api.chat.Conversation
import com.melvolio.app.social.ui.dialogs.AcceptMessageBottomSheetDialog
import com.melvolio.app.social.ui.dialogs.ChatThreeDotsBottomSheetDialog
import com.melvolio.app.social.ui.dialogs.LimitBottomSheetDialog
import com.melvolio.app.social.ui.dialogs.PremiumLimitBottomSheetDialog
import com.melvolio.app.social.ui.profile.ProfileActivity
import com.melvolio.app.social.ui.profile.ProfileParameters
import com.melvolio.app.social.util.LimitCauses
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.lazyFast
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.chat.RoomConversationSubscription
import app.chat.RoomTypingSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment(), ChatActionsHandler {

    /**
     * Assigned in onCreateView, so any access before that throws; the socket collectors and
     * delayed handlers below also read it.
     */
    lateinit var binding: FragmentSocialChatBinding
    private lateinit var adapter: ChatAdapter
    /**
     * Read from arguments on first access; null only when the fragment has no arguments, since
     * Bundle.getInt returns 0 for a missing key.
     */
    private val profileId by lazyFast { arguments?.getInt(ARG_PROFILE_ID) }
    private val roomId by lazyFast { arguments?.getInt(ARG_ROOM_ID) }
    private val isDrawerAccepted by lazyFast { arguments?.getBoolean(ARG_IS_DRAWER_ACCEPTED) }
    private val isRemotePremium by lazyFast { arguments?.getBoolean(ARG_IS_REMOTE_PREMIUM) }

    /**
     * Scoped to the activity, so the same instance and its conversations list outlive this view
     * and are shared with the dialogs shown from here.
     */
    private val chatViewModel: ChatViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applied before inflating so the layout's strings resolve in the stored app language,
        // falling back to English when none is stored.
        LocaleUtils.setLocale(requireActivity(), chatViewModel.preferenceStorage.appLang ?: Language.EN.value)
        val binding = FragmentSocialChatBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = chatViewModel

        this.binding = binding

        return binding.root
    }

    /**
     * Paired with onResume so the view model can tell whether this room is currently on screen.
     */
    override fun onPause() {
        super.onPause()
        chatViewModel.setRoomVisit(false)
    }

    override fun onResume() {
        super.onResume()
        chatViewModel.setRoomVisit(true)

        // Handle error response each time we visit this fragment
        chatViewModel.errorMessage.removeObservers(viewLifecycleOwner)
        chatViewModel.errorMessage.observe(viewLifecycleOwner) {
            // An error text containing "invalid-jwt" clears the stored social data and restarts
            // the app, passing "isSocialOpen" to the restart.
            if (it != null && it.contains("invalid-jwt")) {
                LogoutProcess.clearSocialData(chatViewModel.preferenceStorage)
                LogoutProcess.restartApp(requireContext(), requireActivity(), "isSocialOpen")
            }
        }

        // Get keyboard visibility
        ViewCompat.setOnApplyWindowInsetsListener(binding.socialChatView) { _, insets ->
            val isKeyboardOpened = insets.isVisible(WindowInsetsCompat.Type.ime())

            // The keyboard only decides the empty-state view while no messages exist: with an
            // empty list, opening the keyboard hides the placeholder and closing it shows the
            // placeholder again.
            if (chatViewModel.conversations.isEmpty()) {
                binding.isChatEmpty = !isKeyboardOpened
            }

            // Insets are returned unconsumed so other inset handling in the hierarchy still
            // receives them.
            insets
        }

        // The view model keeps this callback and addNewMessage calls it with false once a live
        // message arrives, which clears the empty state.
        chatViewModel.onChatHistoryCheck = {
            binding.isChatEmpty = it
            Timber.tag("ChatFragment").d("")
        }

        chatViewModel.messageLimitPopupEvent.removeObservers(viewLifecycleOwner)
        chatViewModel.messageLimitPopupEvent.observe(viewLifecycleOwner, EventObserver { cause ->
            when (cause) {
                // Free accounts that hit the message limit get LimitBottomSheetDialog, and premium
                // accounts get PremiumLimitBottomSheetDialog; both receive the cause's int value
                // under "limitCause".
                LimitCauses.MESSAGE -> {
                    chatViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialFreemiumMessageLimitDrawer)

                    val limitDialog = LimitBottomSheetDialog()
                    limitDialog.arguments = Bundle().apply { putInt("limitCause", cause.value) }
                    limitDialog.show(parentFragmentManager, "limitBottomSheetDialog")
                }
                LimitCauses.PREMIUM_MESSAGE -> {
                    chatViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialPremiumMessageLimitDrawer)

                    val premiumDialog = PremiumLimitBottomSheetDialog()
                    premiumDialog.arguments = Bundle().apply { putInt("limitCause", cause.value) }
                    premiumDialog.show(parentFragmentManager, "premiumBottomSheetDialog")
                }
                else -> {
                    // Any other cause only gets logged and shows no dialog.
                    Timber.tag("ChatFragment").d("%s",
                    cause.toString()
                    )
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chatViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialChatImpression)

        // A missing room id becomes 0, which below means the room is not known yet and must be
        // looked up by profile.
        chatViewModel.roomId = roomId ?: 0
        chatViewModel.profileId = profileId

        binding.also { bnd ->
            bnd.backButton.setOnClickListener {
                hideKeyboard()
                requireActivity().finish()
            }
            // Sets the starting empty-state flag from the shared list, which may already hold
            // messages if the view is recreated.
            bnd.isChatEmpty = chatViewModel.conversations.isEmpty()

            bnd.chatEdit.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Sent on every text change, including deletions that leave the field empty.
                    chatViewModel.setTyping(chatViewModel.roomId)

                    // The send icon is active only while the field holds non-whitespace text.
                    if (text?.isNotBlank() == true) bnd.sendButton.setImageResource(
                        R.drawable.ic_social_send_active
                    ) else bnd.sendButton.setImageResource(
                        R.drawable.ic_social_send_inactive
                    )
                }

                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })

            bnd.messageRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(-1) is false once the list cannot scroll any further up,
                    // so reaching the top edge asks the view model for more messages.
                    if (!binding.messageRecyclerView.canScrollVertically(-1))
                        chatViewModel.loadMessages()
                }
            })

            // The adapter is only created when the RecyclerView has none; the adapter property is
            // lateinit and is read by later observers, so this block must run before they fire.
            if (bnd.messageRecyclerView.adapter == null) {
                adapter = ChatAdapter(
                    this@ChatFragment,
                    chatViewModel,
                    { id -> getString(id) },
                )
                bnd.messageRecyclerView.adapter = adapter
            }

            chatViewModel.getProfile(profileId)
            chatViewModel.getProfile.observe(viewLifecycleOwner) { profileResponse ->
                Timber.tag("ChatFragment").d("%s",
                profileResponse?.result.toString()
                )
                val data = profileResponse?.result?.data
                binding.chatEmptyZodiacAndAge.text =
                    "${if (data?.age == null) data?.horoscopeSun?.value?.toString() ?: "" else listOfNotNull(data.horoscopeSun?.value, data.age).joinToString(", ")}"
                if (data?.distance == null) binding.chatEmptyDistance.visibility = View.GONE
                else {
                    binding.chatEmptyDistance.visibility = View.VISIBLE
                    // Distances of 1000 or more are divided by 1000 and printed with no decimals,
                    // e.g. 12400 becomes "12 km"; anything under 1000 is shown as "1 km".
                    if (data.distance!! >= 1000)
                        binding.chatEmptyDistance.text = String.format("%.00f", (data.distance!!/1000.0)).plus(" km")
                    else binding.chatEmptyDistance.text = "1 km"
                }
            }
            // Only runs when the profile id argument exists.
            profileId?.let { chatViewModel.setProfile(it) }
            chatViewModel.showBottomSheetDialog.observe(viewLifecycleOwner, EventObserver {
                val threeDotsBottomSheetDialog = ChatThreeDotsBottomSheetDialog()
                threeDotsBottomSheetDialog.show(parentFragmentManager, null)
            })
            chatViewModel.showReplyView.observe(viewLifecycleOwner, EventObserver { message ->
                Timber.tag("ChatFragment").d("")
            })

            chatViewModel.reportProfileEvent.observe(viewLifecycleOwner, EventObserver {
                reportProfile()
            })

            // Room id 0 means no room yet, so room info is fetched by profile; otherwise history
            // is loaded with the view model's current offset and limit.
            if(chatViewModel.roomId == 0) chatViewModel.getRoomInfo(profileId)
            else chatViewModel.getConversationHistory(chatViewModel.roomId, chatViewModel.historyOffset, chatViewModel.historyLimit)
            chatViewModel.getConversationHistory.observe(viewLifecycleOwner) { conversationHistory ->
                Timber.tag("ChatFragment").d("")
                // The adapter is refreshed only when the page holds messages.
                if (!conversationHistory?.result?.data.isNullOrEmpty()) adapter.notifyList()
                // Scrolls to the newest message only while the offset is at most the limit, e.g.
                // offset 0 with limit 20 scrolls, while a larger offset leaves the position alone.
                if (chatViewModel.historyOffset <= chatViewModel.historyLimit) scrollToLast()
            }

            chatViewModel.getRoomInfo.observe(viewLifecycleOwner) { roomInfoResponse ->
                Timber.tag("ChatFragment").d("")
                Timber.tag("ChatFragment").d("%s",
                roomInfoResponse?.result?.data?.roomId
                )
            }

            chatViewModel.setRoomVisit.observe(viewLifecycleOwner) { setRoomResponse ->
                Timber.tag("ChatFragment").d("")
            }

            chatViewModel.removeRoom.observe(viewLifecycleOwner) { plainResponse ->
                Timber.tag("ChatFragment").d("")
                // A finished room removal closes the whole activity, whatever the response holds.
                requireActivity().finish()
            }

            chatViewModel.readMessage.observe(viewLifecycleOwner) { readMessageResponse ->
                Timber.tag("ChatFragment").d("%s",
                readMessageResponse?.result?.data?.toString()
                )
            }

            chatViewModel.sendMessage.observe(viewLifecycleOwner) { sendMessageResponse ->
                Timber.tag("ChatFragment").d("%s",
                sendMessageResponse?.result?.data?.toString()
                )
                // The adapter is refreshed after every send result, including one with no data.
                adapter.notifyList()
            }

            chatViewModel.removeMessage.observe(viewLifecycleOwner) { removeMessageResponse ->
                Timber.tag("ChatFragment").d("%s",
                removeMessageResponse?.result?.data?.toString()
                )
                adapter.removeMessage()
            }

            chatViewModel.setTyping.observe(viewLifecycleOwner) { setTypingResponse ->
                Timber.tag("ChatFragment").d("%s",
                setTypingResponse?.result?.data?.toString()
                )
            }

            chatViewModel.setEmoji.observe(viewLifecycleOwner) { setEmojiResponse ->
                Timber.tag("ChatFragment").d("%s",
                setEmojiResponse?.result?.data?.toString()
                )
            }

            chatViewModel.getBlockProfile.observe(viewLifecycleOwner) { getBlockProfileResponse ->
                Timber.tag("ChatFragment").d("%s",
                getBlockProfileResponse?.result?.data?.toString()
                )
                // After a block succeeds, the people and friends data are flagged for a new fetch
                // before leaving the screen.
                showSnackBarSuccess(binding.socialChatView, getString(R.string.userBlockedSuccessMessage))
                chatViewModel.socialDataManager.also { sdm ->
                    sdm.isPeopleFetchNeeded = true
                    sdm.isFriendsFetchNeeded = true
                }
                sendBackToUser()
            }
            // Raised when the other user has blocked this chat; shows an error and leaves the same
            // way as a successful block.
            chatViewModel.onUserBlockedEvent.observe(viewLifecycleOwner, EventObserver {
                showSnackBarError(binding.socialChatView, getString(R.string.socialUserBlockedAlert))
                sendBackToUser()
            })
            chatViewModel.also { cvm ->
                cvm.startSocketEvent.observe(viewLifecycleOwner) { isStart ->
                    if (isStart!!) {
                        // Both subscriptions start together, each in its own coroutine.
                        startSocketConnection()
                        startTypingSocketConnection()
                    }
                }
                cvm.navigateBackToProfile.observe(viewLifecycleOwner, EventObserver {
                    // Falls back to profile id 0 when the view model has none.
                    startActivity(ProfileActivity.starterIntent(
                        requireContext(),
                        ProfileParameters(chatViewModel.profileId ?: 0, "", false, "ChatFragment")
                    ))
                })
                cvm.navigateOnAccept.observe(viewLifecycleOwner, EventObserver { cvm.acceptConversation() })
                // Declining flags the inbox for a new fetch and raises removeRoomEvent, whose
                // observer below calls onRemoveRoom.
                cvm.navigateOnDecline.observe(viewLifecycleOwner, EventObserver {
                    cvm.socialDataManager.isInboxFetchNeeded = true
                    cvm.removeRoomEvent()
                })
                cvm.acceptConversation.observe(viewLifecycleOwner) { response ->
                    Timber.tag("ChatFragment").d("%s",
                    response?.result?.data?.toString()
                    )
                }
                // Nullable arguments are passed through as they are; the view model decides
                // whether navigateAcceptDrawer should fire.
                cvm.showAcceptDrawer(isDrawerAccepted, isRemotePremium)
                cvm.navigateAcceptDrawer.observe(viewLifecycleOwner, EventObserver {
                    val acceptMessageBottomSheetDialog = AcceptMessageBottomSheetDialog()
                    acceptMessageBottomSheetDialog.arguments = Bundle().apply {
                        // The same key as this fragment's own argument is used, so the dialog
                        // reads the premium flag the same way; a missing value becomes false.
                        putBoolean(ARG_IS_REMOTE_PREMIUM, isRemotePremium ?: false)
                    }
                    acceptMessageBottomSheetDialog.show(parentFragmentManager, "acceptMessageBottomSheetDialog")
                })

                cvm.removeRoomEvent.observe(viewLifecycleOwner, EventObserver {
                    Timber.tag("ChatFragment").d("")
                    cvm.onRemoveRoom()
                })
            }
        }
    }

    /**
     * Moves the item's popupClickPosition view to the touch point through its margins so the
     * PopupMenu opens where the user pressed; the item layout must contain that view with margin
     * layout params.
     */
    override fun deleteReplyMessage(view: View, messageId: String, x: Int, y: Int) {
        val anchorSample = view.findViewById<View>(R.id.popupClickPosition)!!
        val params = anchorSample.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = x
        params.topMargin = y
        anchorSample.layoutParams = params

        val popup = PopupMenu(requireContext(), anchorSample)
        popup.menuInflater.inflate(R.menu.social_long_press_menu, popup.menu)
        // The delete item's title is set from a string resource at runtime and replaces the title
        // in the menu file.
        popup.menu.findItem(R.id.deleteMessage).title = getString(R.string.socialChatDeleteAction)
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.deleteMessage -> chatViewModel.onRemoveMessage(messageId)
                else -> Unit
            }
            // Returns true for every item, so any click counts as handled.
            true
        }

        popup.show()
    }

    /**
     * Opens the emoji picker anchored on the given view; the picker gets the view model, and the
     * callback here only logs the chosen emoji.
     */
    override fun showEmoji(view: View, messageId: String, x: Int, y: Int) {
        EmojiPicker(requireContext(), chatViewModel) { emoji ->
            Timber.tag("Emoji").d("%s %s",
            emoji.emoji,
            emoji.unicode
            )
        }.show(view)
    }

    private fun hideKeyboard() {
        // Only acts when the root holds focus, and takes the window token from the activity's
        // focused view.
        if (binding.root.hasFocus()) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val v = activity?.currentFocus
            imm.hideSoftInputFromWindow(v!!.windowToken, 0)
        }
    }

    private fun reportProfile() {
        // Shows a modal dialog built from dialog_social and sets its title and button texts from
        // string resources.
        val materialDialog = MaterialDialog(requireContext(), ModalDialog)
        materialDialog.customView(
            R.layout.dialog_social,
            scrollable = true,
            noVerticalPadding = true,
            horizontalPadding = true
        )
        materialDialog.show()
        chatViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialChatReportImpression)
        materialDialog.getCustomView().also { viewDialog ->
            viewDialog.findViewById<TextView>(R.id.header_title).text =
                getString(R.string.socialReportPopupTitle)
            viewDialog.findViewById<TextView>(R.id.report_button).text =
                getString(R.string.socialReportPopupButtonSubmit)
            viewDialog.findViewById<TextView>(R.id.close_button).text =
                getString(R.string.socialDeleteAccountPopupCancel)
            viewDialog.findViewById<TextView>(R.id.close_button).setOnClickListener {
                materialDialog.dismiss()
            }

            viewDialog.findViewById<TextView>(R.id.report_button).setOnClickListener {
                // Blank input does nothing and leaves the dialog open.
                viewDialog.findViewById<AppCompatEditText>(R.id.edit_text).text.toString().also {
                    if (it.isNotBlank()) {
                        // Observers from an earlier report are removed, and the current value is
                        // kept so the new observer can skip it, since LiveData sends its current
                        // value to every new observer at once.
                        chatViewModel.getReportProfile.removeObservers(viewLifecycleOwner)
                        val previousReport = chatViewModel.getReportProfile.value
                        chatViewModel.reportProfile(it)
                        chatViewModel.getReportProfile.observe(viewLifecycleOwner) { reportProfileResponse ->
                            if (reportProfileResponse === previousReport) return@observe
                            Timber.tag("ChatFragment").d("%s",
                            reportProfileResponse?.result?.data?.toString()
                            )
                            // A status of true shows success; false, null or a missing result
                            // shows the failure message.
                            if (reportProfileResponse?.result?.status == true)
                                showSnackBarSuccess(binding.socialChatView, getString(R.string.socialReportUserSuccess))
                            else showSnackBarError(binding.socialChatView, getString(R.string.socialReportUserFail))
                        }
                        materialDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Position 0 holds the newest message, so this scrolls to the newest one; it does nothing
     * while no adapter is attached.
     */
    private fun scrollToLast() {
        if (binding.messageRecyclerView.adapter != null)
            binding.messageRecyclerView.smoothScrollToPosition(0)
    }

    private fun sendBackToUser() {
        // Waits 500 ms on the main thread, then checks isAdded so nothing runs once the fragment
        // is detached; numActivities needs API 23, hence the version check.
        Handler(Looper.getMainLooper()).postDelayed({
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isAdded) {
                val am =
                    requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val apptasks = am.appTasks
                val frontAppTask = apptasks.first()

                val taskinfo = frontAppTask.taskInfo
                val size = taskinfo.numActivities

                if (size < 3)
                    requireActivity().finish()
                else requireActivity().finish()

                // ProfileActivity is started with CLEAR_TOP and the "FromChatFragment" extra after
                // this activity finishes.
                startActivity(Intent(context, ProfileActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("FromChatFragment", true)
                })
            }
        }, 500)
    }

    private fun startSocketConnection() {
        // Wrapped in Optional.Present because the subscription takes the room id as an optional
        // Apollo input.
        val roomId = Optional.Present(chatViewModel.roomId)
        val currentDate = chatViewModel.showFromThisDate
        val gson = Gson()
        // Marks the socket as started on the view model before collecting begins.
        chatViewModel.isSocketStarted = true
        // Runs in the fragment's lifecycleScope, so collection stops when the fragment is
        // destroyed rather than when its view is.
        lifecycleScope.launch {
            apolloClient(chatViewModel.preferenceStorage.socialUserApiKey)
                .subscription(RoomConversationSubscription(roomId, 1, 0, currentDate))
                .toFlow()
                .catch { e -> Timber.tag("ChatFragment").e(e) }
                .collect { response ->
                    if (!response.data?.results.isNullOrEmpty()) {
                        // Only the first result of each response is used.
                        val item = response.data?.results?.first()
                        // The item's emojis are sent through JSON to convert the generated
                        // subscription type into Conversation.Emojis by matching field names.
                        val emojisJson = gson.toJson(item?.emojis)
                        Timber.tag("JSON").d("")
                        // All fields are read null-safely, so a partial item still builds a user
                        // with null parts.
                        val user = Conversation.User(item?.userInfo?.id, item?.userInfo?.firstName, item?.userInfo?.lastName)
                        val emojis = gson.fromJson(emojisJson, Conversation.Emojis::class.java)
                        // The socket only delivers the first replied message
                        val reply = Conversation.Reply(
                            listOf(
                                Conversation.Reply.ReplyConversation(
                                    item?.reply?.conversation?.firstOrNull()?.conversationId,
                                    item?.reply?.conversation?.firstOrNull()?.content,
                                    item?.reply?.conversation?.firstOrNull()?.type
                                )
                            )
                        )
                        // Ids and timestamps pass through toString, so a null value becomes the
                        // text "null" and not a Kotlin null.
                        val conversation = Conversation(
                            item?.content,
                            item?.conversationId.toString(),
                            item?.isDeleted,
                            item?.createdAt.toString(),
                            item?.updatedAt.toString(),
                            item?.type,
                            user,
                            emojis,
                            reply
                        )
                        // A message that was never edited is new, anything else is an update
                        if (!chatViewModel.checkMessageExist(item?.conversationId.toString())
                            && conversation.createdAt == conversation.updatedAt
                        ) addNewMessage(conversation)
                        else updateMessage(conversation)
                    }
                }
        }
    }

    /**
     * Opens a second subscription for typing state in this room, keyed by the current user's id
     * and the room id.
     */
    private fun startTypingSocketConnection() {
        chatViewModel.isSocketStarted = true
        lifecycleScope.launch {
            apolloClient(chatViewModel.preferenceStorage.socialUserApiKey)
                .subscription(RoomTypingSubscription(chatViewModel.preferenceStorage.socialUser?.id, chatViewModel.roomId))
                .toFlow()
                .catch { e -> Timber.tag("ChatFragmentTyping").e(e) }
                .collect { response ->
                    response.data?.let { data ->
                        if (!data.chatUserTyping.isNullOrEmpty() &&
                            data.chatUserTyping?.firstOrNull()?.userId != chatViewModel.preferenceStorage.socialUser?.id
                        ) {
                            Timber.tag("ChatFragmentTyping").d("")
                            binding.chatTyping.visibility = View.VISIBLE
                            // Both branches scroll to position 0 so the indicator or the newest
                            // message stays in view.
                            scrollToLast()
                        }
                        else {
                            binding.chatTyping.visibility = View.GONE
                            scrollToLast()
                        }
                    }
                }
        }
    }

    /**
     * Called from the message subscription; clears the empty state through onChatHistoryCheck,
     * then places the message at index 0 whether or not the list was empty.
     */
    fun addNewMessage(conversation: Conversation) {
        chatViewModel.onChatHistoryCheck?.let { it(false) }
        if (chatViewModel.conversations.isEmpty()) {
            chatViewModel.conversations.add(conversation)
        } else chatViewModel.conversations.add(0, conversation)
        // Only index 0 is announced as inserted, since the message was added at that position.
        adapter.notifyItemInserted(0)
        // Counts the live message in the offset that getConversationHistory receives, e.g. an
        // offset of 20 becomes 21.
        chatViewModel.historyOffset += 1
        scrollToLast()
    }

    /**
     * Finds the first message with the same conversation id and copies only its isDeleted flag;
     * content, emojis and reply from the update are not applied.
     */
    fun updateMessage(conversation: Conversation) {
        for (i in 0 until chatViewModel.conversations.size)
            if (conversation.conversationId == chatViewModel.conversations[i].conversationId) {
                chatViewModel.conversations[i].isDeleted = conversation.isDeleted
                break
            }
        // Refreshes the adapter even when no message matched.
        adapter.notifyList()
    }

    companion object {
        private const val ARG_IS_DRAWER_ACCEPTED = "isDrawerAccepted"
        private const val ARG_IS_REMOTE_PREMIUM = "isRemotePremium"
        private const val ARG_PROFILE_ID = "profileId"
        private const val ARG_ROOM_ID = "roomId"

        /**
         * Builds the fragment with all four values stored in its arguments, which the lazy
         * properties read back later.
         */
        fun createInstance(profileId: Int, roomId: Int, isDrawerAccepted: Boolean, isRemotePremium: Boolean) = ChatFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PROFILE_ID, profileId)
                putInt(ARG_ROOM_ID, roomId)
                putBoolean(ARG_IS_DRAWER_ACCEPTED, isDrawerAccepted)
                putBoolean(ARG_IS_REMOTE_PREMIUM, isRemotePremium)
            }
        }
    }

    /**
     * Sealed, so every subclass has to be declared in the same module and package.
     */
    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
