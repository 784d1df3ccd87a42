package com.melvolio.app.ui.home

import androidx.fragment.app.Fragment
import com.bykv.vk.openvk.preload.geckox.d.j_2
import kotlin.jvm.internal.Lambda
import app.extras.b_2

public final class ActivityExtrasProducer1
/**
 * Extras from the given producer take precedence. The fragment-based fallback applies when that
 * producer is null or returns null.
 */
public constructor(extrasProducer: Function0<b_2>?, fragment: Fragment) : Lambda<b_2>(0),
    () -> b_2 {
    private final val `$extrasProducer`: Function0<b_2>?
    private final val `$this_activityViewModels`: Fragment

    init {
        this.`$extrasProducer` = extrasProducer
        this.`$this_activityViewModels` = fragment
    }

    public override operator fun invoke(): b_2 {
        if (this.`$extrasProducer` != null) {
            val extras: b_2? = this.`$extrasProducer`.invoke()
            if (extras != null) {
                return extras
            }
        }

        // Reached only when the caller supplied no extras.
        return j_2.s(
            this.`$this_activityViewModels`,
            "requireActivity().defaultViewModelCreationExtras"
        )
    }
}
