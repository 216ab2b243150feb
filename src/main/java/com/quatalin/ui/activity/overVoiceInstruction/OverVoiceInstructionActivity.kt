/*
 * Hosts VoiceCommandsFragment in the fcv_instructions container and closes itself when the up
 * button is pressed.
 */
package com.quatalin.ui.activity.overVoiceInstruction

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.quatalin.R
import app.speech.VoiceCommandsFragment

class OverVoiceInstructionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_over_voice_instruction)
        // allowStateLoss lets the commit go through even after the state has been saved. The add
        // may then be missing when the activity is restored.
        supportFragmentManager.commit(allowStateLoss = true) {
            add(R.id.fcv_instructions, VoiceCommandsFragment())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
