package com.quatalin.quran.search

import androidx.lifecycle.d0_2

object DeepLinkLiveData : () -> d0_2<String> {
    /**
     * Each call builds a new d0_2, so no caller shares an instance.
     */
    override fun invoke(): d0_2<String> = d0_2<String>()
}
