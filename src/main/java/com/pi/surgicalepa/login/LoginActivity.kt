/*
 * A login screen that switches one included form between a sign-in layout and a password-reset
 * layout by applying ConstraintSet constraints taken from layout resources. A successful login
 * copies the returned user fields into UserManager and opens the instructor or student landing
 * screen. If the stored rotation is 0, RotationActivity is started for a result, and
 * onActivityResult sends the chosen rotation to the role-specific endpoint before navigating. The
 * current form state is kept across recreation through the saved-instance Bundle. Each Rx
 * subscription is added to onStopDisposable.
 */
package com.pi.surgicalepa.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionManager
import android.view.inputmethod.EditorInfo
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import com.pi.general.KeyboardUtils
import com.pi.general.getString
import com.pi.general.hide
import com.pi.general.setOnDebouncedClickListener
import com.pi.general.show
import com.pi.general.toggleVisibility
import com.pi.rx.disposeWith
import com.pi.rxvalidation.RxValidation
import com.pi.surgicalepa.AbstractBaseActivity
import com.pi.surgicalepa.R
import com.pi.surgicalepa.UserManager
import com.pi.surgicalepa.databinding.ActivityLoginBinding
import com.pi.surgicalepa.instructor.InstructorLandingActivity
import com.pi.surgicalepa.network.NetworkInstance
import com.pi.surgicalepa.network.models.request.LoginRequest
import com.pi.surgicalepa.rotation.RotationActivity
import com.pi.surgicalepa.student.StudentLandingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class LoginActivity : AbstractBaseActivity() {

    companion object {
        const val KEY_STATE = "STATE"
        const val SELECT_ROTATION_REQUEST = 101
    }

    private lateinit var binding: ActivityLoginBinding

    /**
     * Starts on the sign-in form and is replaced in onCreate by the saved value, if there is one,
     * before switchView first runs.
     */
    private var state = State.LOGIN

    /**
     * Each state holds a layout resource that is used only as a source of constraints for
     * switchView. It is never inflated as a view.
     */
    enum class State(@LayoutRes val constraintSet: Int) {
        LOGIN(R.layout.constraint_login),
        FORGOT_PASSWORD(R.layout.constraint_forgot_password)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // If there is no Intent or no extra, rot is 0, the same value login() treats as having
            // no rotation.
            val rot = data?.getIntExtra(RotationActivity.EXTRA_ROTATION, 0) ?: 0
            // The if expression picks which role's Single to build, and the scheduling, loading
            // indicator and subscription below apply to either branch.
            if (UserManager.isInstructor()) {
                NetworkInstance.API
                    .setInstructorRotation(UserManager.token.get(), rot)
            } else {
                NetworkInstance.API
                    .setStudentRotation(UserManager.token.get(), rot)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.vLoading.show() }
                .doFinally { binding.vLoading.hide() }
                .subscribeBy(
                    onSuccess = {
                        UserManager.rotation.set(rot)
                        navigateToLanding()
                    },
                    onError = {
                        showError(it)
                    }
                )
                .disposeWith(onStopDisposable)
        } else {
            // Any result other than RESULT_OK, such as leaving the rotation picker, logs the user
            // out, so they stay on the sign-in form without a rotation.
            UserManager.logout()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // This is restored before switchView runs below, so a recreated activity shows the form
        // that was open before.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_STATE)) {
            state = savedInstanceState.getSerializable(KEY_STATE) as State
        }

        binding.inclLogin.bForgotPassword.setOnDebouncedClickListener {
            toggleState(State.FORGOT_PASSWORD)
        }
        // Once the shared-element enter animation finishes, a user who is logged in but has no
        // rotation is sent to the rotation picker. Only the end callback does anything.
        window?.sharedElementEnterTransition?.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                if (UserManager.loggedInWithoutRotation()) {
                    startActivityForResult(
                        Intent(this@LoginActivity, RotationActivity::class.java),
                        SELECT_ROTATION_REQUEST
                    )
                }
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

            override fun onTransitionStart(transition: Transition) {
            }
        })
        switchView()
    }

    override fun onStart() {
        super.onStart()

        // The submit click and the email watcher are attached in onStart because their
        // subscriptions are disposed in onStop.
        binding.inclLogin.bSubmit.setOnClickListener { validateAndContinue() }

        // Shows a check icon at the end of the email field while it holds a valid email and
        // removes all compound drawables otherwise.
        RxValidation.areAllEntriesValid(RxValidation.viewHasEmail(binding.inclLogin.etEmail))
            .subscribe { isValid ->
                if (isValid) {
                    binding.inclLogin.etEmail.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        AppCompatResources.getDrawable(this, R.drawable.ic_check_circle),
                        null
                    )
                } else {
                    binding.inclLogin.etEmail.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
            }.disposeWith(onStopDisposable)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The enum is stored as Serializable and read back with a cast in onCreate.
        outState.putSerializable(KEY_STATE, state)
        super.onSaveInstanceState(outState)
    }

    /**
     * Back on the reset form returns to the sign-in form, and back on the sign-in form closes the
     * screen.
     */
    override fun onBackPressed() {
        when (state) {
            State.LOGIN -> finish()
            State.FORGOT_PASSWORD -> toggleState(State.LOGIN)
        }
    }

    private fun switchView() {
        // The constraints are cloned from the state's layout resource and applied to the form's
        // root, so the same views are repositioned rather than replaced.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this, state.constraintSet)
        constraintSet.applyTo(binding.inclLogin.vRoot)
        TransitionManager.beginDelayedTransition(binding.inclLogin.vRoot)

        // The last visible field gets IME_ACTION_DONE: the email field on the reset form, the
        // password field on the sign-in form. Otherwise the field gets IME_ACTION_NEXT.
        binding.inclLogin.etEmail.imeOptions = if (state == State.FORGOT_PASSWORD) {
            EditorInfo.IME_ACTION_DONE
        } else {
            EditorInfo.IME_ACTION_NEXT
        }
        binding.inclLogin.etPassword.imeOptions =
            if (state == State.LOGIN) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
        binding.inclLogin.bSubmit.setText(
            if (state == State.FORGOT_PASSWORD) R.string.submit else R.string.launch_login
        )
        binding.inclLogin.tilEmail.hint = getString(
            if (state == State.FORGOT_PASSWORD) R.string.launch_enter_email else R.string.launch_email
        )

        // The background image is visible only on the sign-in form.
        binding.ivBackground.toggleVisibility(state == State.LOGIN)
    }

    private fun toggleState(newState: State) {
        state = newState
        switchView()
    }

    /**
     * The validator is chosen by state, and results that are not valid are dropped by filter. For
     * a valid result, map hides the keyboard and starts the request, which subscribes on its own
     * and returns nothing to this chain.
     */
    private fun validateAndContinue() {
        when (state) {
            State.FORGOT_PASSWORD -> validateForgotPassword()
            State.LOGIN -> validateLogin()
        }.filter { it.isValid }
            .map {
                KeyboardUtils.hideKeyboard(this)
                return@map when (state) {
                    State.FORGOT_PASSWORD -> forgotPassword()
                    State.LOGIN -> login()
                }
            }.doOnError { showError(it, binding.coordinator) }
            .subscribe()
            .disposeWith(onStopDisposable)
    }

    /**
     * The first lambda receives validation failures and shows the message when it is non-null. The
     * email check and then the password check each carry their own error text.
     */
    private fun validateLogin() = RxValidation.validateOnce(
        {
            it.message?.let { msg: String -> showError(msg, binding.coordinator) }
        },
        RxValidation.viewHasEmail(binding.inclLogin.etEmail)
            .compose { RxValidation.withErrorMessage(it, getString(R.string.validation_please_enter_email)) },
        RxValidation.isFieldFilled(binding.inclLogin.etPassword)
            .compose { RxValidation.withErrorMessage(it, getString(R.string.validation_enter_password)) }
    )

    /**
     * The reset form checks only the email field, with the same error handling as validateLogin.
     */
    private fun validateForgotPassword() = RxValidation.validateOnce(
        {
            it.message?.let { msg: String -> showError(msg, binding.coordinator) }
        },
        RxValidation.viewHasEmail(binding.inclLogin.etEmail)
            .compose { RxValidation.withErrorMessage(it, getString(R.string.validation_please_enter_email)) }
    )

    /**
     * Both fields are trimmed before sending. The response is reduced to its user object on the io
     * thread, before the switch to the main thread.
     */
    private fun login() {
        NetworkInstance.API
            .login(LoginRequest(binding.inclLogin.etEmail.getString().trim(),
                binding.inclLogin.etPassword.getString().trim()))
            .subscribeOn(Schedulers.io())
            .map { it.data.user }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.vLoading.show() }
            .doFinally { binding.vLoading.hide() }
            .subscribeBy(
                onSuccess = { user ->
                    UserManager.id.set(user.id)
                    UserManager.firstName.set(user.firstName)
                    UserManager.lastName.set(user.lastName)
                    UserManager.token.set(user.token)
                    UserManager.profileType.set(user.profileType)
                    UserManager.rotation.set(user.rotation)
                    when {
                        // A non-zero rotation counts as assigned. For example, a rotation of 3
                        // goes straight to a landing screen, while 0 opens RotationActivity, and
                        // its result is handled in onActivityResult.
                        UserManager.rotation.get() != 0 -> {
                            navigateToLanding()
                        }
                        else -> startActivityForResult(
                            Intent(this, RotationActivity::class.java),
                            SELECT_ROTATION_REQUEST
                        )
                    }
                },
                onError = {
                    showError(it)
                }
            )
            .disposeWith(onStopDisposable)
    }

    /**
     * On success the form goes back to sign-in before the confirmation dialog is shown. Errors are
     * shown against the coordinator view.
     */
    private fun forgotPassword() {
        NetworkInstance.API
            .resetPassword(binding.inclLogin.etEmail.getString().trim())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.vLoading.show() }
            .doFinally { binding.vLoading.hide() }
            .subscribeBy(
                onSuccess = {
                    toggleState(State.LOGIN)
                    showDialog(getString(R.string.launch_reset_password_submitted))
                },
                onError = {
                    showError(it, binding.coordinator)
                }
            )
            .disposeWith(onStopDisposable)
    }

    /**
     * The target screen is chosen by role. NEW_TASK with CLEAR_TASK removes the existing task's
     * activities, so back from the landing screen does not return here.
     */
    fun navigateToLanding() {
        val intent = if (UserManager.isInstructor())
            Intent(this, InstructorLandingActivity::class.java)
        else
            Intent(this, StudentLandingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
