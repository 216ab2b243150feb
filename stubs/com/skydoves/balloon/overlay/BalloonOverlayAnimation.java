// Stand-in for Balloon's BalloonOverlayAnimation (com.skydoves:balloon), which no registry serves:
// the overlay's show animation.
package com.skydoves.balloon.overlay;

public enum BalloonOverlayAnimation {
    FADE
}
