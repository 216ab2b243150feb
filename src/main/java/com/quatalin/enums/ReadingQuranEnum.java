/*
 * Reading source; AyatDetailFragment treats a null source as SURAH.
 */
package com.quatalin.enums;

public enum ReadingQuranEnum {

	PARA, SURAH;
}
