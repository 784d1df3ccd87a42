/*
 * Checks a profile in a fixed order and reports the first incomplete section: main info before
 * horoscope info, or null once both are filled.
 */
package com.melvolio.app.util

import com.melvolio.app.model.coreApi.UserProfileData

class UserValidation {

    companion object {

        fun userProfileValidation(data: UserProfileData?): ValidationType? {
            // A null profile returns MAIN_INFO here, and this check is what allows the later lines
            // to read data without null checks.
            if (data?.name.isNullOrEmpty() ||
                data?.birthdate.isNullOrEmpty() ||
                data?.genderId == null ||
                data.jobId == null ||
                data.relationshipId == null
            ) return ValidationType.MAIN_INFO
            // An id of 0 counts as unset, just like null.
            if (data.genderId == 0 || data.jobId == 0 || data.relationshipId == 0)
                return ValidationType.MAIN_INFO

            if (data.birthtime.isNullOrEmpty() || data.birthLocationName.isNullOrEmpty())
                return ValidationType.HOROSCOPE_INFO
            return null
        }
    }
}
