// Stand-in for Balloon's BalloonHighlightAnimation (com.skydoves:balloon), which no registry serves:
// the balloon's highlight animation.
package com.skydoves.balloon;

public enum BalloonHighlightAnimation {
    NONE
}
