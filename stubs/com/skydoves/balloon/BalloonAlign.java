// Stand-in for Balloon's BalloonAlign (com.skydoves:balloon), which no registry serves:
// where the balloon shows beside its anchor.
package com.skydoves.balloon;

public enum BalloonAlign {
    TOP
}
