package com.pi.general

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows dialog fragments so that one tag has one dialog on screen: a new dialog replaces the one
 * already shown under its tag.
 */
class DialogController private constructor() {

    fun show(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String) {
        (fragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
        dialog.show(fragmentManager, tag)
    }

    companion object {
        val instance = DialogController()
    }
}
