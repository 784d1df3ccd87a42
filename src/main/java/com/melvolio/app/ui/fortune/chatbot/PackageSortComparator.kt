/*
 * Ranks packages as lifetime 0, annual 1, monthly 2 and any other type 3; packages of equal rank
 * compare as 0, so a stable sort keeps their input order.
 */
package com.melvolio.app.ui.fortune.chatbot

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType

// Orders packages by package type; any other type goes last.
class PackageSortComparator : Comparator<Package> {
    override fun compare(first: Package, second: Package): Int {
        val order1 = when (first.packageType) {
            PackageType.LIFETIME -> 0
            PackageType.ANNUAL -> 1
            PackageType.MONTHLY -> 2
            else -> 3
        }
        val order2 = when (second.packageType) {
            PackageType.LIFETIME -> 0
            PackageType.ANNUAL -> 1
            PackageType.MONTHLY -> 2
            else -> 3
        }
        // For example, LIFETIME against any other type gives 0 against 3, so the lifetime package
        // sorts first.
        return compareValues(order1, order2)
    }
}
