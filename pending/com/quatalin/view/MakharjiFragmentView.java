/*
 * Shows one makhraj page. Its controller is always cast to MakhajizFragment; that fragment's
 * mPosition selects the description from MakhajizActivityView.words, and its imageId is loaded
 * into the image view by Picasso. play sends an audio request through UrlManager keyed by that
 * position.
 */
package com.quatalin.view;

import android.widget.ImageView;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.dataManager.urlManager.UrlManager;
import com.quatalin.fragment.MakhajizFragment;
import com.squareup.picasso.Picasso;

public class MakharjiFragmentView extends BaseView {

    public MakharjiFragmentView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onCreate() {
        ImageView imageView = (ImageView) findViewById(R.id.image_view);
        CustomTextView txt_description = (CustomTextView) findViewById(R.id.txt_description);

        txt_description.setText(MakhajizActivityView.words[((MakhajizFragment) controller).mPosition]);

        // Picasso loads asynchronously, so the image can appear after the text has been set.
        Picasso.with(getBaseActivity()).load(((MakhajizFragment) controller).imageId).into(imageView);
    }

    @Override
    protected void setActionListeners() {

    }

    public void play() {

        // positions 14 and 15 share the audio of position 13
        if (((MakhajizFragment) controller).mPosition == 14 | ((MakhajizFragment) controller).mPosition == 15) {
            ((MakhajizFragment) controller).mPosition = 13;
        }


        // The UrlManager instance is not kept. The request depends only on the GARMELOR_AUDIO type
        // and the position as text, e.g. "13" for positions 13, 14 and 15.
        new UrlManager(getBaseActivity(), Utilities.DownloadingTypes.GARMELOR_AUDIO,
                String.valueOf(((MakhajizFragment) controller).mPosition),false);

    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_makhajiz;
    }
}
