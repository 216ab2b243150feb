package com.quatalin.service

import com.google.android.exoplayer2.source.k_2
import com.google.android.exoplayer2.source.l_2
import java.io.IOException

class LoadErrorListener(private val onLoadError: (IOException) -> Unit) : l_2 {
    override fun O(index: Int, periodId: k_2.b_2?, loadEventInfo: oc.k_2?, mediaLoadData: oc.l_2?) {}

    override fun R(
        index: Int,
        periodId: k_2.b_2?,
        loadEventInfo: oc.k_2,
        mediaLoadData: oc.l_2,
        error: IOException,
        wasCanceled: Boolean
    ) {
        onLoadError(error)
    }

    override fun S(index: Int, periodId: k_2.b_2?, loadEventInfo: oc.k_2?, mediaLoadData: oc.l_2?) {}

    override fun T(index: Int, periodId: k_2.b_2?, loadEventInfo: oc.k_2?, mediaLoadData: oc.l_2?) {}

    override fun o(index: Int, periodId: k_2.b_2?, mediaLoadData: oc.l_2?) {}
}
