/*
 * Offers three fixed language choices and acts on the user's pick. It logs a change_language
 * analytics event, stores the code under USER_LANGUAGE, opens the next activity and finishes
 * itself. The next activity is AuthenticationActivity when HAS_SHOW_LOCATION_MORE is set,
 * otherwise OnBoardingActivity.
 */
package com.quatalin.ui.activity.languageSelection

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.quatalin.BaseActivity
import com.quatalin.R
import com.quatalin.authentication.AuthenticationActivity
import com.quatalin.common.Utilities
import com.quatalin.onboarding.OnBoardingActivity

import databinding.ActivityLanguageSelectionBinding

import language.LanguageItem
import language.LanguageSelectionListener
import language.toLanguageCode

import languageui.LanguageAdapter

import org.koin.android.ext.android.inject

import app.data.AnalyticsModel as AnalyticsEvent

import app.analytics2.ContentRouter as AnalyticsManager

class LanguageSelectionActivity : BaseActivity(), LanguageSelectionListener {

    lateinit var binding: ActivityLanguageSelectionBinding
    private val analytics: AnalyticsManager by inject()
    /**
     * Positions here match the adapter's rows, since both use the same list built in onCreate.
     */
    var languages: ArrayList<LanguageItem>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language_selection)
        val data = ArrayList<LanguageItem>()
        // The first argument is mapped by toLanguageCode in onLanguageSelected before it is logged
        // or stored.
        data.add(LanguageItem("eu", "Eng/Urdu(Pak-Ind)"))
        data.add(LanguageItem("en", "English"))
        data.add(LanguageItem("ur", "Urdu(اردو)"))
        this.languages = data
        val adapter = LanguageAdapter(data, this)
        binding.setAdapter(adapter)
        binding.executePendingBindings()
    }

    override fun onLanguageSelected(position: Int) {
        languages?.let {
            // The event's source is fixed as "onBoarding" on every call.
            analytics.handleEvent(
                AnalyticsEvent(
                    "change_language", linkedMapOf(
                        "source" to "onBoarding",
                        "language" to it[position].language.toLanguageCode()
                    )
                )
            )
            val languageCode = it[position].language.toLanguageCode()
            // Stores the chosen language off the main thread
            val thread = Thread {
                Utilities.setVarString(this, "USER_LANGUAGE", languageCode)
            }
            thread.start()
            val intent: Intent
            if (Utilities.getVarBoolean(this, "HAS_SHOW_LOCATION_MORE")) {
                intent = Intent(this, AuthenticationActivity::class.java)
                // The flag tells AuthenticationActivity that it was opened from this screen.
                intent.putExtra("isComingFromLanguageSelection",true)
            } else
                intent = Intent(this, OnBoardingActivity::class.java)
            Utilities.updateVar(this,"USER_LANGUAGE")
            // Passes on the URI this activity was started with, so the next screen gets the same
            // data.
            intent.data = getIntent().data
            startActivity(intent)
            finish()
        }
    }

    override fun onLoadFinished() {

    }
}
