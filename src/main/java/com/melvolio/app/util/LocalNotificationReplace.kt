/*
 * Fills a notification message from a JSON list of key/value pairs, replacing each key literally
 * in list order, then deleting every { and }. Example: "Hi {name}" with key "name", value "Ann"
 * becomes "Hi {Ann}", then "Hi Ann". An empty replaceValue or any failure returns the message
 * unchanged; successful results also stay in the shared repalacementMessage.
 */
package com.melvolio.app.util

import com.melvolio.app.model.config.ReplaceableKey
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class LocalNotificationReplace {
    companion object {
        var repalacementMessage = ""

        fun replaceTextController(message: String, replaceValue: String): String {
            if (replaceValue.contentEquals("")) return message
            return try {
                val itemType = object : TypeToken<List<ReplaceableKey>>() {}.type
                val list =
                    GsonBuilder().create().fromJson<List<ReplaceableKey>>(
                        replaceValue,
                        itemType
                    )
                repalacementMessage = message
                list.forEach {
                    repalacementMessage = repalacementMessage.replace(it.key, it.value)
                }
                repalacementMessage = repalacementMessage.replace("{", "")
                repalacementMessage = repalacementMessage.replace("}", "")
                repalacementMessage
            } catch (e: Exception) {
                message
            }
        }
    }
}
