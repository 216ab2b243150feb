/*
 * Fills the notification content screen: it inflates the notification layout, sets the toolbar
 * title and back icon, and shows the English and Urdu texts passed in the "ENGLISH" and "URDU"
 * intent extras.
 */
package com.quatalin.notifications;

import android.support.v7.widget.Toolbar;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public class NotificationActivityView extends BaseView {

    protected NotificationActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_notification_content;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        // Home-as-up is turned off and the back arrow is set as the navigation icon instead; the
        // toolbar is installed as the action bar only afterwards.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((CustomTextView) toolbar.findViewById(R.id.toolbarText)).setText(R.string.notification);
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    protected void onCreate() {

        // The controller must be a NotificationContentActivity whose intent carries extras;
        // otherwise the cast or getExtras call fails here.
        String english = ((NotificationContentActivity) controller).getIntent().getExtras().getString("ENGLISH");
        String urdu = ((NotificationContentActivity) controller).getIntent().getExtras().getString("URDU");

        CustomTextView txtEnglish = (CustomTextView) findViewById(R.id.txt_english);
        CustomTextView txtUrdu = (CustomTextView) findViewById(R.id.txt_urdu);

        txtEnglish.setText(english);
        txtUrdu.setText(urdu);

    }

    @Override
    protected void setActionListeners() {

    }
}
