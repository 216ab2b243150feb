// Stand-in for Balloon's ArrowOrientationRules (com.skydoves:balloon), which no registry serves:
// how the arrow's side is chosen.
package com.skydoves.balloon;

public enum ArrowOrientationRules {
    ALIGN_ANCHOR
}
