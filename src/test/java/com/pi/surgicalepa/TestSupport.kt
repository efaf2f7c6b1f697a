package com.pi.surgicalepa

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pi.surgicalepa.login.LoginActivity
import java.nio.file.Path
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.EpaServer

/** The backend stand-in, started once per test JVM on a free port, with the app pointed at it. */
object Backend {
    val server: EpaServer by lazy {
        EpaServer(0, Path.of("stubs/accounts.json")).also {
            it.start()
            System.setProperty("surgicalepa.server", it.url())
        }
    }

    /** Seeded state again, for a test that starts. */
    fun reset() = server.reset()
}

/** Runs the main looper until [condition] holds, while the network calls answer on their threads. */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("condition not met in 10 s")
        Thread.sleep(10)
    }
}

/** The texts of the shown TextViews under [view], in layout order. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun texts(activity: Activity) = texts(activity.window.decorView)

/** Signs in through LoginActivity's form, as a user does. */
fun signIn(email: String, password: String) {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.findViewById<EditText>(R.id.etEmail).setText(email)
    login.findViewById<EditText>(R.id.etPassword).setText(password)
    login.findViewById<View>(R.id.bSubmit).performClick()
    idleUntil { UserManager.token.isSet }
}

/** What a pull on the layout does: its refresh listener runs. */
fun pullToRefresh(layout: SwipeRefreshLayout) {
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** The fragment shown in the landing activities' content frame, once it is there. */
fun shownFragment(activity: AppCompatActivity): Fragment? {
    shadowOf(Looper.getMainLooper()).idle()
    return activity.supportFragmentManager.findFragmentById(R.id.flContent)
}

/** Clicks the row of the list at [position], once the list has laid it out. */
fun clickRow(list: RecyclerView, position: Int) {
    idleUntil { list.findViewHolderForAdapterPosition(position) != null }
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** Answers an exam's questions: the grin on the rating, the second option on each selection. */
fun answerAll(questions: ViewGroup) {
    questions.findViewById<RadioButton>(R.id.rbGrin).isChecked = true
    for (i in 1 until questions.childCount) {
        (questions.getChildAt(i) as ViewGroup).findViewById<RadioButton>(R.id.rbOptionTwo).isChecked = true
    }
}
