package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import supplications.BaseItem;

/**
 * Base for a binding that shows a BaseItem through a RecyclerView. Subclasses implement setItem.
 */
public abstract class BaseItemListBinding extends androidx.databinding.l_2 {
    public static final int NO_ID = 0;
    public BaseItem item;
    public final RecyclerView recyclerView;
    public BaseItemListBinding(androidx.databinding.f_2 bindingComponent, View root
        , RecyclerView recyclerView) {
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
    }
    public abstract void setItem(BaseItem Item);
}
