/*
 * Seven go-to targets, including ayat, surat or para ruku, and page number.
 */
package com.quatalin.core.common.enums

enum class FifteenLineQuranNavEnum {
    GO_TO_AYAT,
    GO_TO_SURAT_RUKU,
    GO_TO_PARA_RUKU,
    GO_PAGE_NUMBER,
    GO_TO_RUBA,
    GO_TO_NIFS,
    GO_TO_SALASA
}
