package app.settings;

import com.appyvet.materialrangebar.RangeBar;

/**
 * Pin text of the alriro range bar: the bar's values are ayat/alriro numbers, so a whole number
 * shows without its decimal part ("12.0" reads "12"); any other text is shown as it is.
 */
public final class RangePinFormatter implements RangeBar.PinTextFormatter {
    @Override
    public String getText(String value) {
        try {
            float number = Float.parseFloat(value);
            if (number == (int) number) {
                return String.valueOf((int) number);
            }
        } catch (NumberFormatException e) {
            // not a number: shown unchanged
        }
        return value;
    }
}
