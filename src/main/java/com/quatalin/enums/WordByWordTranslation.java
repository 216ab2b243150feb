/*
 * Two constants; AyatDetailFragment assigns DR_FARHAT before opening word-by-word.
 */
package com.quatalin.enums;

public enum WordByWordTranslation {

	DR_FARHAT, DR_NIGHAT;
}
