/*
 * Singleton Dallerex built from the same PDF file name, given twice, and a directory path.
 */
package com.quatalin.core.common.enums

object UrduDallerex : Dallerex(
    "dallerex.pdf",
    "dallerex.pdf",
    "/pdf_dallerex_audio/"
)
