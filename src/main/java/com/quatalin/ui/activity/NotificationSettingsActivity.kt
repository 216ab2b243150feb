/*
 * Shows a screen of fourteen notification-sound choices, each with a name, icon, premium flag,
 * remote audio address and a local file URI. onCreate fills parallel arrays and packs them into an
 * AdhanConfig holder, together with an AzanAdapter whose model list is filled afterwards. It then
 * marks a selected model from the stored "notificationSoundObject" preference, and writes the
 * third choice there when nothing is stored. The holder reaches the layout through an
 * AdhanSettingsModel. onDestroy stops the adapter's media player, and the home button closes the
 * screen.
 */
package com.quatalin.ui.activity

import app.adapters.AzanAdapter
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.quatalin.R
import com.quatalin.common.Utilities
import com.quatalin.model.NamazNotificationAdhanModel
import data.BindingHolder as AdhanConfig
import app.databinding.RecyclerBinding3
import app.data.applyInsets as applyWindowInsets
import org.apache.commons.io.FileUtils
import ui.binding.BindingCallbacks as AdhanSettingsModel

class NotificationSettingsActivity : AppCompatActivity() {

    private var binding: RecyclerBinding3? = null
    /**
     * Set only in onCreate; onDestroy dereferences it with !!, so it must be assigned before the
     * screen is destroyed.
     */
    private var adhanConfig: AdhanConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The generated binding for this layout must be RecyclerBinding3, or this cast throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_settings) as RecyclerBinding3

        binding?.layout?.let { it.applyWindowInsets() }

        setSupportActionBar(binding?.toolbarBinding?.toolbar)
        // Throws if the previous call left no action bar, for example when the toolbar is null.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        binding?.toolbarBinding?.titleView?.text = getString(R.string.select_your_notification_sound)

        var holder = AdhanConfig()
        // names, drawableIcons, premium, urls and uris are parallel: index i in each describes the
        // same choice, and the loop below reads all five by i, so every one must keep names.size
        // entries.
        val names = arrayOf<String>(
            "NONE",
            "Silent",
            "Default Notification Sound",
            "Adhan 1 (short)",
            "Adhan 2 (short)",
            "Adhan 2 (full)",
            "Adhan 3 (short)",
            "Adhan 3 (full)",
            "Adhan 4 (short)",
            "Adhan 4 (full)",
            "Adhan 5 (short)",
            "Adhan 5 (full)",
            "Adhan 6 (short)",
            "Adhan 6 (full)"
        )

        var drawableIcons = intArrayOf(
            R.drawable.mute,
            R.drawable.notification_sound,
            R.drawable.notification_sound,
            R.drawable.notification_placeholder,
            R.drawable.notification_placeholder,
            R.drawable.notification_placeholder,
            R.drawable.notification_placeholder,
            R.drawable.notification_placeholder,
            R.drawable.notification_placeholder,
            R.drawable.notification_placeholder,
            R.drawable.notification_placeholder,
            R.drawable.notification_placeholder,
            R.drawable.notification_placeholder,
            R.drawable.notification_placeholder
        )

        // Only the first two entries, NONE and Silent, are free.
        var premium = booleanArrayOf(false, false, true, true, true, true, true, true, true, true, true, true, true, true)

        // The null entries for the first two choices pass straight into their models.
        val urls = arrayOf(
            null,
            null,
            "https://cdn.example/audio/azan/default.mp3",
            "https://cdn.example/audio/azan/azan_default_2.mp3",
            "https://cdn.example/audio/azan/1_short.mp3",
            "https://cdn.example/audio/azan/1_full.mp3",
            "https://cdn.example/audio/azan/2_short.mp3",
            "https://cdn.example/audio/azan/2_full.mp3",
            "https://cdn.example/audio/azan/3_short.mp3",
            "https://cdn.example/audio/azan/3_full.mp3",
            "https://cdn.example/audio/azan/4_short.mp3",
            "https://cdn.example/audio/azan/4_full.mp3",
            "https://cdn.example/audio/azan/5_short.mp3",
            "https://cdn.example/audio/azan/5_full.mp3"
        )

        val uris = ArrayList<Uri>()

        val path = filesDir.absolutePath + "/"
        uris.add(Uri.fromFile(FileUtils.getFile(path + "default.mp3")))
        uris.add(Uri.fromFile(FileUtils.getFile(path + "default.mp3")))
        uris.add(Uri.fromFile(FileUtils.getFile(path + "default.mp3")))
        uris.add(Uri.fromFile(FileUtils.getFile(path + "azan_default_2.mp3")))
        uris.add(Uri.fromFile(FileUtils.getFile(path + "1_short.mp3")))
        uris.add(Uri.fromFile(FileUtils.getFile(path + "1_full.mp3")))
        uris.add(Uri.fromFile(FileUtils.getFile(path + "2_short.mp3")))
        uris.add(Uri.fromFile(FileUtils.getFile(path + "2_full.mp3")))
        uris.add(Uri.fromFile(FileUtils.getFile(path + "3_short.mp3")))
        uris.add(Uri.fromFile(FileUtils.getFile(path + "3_full.mp3")))
        uris.add(Uri.fromFile(FileUtils.getFile(path + "4_short.mp3")))
        uris.add(Uri.fromFile(FileUtils.getFile(path + "4_full.mp3")))
        uris.add(Uri.fromFile(FileUtils.getFile(path + "5_short.mp3")))
        uris.add(Uri.fromFile(FileUtils.getFile(path + "5_full.mp3")))

        holder.names = names
        holder.icons = drawableIcons
        holder.premium = premium
        holder.urls = urls
        holder.uris = uris
        val models = ArrayList<NamazNotificationAdhanModel>()
        val adapter = AzanAdapter()
        adapter.activity = this
        // The adapter holds this same list, so models added by the loop below show up without
        // reassigning it.
        adapter.models = models
        holder.value = adapter

        adhanConfig = holder

        for (i in names.indices) {
            val model = NamazNotificationAdhanModel(
                names[i],
                drawableIcons[i],
                0,
                i,
                false,
                false,
                false,
                premium[i],
                urls[i],
                uris[i].toString()
            )
            models.add(model)
        }

        // Default to the standard notification sound when nothing is stored yet
        if (Utilities.getStringPreference(this, "notificationSoundObject") == null) {
            // Index 2 is "Default Notification Sound"; saving its JSON makes later launches take
            // the else branch.
            models[2].setSelected(true)
            Utilities.setStringPreference(this, "notificationSoundObject", Gson().toJson(models[2]))
        } else {
            // Only the decoded model's getId() is used: every list entry with the same id is
            // marked, and if none matches, nothing is selected.
            val model = Gson().fromJson(Utilities.getStringPreference(this, "notificationSoundObject"), NamazNotificationAdhanModel::class.java)
            for (i in models.indices) {
                if (models[i].getId() == model.getId()) {
                    models[i].setSelected(true)
                }
            }
        }

        // Needed so the adapter redraws with the selection flags set above.
        adapter.notifyDataSetChanged()

        binding?.let {
            val resultsModel = AdhanSettingsModel()
            resultsModel.holder = adhanConfig
            // The layout reads the holder, and with it the adapter, through this model.
            it.setResultsModel(resultsModel)
        }
        // Applies the bindings now instead of on the next frame.
        binding?.executePendingBindings()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The holder's value is cast back to the AzanAdapter stored in onCreate.
        if ((adhanConfig!!.value as AzanAdapter).mediaPlayer != null) {
            (adhanConfig!!.value as AzanAdapter).mediaPlayer?.stop()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This is the up arrow enabled in onCreate; the event still goes on to super.
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
