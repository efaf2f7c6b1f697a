/*
 * Lets the user view and change their rotation, and log out. onCreate shows the stored rotation
 * and starts RotationActivity for a result. onActivityResult then sends the chosen value to the
 * instructor or student endpoint, depending on UserManager.isInstructor(). Only after the request
 * succeeds does it write the value to UserManager.rotation and refresh the label. The subscription
 * is tied to onStopDisposable from the base class.
 */
package com.pi.surgicalepa.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pi.rx.disposeWith
import com.pi.surgicalepa.AbstractBaseActivity
import com.pi.surgicalepa.R
import com.pi.surgicalepa.UserManager
import com.pi.surgicalepa.databinding.ActivitySettingsBinding
import com.pi.surgicalepa.login.LoginActivity
import com.pi.surgicalepa.models.Rotation
import com.pi.surgicalepa.network.NetworkInstance
import com.pi.surgicalepa.rotation.RotationActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class SettingsActivity : AbstractBaseActivity() {

    lateinit var binding: ActivitySettingsBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is never checked, so any OK result is treated as a rotation choice.
        if (resultCode == Activity.RESULT_OK) {
            // A null intent or a missing extra gives 0, and 0 matches no constant because no
            // ordinal equals -1.
            val rotation = data?.getIntExtra(RotationActivity.EXTRA_ROTATION, 0) ?: 0

            // Both branches yield the same request type, so one subscribeBy serves either.
            if (UserManager.isInstructor()) {
                // Both requests run on the io scheduler and deliver on the main thread, so the
                // success handler can update views. The value is stored only on success, so a
                // failed call leaves both the stored rotation and the label unchanged.
                NetworkInstance.API
                    .setInstructorRotation(UserManager.token.get(), rotation)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            } else {
                NetworkInstance.API
                    .setStudentRotation(UserManager.token.get(), rotation)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }.subscribeBy(
                    onSuccess = {
                        UserManager.rotation.set(rotation)
                        // Rotation values are 1-based, enum ordinals 0-based
                        binding.tvRotation.text = getString(
                            R.string.rotation,
                            Rotation.values().firstOrNull { rotation - 1 == it.ordinal }.toString()
                        )
                    },
                    onError = { showError(it) })
                .disposeWith(onStopDisposable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        with(binding) {
            // The stored rotation is 1-based, so a stored 2 selects the constant with ordinal 1.
            tvRotation.text = getString(R.string.rotation, Rotation.values().firstOrNull { UserManager.rotation.get() - 1 == it.ordinal }.toString())
            // The chosen value comes back through onActivityResult.
            tvRotation.setOnClickListener {
                val intent = Intent(this@SettingsActivity, RotationActivity::class.java)
                startActivityForResult(intent, SELECT_ROTATION_REQUEST)
            }

            tvLogout.setOnClickListener {
                UserManager.logout()
                Intent(this@SettingsActivity, LoginActivity::class.java).apply {
                    // Combining CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot
                    // return to settings after logout.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(this)
                }
            }
        }
    }

    companion object {
        /**
         * This is the request code passed to startActivityForResult; onActivityResult never
         * compares against it.
         */
        const val SELECT_ROTATION_REQUEST = 101
    }
}
