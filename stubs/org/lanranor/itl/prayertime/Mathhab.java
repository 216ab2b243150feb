// Stand-in for the prayer-times library under org.lanranor.itl (a renamed copy of ITL), which
// no registry serves.
// The school whose shadow length sets Asr.
package org.lanranor.itl.prayertime;

public enum Mathhab {
    SHAFII,
    HANAFI
}
