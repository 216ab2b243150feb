package com.dalravia.adhan;

/**
 * Madhab enum
 * <p>
 * Madhab refers to an Islamic school of thought. Two
 * Madhabs are present on Adhan, Shafi and Hanafi.
 */
public enum Madhab {
    /**
     * Declaration order fixes the ordinals; reordering changes ordinal() and compareTo.
     */
    SHAFI,
    HANAFI
}
