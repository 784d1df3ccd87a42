/*
 * Resolves a ViewModel owner from a tagged fragment in the parent manager, falling back to this
 * fragment.
 */
package com.melvolio.app.social.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

fun Fragment.findOwnerProducerWithTag(tag: String): ViewModelStoreOwner {
    return parentFragmentManager.findFragmentByTag(tag) ?: this
}
