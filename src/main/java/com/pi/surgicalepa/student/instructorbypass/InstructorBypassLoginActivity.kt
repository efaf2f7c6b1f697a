/*
 * Lets the user pick an instructor on a chooser screen, then opens the student landing screen as
 * that instructor, either directly or after a password login against the network API. The chosen
 * instructor is kept in `doctor`. It is set from the chooser's result and saved in the instance
 * state bundle across recreation. It is handed on as an extra when this screen finishes. The
 * no-password button's visibility depends on whether an instructor is held.
 */
package com.pi.surgicalepa.student.instructorbypass

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pi.general.getString
import com.pi.general.hide
import com.pi.general.show
import com.pi.general.toggleVisibility
import com.pi.rx.disposeWith
import com.pi.surgicalepa.AbstractBaseActivity
import com.pi.surgicalepa.R
import com.pi.surgicalepa.databinding.ActivityLoginAsInstructorBinding
import com.pi.surgicalepa.models.User
import com.pi.surgicalepa.network.NetworkInstance
import com.pi.surgicalepa.network.models.request.LoginRequest
import com.pi.surgicalepa.student.StudentLandingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class InstructorBypassLoginActivity : AbstractBaseActivity() {

    private lateinit var binding: ActivityLoginAsInstructorBinding

    /**
     * Null until an instructor is returned by the chooser or restored from saved state, so each
     * login path checks it before doing anything.
     */
    var doctor: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginAsInstructorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read here as well as in onRestoreInstanceState because the button visibility below
        // depends on it, and onRestoreInstanceState runs only after onCreate.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_INSTRUCTOR)) {
            doctor = savedInstanceState.getParcelable(EXTRA_INSTRUCTOR)
        }

        binding.etName.setOnClickListener {
            val intent = Intent(this, ChooseInstructorActivity::class.java)
            startActivityForResult(intent, REQUEST_GET_INSTRUCTOR)
            overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_bottom)
        }


        binding.bSubmit.setOnClickListener {
            loginAsInstructorWithPassword()
        }

        binding.bNoPassword.toggleVisibility(doctor != null)
        binding.bNoPassword.setOnClickListener {
            loginAsInstructorWithoutPassword()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_INSTRUCTOR, doctor)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        if (savedInstanceState.containsKey(EXTRA_INSTRUCTOR)) {
            doctor = savedInstanceState.getParcelable(EXTRA_INSTRUCTOR)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_GET_INSTRUCTOR -> {
                // A cancelled result, or one without the extra, leaves the current instructor and
                // the name field unchanged.
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(EXTRA_INSTRUCTOR)) {
                    doctor = data.getParcelableExtra(EXTRA_INSTRUCTOR)
                    // Shows the instructor's first and last name through the format string, or
                    // clears the field if the extra held null.
                    binding.etName.setText(
                        doctor?.run {
                            getString(R.string.instructor_name_format, firstName, lastName)
                        }.orEmpty())
                    binding.bNoPassword.toggleVisibility(doctor != null)
                }
            }

            else ->
                super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Needs only a chosen instructor; no password or email is checked on this path.
     */
    private fun loginAsInstructorWithoutPassword() {
        when {
            doctor == null -> showChooseDoctorMessage()
            else -> finishAndSetUser()
        }
    }

    /**
     * Validates input, then logs in with the instructor's email and the trimmed password. The
     * loading view shows while the request runs and hides on success or error. On success only the
     * returned token is copied onto the chosen instructor, which is what gets forwarded. Disposal
     * is tied to onStopDisposable, so stopping the screen cancels a pending request.
     */
    private fun loginAsInstructorWithPassword() {
        // The local copy lets the compiler treat it as non-null in the later branches and inside
        // the success callback.
        val doctor = doctor
        when {
            doctor == null ->
                showChooseDoctorMessage()

            // Checks run in order (instructor, then password, then email), and only the first
            // failing one shows its message.
            binding.etPassword.text.isNullOrBlank() ->
                showSnackbar(binding.coordinator, getString(R.string.validation_enter_password))

            doctor.email.isNullOrBlank() -> {
                showNoEmailChooseDoctorMessage()
                Timber.e("InstructorBypassLoginActivity.kt - Login as instructor with password - Email null or blank.")
            }

            else ->
                NetworkInstance.API
                    .login(LoginRequest(doctor.email, binding.etPassword.getString().trim()))
                    .subscribeOn(Schedulers.io())
                    .map { response -> response.data.user }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { binding.vLoading.show() }
                    .doFinally { binding.vLoading.hide() }
                    .subscribeBy(
                        onError = { e -> showError(e) },
                        onSuccess = { user ->
                            doctor.token = user.token
                            finishAndSetUser()
                        })
                    .disposeWith(onStopDisposable)
        }
    }

    /**
     * Forwards `doctor`, which after a password login carries the new token, and finishes so Back
     * does not return here.
     */
    internal fun finishAndSetUser() {
        val intent = Intent(this, StudentLandingActivity::class.java)
        intent.putExtra(StudentLandingActivity.EXTRA_DOCTOR, doctor)
        startActivity(intent)
        finish()
    }

    private fun showChooseDoctorMessage() {
        showSnackbar(binding.coordinator, getString(R.string.validation_please_choose_doctor))
    }


    private fun showNoEmailChooseDoctorMessage() {
        showSnackbar(binding.coordinator, getString(R.string.validation_no_email))
    }

    companion object {
        const val EXTRA_INSTRUCTOR = "EXTRA_INSTRUCTOR"
        /**
         * Matched in onActivityResult; any other request code is passed to the superclass.
         */
        const val REQUEST_GET_INSTRUCTOR = 1
    }
}
