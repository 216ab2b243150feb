// Stand-in for Balloon's ArrowPositionRules (com.skydoves:balloon), which no registry serves:
// what the arrow's position follows.
package com.skydoves.balloon;

public enum ArrowPositionRules {
    ALIGN_BALLOON,
    ALIGN_ANCHOR
}
