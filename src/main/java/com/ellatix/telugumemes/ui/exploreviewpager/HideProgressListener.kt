/*
 * Finishes the banner collapse: after the scale animation ends, the banner is hidden and its scale
 * reset so it reappears at full height.
 */
package com.ellatix.telugumemes.ui.exploreviewpager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideProgressListener(private val fragment: ExploreViewPagerFragment) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding!!.container.visibility = View.GONE
        fragment.binding!!.container.scaleY = 1f
    }
}
