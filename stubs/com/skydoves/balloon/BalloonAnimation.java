// Stand-in for Balloon's BalloonAnimation (com.skydoves:balloon), which no registry serves:
// the balloon's show animation.
package com.skydoves.balloon;

public enum BalloonAnimation {
    FADE
}
