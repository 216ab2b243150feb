// Stand-in for Balloon's ArrowOrientation (com.skydoves:balloon), which no registry serves:
// the side of the balloon the arrow is on.
package com.skydoves.balloon;

public enum ArrowOrientation {
    BOTTOM
}
