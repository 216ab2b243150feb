/*
 * Holds a highlighted word id together with a list of SuratAndAyatModel entries, with no behaviour
 * of its own.
 */
package com.quatalin.core.models

import com.quatalin.core.models.localNotification.SuratAndAyatModel

data class ArabicResemblanceModel(
    var highlightedWordId:Int,
    var suratAndAyatModel: List<SuratAndAyatModel>
)
{
}
