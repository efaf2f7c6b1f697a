/*
 * Base fragment typed by its host activity. On resume it puts fragmentTitle into the host's action
 * bar and shows the Up arrow, unless disableActionBarOverride is set. On stop it clears its own
 * onStopDisposable. When disableFragmentAnimations is set, it replaces transition animations with
 * an empty zero-duration one.
 */
package com.pi.surgicalepa

import android.view.animation.Animation
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable

abstract class AbstractBaseFragment<A : AbstractBaseActivity> : Fragment() {
    var disableFragmentAnimations: Boolean = false
    var disableActionBarOverride: Boolean = false
    val onStopDisposable = CompositeDisposable()
    protected abstract val fragmentTitle: String

    /**
     * Null whenever the fragment is not attached to an activity.
     */
    @Suppress("UNCHECKED_CAST")
    protected val parentActivity: A? get() = activity as A?

    override fun onResume() {
        super.onResume()

        if (!disableActionBarOverride) {
            parentActivity?.apply {
                supportActionBar?.title = fragmentTitle
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    override fun onStop() {
        onStopDisposable.clear()
        super.onStop()
    }

    override fun onCreateAnimation(transit: Int,
                                   enter: Boolean,
                                   nextAnim: Int) = if (disableFragmentAnimations) {
        // A zero-duration animation makes the transition complete immediately instead of playing
        // nextAnim.
        object : Animation() {}.apply { duration = 0 }
    } else {
        super.onCreateAnimation(transit, enter, nextAnim)
    }
}
