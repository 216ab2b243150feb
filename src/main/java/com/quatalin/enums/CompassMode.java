/*
 * Declares the three constants TwoDim, ThreeDim and Time, with no behaviour.
 */
package com.quatalin.enums;

public enum CompassMode{
	TwoDim, ThreeDim, Time,
}
