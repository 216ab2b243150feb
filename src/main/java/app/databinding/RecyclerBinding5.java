package app.databinding;

import android.view.View;

import androidx.databinding.f_2;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class RecyclerBinding5 extends l_2 {

    /**
     * Assigned once in the constructor from the view the subclass passes in.
     */
    public final RecyclerView recyclerView;

    public RecyclerBinding5(f_2 _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
