/*
 * Wraps an AlertDialog in a DialogFragment. The caller fills the cached builder through
 * getDialogBuilder and then shows the fragment. onCreate reads the cancelable flag from the
 * arguments, and onCreateDialog builds the dialog from that same builder and applies the
 * outside-touch flag. Both flags live in the arguments, so an instance made with the plain
 * constructor fails at requireArguments.
 */
package com.pi.general

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment around an AlertDialog that the caller fills through [getDialogBuilder] before
 * showing it. The builder does not survive recreation, so a recreated dialog closes itself.
 */
class SimpleDialogFragment : DialogFragment() {
    private var builder: AlertDialog.Builder? = null

    /**
     * Made on the first call and reused after that, so the context passed first is the one the
     * builder keeps.
     */
    fun getDialogBuilder(context: Context): AlertDialog.Builder =
        builder ?: AlertDialog.Builder(context).also { builder = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before onCreateDialog runs, so the cancelable flag is in place before the
        // dialog is built.
        isCancelable = requireArguments().getBoolean(ARG_CANCELABLE)
        if (builder == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        getDialogBuilder(requireContext()).create().apply {
            // Goes through getDialogBuilder, so if nothing filled a builder, an empty one is
            // created here.
            setCanceledOnTouchOutside(requireArguments().getBoolean(ARG_CANCELED_ON_TOUCH_OUTSIDE))
        }

    companion object {
        private const val ARG_CANCELABLE = "arg.cancelable"
        private const val ARG_CANCELED_ON_TOUCH_OUTSIDE = "arg.canceledOnTouchOutside"

        /**
         * The two flags go into the arguments bundle, which the fragment manager restores on
         * recreation, unlike the builder field.
         */
        fun newInstance(isCancelable: Boolean, isCanceledOnTouchOutside: Boolean) = SimpleDialogFragment().apply {
            arguments = bundleOf(ARG_CANCELABLE to isCancelable,
                                 ARG_CANCELED_ON_TOUCH_OUTSIDE to isCanceledOnTouchOutside)
        }
    }
}
