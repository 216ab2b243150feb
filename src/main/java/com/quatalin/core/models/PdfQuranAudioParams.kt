/*
 * Bundles a list of PdfQuranModel pages with a QariModel and a starting surat-ayat string; only
 * list can be reassigned.
 */
package com.quatalin.core.models

data class PdfQuranAudioParams(
    var list: List<PdfQuranModel>,
    val qariModel: QariModel,
    val startSuratAyat: String
)
