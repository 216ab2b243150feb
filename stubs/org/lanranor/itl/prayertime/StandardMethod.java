// Stand-in for the prayer-times library under org.lanranor.itl (a renamed copy of ITL), which
// no registry serves.
// A calculation convention; Method.fromStandard gives its Adhan parameters. The app stores the
// ordinal, in the order of its settings list.
package org.lanranor.itl.prayertime;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;

public enum StandardMethod {
    KARACHI_SHAF,
    EGYPT_SURVEY,
    NORTH_AMERICA,
    MUSLIM_LEAGUE,
    UMM_ALQURRA,
    UMM_ALQURRA_RAMADAN,
    EGYPT_NEW,
    FIXED_ISHAA,
    MOONSIGHTING_COMMITTEE,
    MOROCCO_AWQAF;

    /** Fajr and Isha angles, or Isha as minutes after Maghrib. */
    CalculationParameters parameters() {
        switch (this) {
            case KARACHI_SHAF:
                return CalculationMethod.KARACHI.getParameters();
            case EGYPT_SURVEY:
                return new CalculationParameters(20, 18.0);
            case NORTH_AMERICA:
                return CalculationMethod.NORTH_AMERICA.getParameters();
            case MUSLIM_LEAGUE:
                return CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters();
            case UMM_ALQURRA:
                return CalculationMethod.UMM_AL_QURA.getParameters();
            case UMM_ALQURRA_RAMADAN:
                return new CalculationParameters(18.5, 120);
            case EGYPT_NEW:
                return CalculationMethod.EGYPTIAN.getParameters();
            case FIXED_ISHAA:
                return new CalculationParameters(19.5, 90);
            case MOONSIGHTING_COMMITTEE:
                return CalculationMethod.MOON_SIGHTING_COMMITTEE.getParameters();
            default:
                return new CalculationParameters(19, 17.0);
        }
    }
}
