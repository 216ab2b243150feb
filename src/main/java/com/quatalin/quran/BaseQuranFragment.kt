package com.quatalin.quran

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import app.analytics2.ContentRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Base of the Quran reader fragments: the activity's shared QuranViewModel, the analytics router
 * and the menu dialog that is open on the screen (DialogClickListener kind 0 closes it).
 */
abstract class BaseQuranFragment : Fragment() {

    val viewModel: QuranViewModel by activityViewModel()

    val contentRouter: ContentRouter by inject()

    @JvmField
    var mainMenuDialog: AppCompatDialog? = null
}
