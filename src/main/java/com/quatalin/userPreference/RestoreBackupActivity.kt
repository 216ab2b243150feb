/*
 * Only sets activity_restore_backup as the content view through data binding; nothing here uses
 * the binding after that.
 */
package com.quatalin.userPreference

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.player.AudioPlayerActivity
import com.quatalin.R
import app.databinding.GenericBaseBinding

class RestoreBackupActivity : AudioPlayerActivity() {
    private lateinit var binding: GenericBaseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_backup)
    }
}
