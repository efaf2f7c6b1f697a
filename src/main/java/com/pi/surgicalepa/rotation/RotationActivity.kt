/*
 * Shows a list of rotations and hands the one the user picks back to the activity that started it.
 * onCreate connects the list to a RotationAdapter that holds this activity. A row tap calls
 * returnWithRotation, which stores the value under EXTRA_ROTATION, sets an OK result and closes
 * the screen.
 */
package com.pi.surgicalepa.rotation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pi.surgicalepa.AbstractBaseActivity
import com.pi.surgicalepa.databinding.ActivityRotationBinding

class RotationActivity: AbstractBaseActivity() {

    private lateinit var binding: ActivityRotationBinding

    private var rotation: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRotationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This is null when the intent has no extras. Bundle.getInt returns 0 when extras exist
        // but do not contain the key.
        rotation = intent?.extras?.getInt(EXTRA_ROTATION)

        with(binding) {
            rvRotations.apply {
                layoutManager = LinearLayoutManager(this@RotationActivity)
                adapter = RotationAdapter(this@RotationActivity)
            }
        }
    }

    fun returnWithRotation(rotation: Int) {
        val returnIntent = Intent()
        returnIntent.putExtra(EXTRA_ROTATION, rotation)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    companion object {
        const val EXTRA_ROTATION = "extra.rotation"
    }
}
