/*
 * A root-word screen that only inflates its layout and sets the toolbar title and back icon. Its
 * onCreate and setActionListeners are empty, so it adds no content or listeners of its own.
 */
package com.quatalin.view;

import android.support.v7.widget.Toolbar;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public class ByRootWordActiviyView extends BaseView {
    public ByRootWordActiviyView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_by_root_word_activiy;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        // Home-as-up is switched off; the navigation icon set on the toolbar draws the back arrow
        // instead.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((CustomTextView) toolbar.findViewById(R.id.toolbarText)).setText(R.string.root_words);
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolbar);

    }

    @Override
    protected void onCreate() {

    }

    @Override
    protected void setActionListeners() {

    }
}
