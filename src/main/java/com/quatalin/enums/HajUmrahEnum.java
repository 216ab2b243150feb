/*
 * Two constants, HAJ and UMRAH, with no fields or behavior.
 */
package com.quatalin.enums;

public enum HajUmrahEnum {
    HAJ,
    UMRAH;

    HajUmrahEnum() {
    }
}
