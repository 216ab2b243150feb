/*
 * Forwards a callback to the held caller: g() casts it to w6.j_2, calls a() on its field i, and
 * returns null.
 */
package app.dashboard.ui3;

import com.hbb20.CountryCodePicker;

public final class CountryPickerListener implements CountryCodePicker.f_2, y6.a_2.a_3 {

    public final Object caller;

    public CountryPickerListener(Object caller) {
        this.caller = caller;
    }

    @Override
    public Object g() {
        ((w6.j_2) this.caller).i.a();
        return null;
    }
}
