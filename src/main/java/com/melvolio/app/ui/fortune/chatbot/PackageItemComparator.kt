/*
 * Ranks package items as lifetime 0, annual 1, monthly 2 and every other type 3; items of the same
 * rank compare as 0, so a stable sort keeps their input order.
 */
package com.melvolio.app.ui.fortune.chatbot

import com.revenuecat.purchases.PackageType

// Orders items by package type; a missing or other type goes last.
class PackageItemComparator : Comparator<ChatBotStartFragment.PackageItem> {
    override fun compare(o1: ChatBotStartFragment.PackageItem, o2: ChatBotStartFragment.PackageItem): Int {
        val order1 = when (o1.packageType) {
            PackageType.LIFETIME -> 0
            PackageType.ANNUAL -> 1
            PackageType.MONTHLY -> 2
            else -> 3
        }
        val order2 = when (o2.packageType) {
            PackageType.LIFETIME -> 0
            PackageType.ANNUAL -> 1
            PackageType.MONTHLY -> 2
            else -> 3
        }
        // For example, ANNUAL against MONTHLY gives 1 against 2, a negative result.
        return compareValues(order1, order2)
    }
}
