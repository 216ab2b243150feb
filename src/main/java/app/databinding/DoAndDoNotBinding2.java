package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.f_2;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.doAndDoNot.DoAndDoNotViewModel;

@SuppressWarnings("unchecked")
public abstract class DoAndDoNotBinding2 extends l_2 {

    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarBinding;
    public DoAndDoNotViewModel mItem;

    /**
     * The root view comes before the component here, unlike the other bindings, so callers must
     * keep this argument order.
     */
    public DoAndDoNotBinding2(View _root, LinearLayout container, f_2 _bindingComponent,
            RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, 3);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setItem(DoAndDoNotViewModel item);
}
