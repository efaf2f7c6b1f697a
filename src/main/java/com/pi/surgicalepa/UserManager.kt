/*
 * Holds the user's session as reactive SharedPreferences entries in the default preferences file.
 * init must run before any other member is used, since every field is lateinit;
 * EpaApplication.onCreate calls it. The checks combine the token, profile type and rotation
 * entries, and logout deletes all six keys.
 */
package com.pi.surgicalepa

import android.content.Context
import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.pi.surgicalepa.models.ProfileType

object UserManager {
    lateinit var id: Preference<Int>
    lateinit var firstName: Preference<String>
    lateinit var lastName: Preference<String>
    lateinit var token: Preference<String>
    lateinit var profileType: Preference<ProfileType>
    lateinit var rotation: Preference<Int>

    fun init(context: Context) {
        val pref = RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context))

        id = pref.getInteger("pref.id")
        firstName = pref.getString("pref.firstName")
        lastName = pref.getString("pref.lastName")
        token = pref.getString("pref.token")
        // Reads STUDENT when unset, which is why isInstructor also checks isSet.
        profileType = pref.getEnum("pref.profileType",
                                   ProfileType.STUDENT,
                                   ProfileType::class.java)
        rotation = pref.getInteger("pref.rotation")
    }

    /**
     * An unset rotation reads as the library's default of 0. So a token with rotation 3 counts as
     * logged in, while a token with no rotation makes this false and loggedInWithoutRotation true.
     */
    fun isLoggedIn() = token.isSet && rotation.get() != 0

    fun isInstructor() = profileType.isSet && profileType.get() == ProfileType.INSTRUCTOR

    fun loggedInWithoutRotation() = token.isSet && rotation.get() == 0

    /**
     * After this, token is unset, so both isLoggedIn and loggedInWithoutRotation return false.
     */
    fun logout() {
        id.delete()
        firstName.delete()
        lastName.delete()
        token.delete()
        profileType.delete()
        rotation.delete()
    }
}
