/*
 * Hosts the voice recognition screen with VoiceRecognitionActivityView as its view, and destroys
 * that view's speech object each time the activity pauses, so the object is not kept while the
 * screen is in the background.
 */
package com.quatalin.activity;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.view.VoiceRecognitionActivityView;

public class VoiceRecognitionActivity extends BaseActivity
{
    @Override
    protected BaseView getViewForController(Controller controller)
    {
        return new VoiceRecognitionActivityView(controller);
    }

    @Override
    public void willStartCall()
    {

    }

    @Override
    public void didFinishCall(boolean success)
    {

    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Clearing speech recognition data, if present
        if (((VoiceRecognitionActivityView) view).speech != null)
        {
            ((VoiceRecognitionActivityView) view).speech.destroy();
        }
    }
}
