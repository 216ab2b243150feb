package com.quatalin.quran.search

import androidx.lifecycle.MutableLiveData

object DeepLinkLiveData : () -> MutableLiveData<String> {
    /**
     * Each call builds a new MutableLiveData, so no caller shares an instance.
     */
    override fun invoke(): MutableLiveData<String> = MutableLiveData<String>()
}
