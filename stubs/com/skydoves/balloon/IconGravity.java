// Stand-in for Balloon's IconGravity (com.skydoves:balloon), which no registry serves:
// where the balloon's icon sits.
package com.skydoves.balloon;

public enum IconGravity {
    START
}
