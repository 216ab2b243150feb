// Stand-in for PlacementType of Balloon (com.skydoves:balloon), which no registry serves: where a
// balloon is placed against its anchor (aligned to a side, dropped at the anchor, or centred).
package com.skydoves.balloon;

public enum PlacementType {
    ALIGNMENT,
    DROPDOWN,
    CENTER
}
