/*
 * Two constants, SINGLE_AYAT and COMPLETE_SURAT_OR_PARA, with no fields.
 */
package com.quatalin.enums;

public enum WordByWordLastPlaySource {

	SINGLE_AYAT, COMPLETE_SURAT_OR_PARA;
}
