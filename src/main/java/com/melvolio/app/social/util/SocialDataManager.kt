/*
 * Keeps in-memory social session state: user identity and profile fields, interest and filter
 * choices, a set of fetch-needed flags and a cached kismet list. Callers read and write the public
 * vars directly, and nothing here persists them. The kismet list is swapped as a whole by
 * updateKismetList, reset to empty by clearKismetList and read back through getKismetList. Only
 * the tooltip check reaches into PreferenceStorage, matching the stored user id and tooltip name
 * against the stored list before setting a flag.
 */
package com.melvolio.app.social.util

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.social.model.api.home.KismetData
import com.melvolio.app.social.model.api.user.Interest
import com.melvolio.app.social.model.uncategorized.TooltipShownList

class SocialDataManager(
    var preferenceStorage: PreferenceStorage
) {

    var waitingRoomId: String? = null
    var userId: Int? = null
    var userProfilePhoto: String? = null
    var userDataAge: Int? = null

    var userInterestList: List<Interest>? = null
    var isLGBTSelected: Boolean? = null
    var passFlagLikeListSeen = false
    var isPhoneUpdated: Boolean = false

    /**
     * Private, so the three kismet methods are its only access; getKismetList hands back the same
     * list reference that updateKismetList stored.
     */
    private var kismetList: List<KismetData> = emptyList()

    /**
     * Each flag starts false and is read or reset only by outside callers; nothing in this class
     * looks at them.
     */
    var isMatchFetchNeeded = false
    var isLikesFetchNeeded = false
    var isFriendsFetchNeeded = false
    var isMemberFetchNeeded = false
    var isBlockedListFetchNeeded = false
    var isPeopleFetchNeeded = false
    var isInboxFetchNeeded = false
    var isLikesCountFetchNeeded = false

    fun updateKismetList(listToBeUpdated: List<KismetData>) {
        this.kismetList = listToBeUpdated
    }

    fun clearKismetList(){
        this.kismetList = emptyList()
    }

    fun getKismetList(): List<KismetData> {
        return kismetList
    }

    fun setAvatar(avatarURL: String?) {
        this.userProfilePhoto = avatarURL
    }

    fun setAge(age: Int?) {
        this.userDataAge = age
    }

    // Marks the given tooltip as shown when the current user is already stored for it
    fun isTooltipShownTheUser(tooltipName: String) {
        val list = preferenceStorage.getSocialTooltipShownUserIds()
        val user = TooltipShownList(preferenceStorage.getUserIDInt(), tooltipName)
        // contains compares by TooltipShownList equality, so the entry must match both the stored
        // user id and this tooltip name; a null list or no match leaves every preference
        // untouched.
        if (list != null && list.contains(user)) {
            // Any tooltip name other than these three matches no branch and changes nothing, even
            // when the entry is found.
            when (tooltipName) {
                "isSocialProfilePhotoTooltipShown" -> {
                    preferenceStorage.setSocialProfilePhotoTooltipShown(true)
                }

                "isSocialProfileAboutTooltipShown" -> {
                    preferenceStorage.setSocialProfileAboutTooltipShown(true)
                }

                "isSocialCompleteProfileTooltipShown" -> {
                    preferenceStorage.setSocialCompleteProfileTooltipShown(true)
                }
            }
        }
    }
}
