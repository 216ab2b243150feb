/*
 * Exposes the lesson screen's views as final fields, found once at construction. The toolbar comes
 * through DataBindingUtil.bind on its include, and the other seven come from slots 1 to 7 of an
 * eight-slot binding map. There are no variables or observed fields, so hasPendingBindings is
 * always false, setVariable and onFieldChange refuse, and executeBindings does nothing.
 * invalidateAll's rebind request therefore changes no view, and callers set content on the views
 * directly.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quatalin.R;

import app.databinding.ToolbarBinding;

/**
 * Binding of layout activity_dallerex: DallerexActivity's toolbar, the lesson's letter grid with the
 * repeat and stop controls, and the player that replaces them while a lesson plays. It binds no
 * variables.
 */
public class ActivityQaidaBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView tvRepeatCount;
    public final Button btnRepeatCount;
    public final Button btnRepeat;
    public final Button stopButton;
    public final PlayerView playerView;

    public ActivityQaidaBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, null));
    }

    private ActivityQaidaBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The included toolbar is looked up by id and bound separately, not taken from the binding
        // map.
        this.toolbarLayout = DataBindingUtil.bind(root.findViewById(R.id.toolbar_layout));
        this.contentLayout = (LinearLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.tvRepeatCount = (TextView) bindings[3];
        this.btnRepeatCount = (Button) bindings[4];
        this.btnRepeat = (Button) bindings[5];
        this.stopButton = (Button) bindings[6];
        this.playerView = (PlayerView) bindings[7];
        // Clears the binding tags of slots 1 to 7; slot 0 is not touched by this loop.
        for (int i = 1; i < 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // False even right after invalidateAll, because nothing is ever bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty on purpose: no view content here depends on binding state.
     */
    @Override
    protected void executeBindings() {
    }
}
