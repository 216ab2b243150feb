// Stand-in for the prayer-times library under org.lanranor.itl (a renamed copy of ITL), which
// no registry serves.
// A convention with its school, high-latitude rule and per-prayer offsets, as Adhan parameters.
package org.lanranor.itl.prayertime;

import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.HighLatitudeRule;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerAdjustments;

public class Method {

    private final CalculationParameters parameters;
    private boolean useOffset;
    private double[] offsetMinutes = new double[6];

    private Method(CalculationParameters parameters) {
        this.parameters = parameters;
    }

    public static Method fromStandard(StandardMethod standardMethod) {
        return new Method(standardMethod.parameters());
    }

    public void setExtremeMethod(ExtremeMethod extremeMethod) {
        switch (extremeMethod) {
            case HALF_ALWAYS:
                parameters.highLatitudeRule = HighLatitudeRule.MIDDLE_OF_THE_NIGHT;
                break;
            case SEVEN_NIGHT_ALWAYS:
                parameters.highLatitudeRule = HighLatitudeRule.SEVENTH_OF_THE_NIGHT;
                break;
            default:
                parameters.highLatitudeRule = HighLatitudeRule.TWILIGHT_ANGLE;
        }
    }

    public void setMathhab(Mathhab mathhab) {
        parameters.madhab = mathhab == Mathhab.HANAFI ? Madhab.HANAFI : Madhab.SHAFI;
    }

    /** The offsets count only while this is set. */
    public void setUseOffset(boolean useOffset) {
        this.useOffset = useOffset;
    }

    /** Minutes added to Fajr, sunrise, Dhuhr, Asr, Maghrib and Isha, in that order. */
    public void setOffsetMinutes(double[] offsetMinutes) {
        this.offsetMinutes = offsetMinutes;
    }

    CalculationParameters toParameters() {
        double[] offsets = useOffset ? offsetMinutes : new double[6];
        parameters.adjustments = new PrayerAdjustments((int) Math.round(offsets[0]), (int) Math.round(offsets[1]),
                (int) Math.round(offsets[2]), (int) Math.round(offsets[3]), (int) Math.round(offsets[4]),
                (int) Math.round(offsets[5]));
        return parameters;
    }
}
