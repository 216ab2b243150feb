package ui.binding;

import data.BindingHolder;

import androidx.databinding.i_2;
import androidx.databinding.l_2;

public final class BindingCallbacks implements i_2 {
    public BindingHolder holder;

    /**
     * Both overrides have empty bodies, so their arguments are dropped.
     */
    @Override
    public void a(i_2.a_2 callback) {}

    @Override
    public void b(l_2.h_2 listener) {}
}
