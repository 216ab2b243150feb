/*
 * Screen with two buttons, both acting through the owning LocationEnableActivity. btn_enable asks
 * that activity for permission. btn_cancel skips the request and opens HomeActivity with
 * isComingFromSplash set to true, through the controller's changeActivity.
 */
package com.quatalin.view;

import android.content.Intent;
import android.view.View;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.HomeActivity;
import com.quatalin.activity.LocationEnableActivity;

public class LocationEnableActivityView extends BaseView
{

    public LocationEnableActivityView(Controller controller)
    {
        super(controller);
    }

    @Override
    protected void onCreate()
    {
        initView();
    }

    private void initView()
    {
        // The looked-up views are not kept; the buttons are found again in setActionListeners.
        findViewById(R.id.btn_enable);
        findViewById(R.id.btn_cancel);
    }

    @Override
    protected void setActionListeners()
    {
        findViewById(R.id.btn_enable).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((LocationEnableActivity) controller).getPermission();
            }
        });
        // Cancel never requests permission; it moves straight on to HomeActivity, flagged as
        // coming from the splash flow.
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getBaseActivity(), HomeActivity.class);
                intent.putExtra("isComingFromSplash", true);
                ((LocationEnableActivity)controller).changeActivity(intent);
            }
        });
    }

    @Override
    protected int getViewLayout()
    {
        return R.layout.view_location_enable_activity;
    }
}
