/*
 * Binds the language list. The constructor takes the RecyclerView from a two-slot binding map,
 * gives it a LinearLayoutManager and schedules a first bind. setAdapter and invalidateAll set the
 * dirty flag and request a rebind; executeBindings clears the flag and puts the current adapter,
 * possibly null, on the list. setVariable refuses every id, so the adapter is set only through
 * setAdapter.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import languageui.LanguageAdapter;

/**
 * Binding of layout activity_language_selection: LanguageSelectionActivity's list of languages. Its
 * one variable, the adapter, is set on the list when the bindings run.
 */
public class ActivityLanguageSelectionBinding extends ViewDataBinding {
    public final RecyclerView languageList;
    private LanguageAdapter adapter;
    private boolean dirty;

    public ActivityLanguageSelectionBinding(DataBindingComponent component, View root) {
        // Two slots in the map; the list is read from index 1.
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private ActivityLanguageSelectionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.languageList = (RecyclerView) bindings[1];
        this.languageList.setTag(null);
        // The layout manager is set in code, and LinearLayoutManager defaults to vertical.
        this.languageList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setAdapter(LanguageAdapter adapter) {
        this.adapter = adapter;
        dirty = true;
        requestRebind();
    }

    public LanguageAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is recognised, so binding an adapter this way reports false and changes
        // nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so hasPendingBindings reports false once this pass has run.
        dirty = false;
        languageList.setAdapter(adapter);
    }
}
