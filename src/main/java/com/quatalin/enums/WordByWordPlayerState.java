/*
 * The three constants PAUSE, PLAYING and STOP, with no fields.
 */
package com.quatalin.enums;

public enum WordByWordPlayerState {

	PAUSE, PLAYING, STOP;
}
