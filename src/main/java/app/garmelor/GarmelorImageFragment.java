/*
 * Shows one pronunciation rule as a text taken from MakharjizActivity.rules and an image loaded
 * with Picasso. The caller passes the rule index and the image file name as the "position" and
 * "imageId" arguments. onCreate reads them before onViewCreated uses them.
 */
package app.garmelor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quatalin.components.CustomTextView;
import com.quatalin.pronunciation.MakharjizActivity;
import com.squareup.picasso.Picasso;

import app.data.AppConstants;
import app.player.AudioFragment;

public class GarmelorImageFragment extends AudioFragment {

    public int position3;
    public String imageId;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments, position3 stays 0 and imageId stays null, so the first rule's text is
        // shown.
        if (getArguments() != null) {
            this.position3 = getArguments().getInt("position");
            this.imageId = getArguments().getString("imageId");
        }
        setHasOptionsMenu(true);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558890, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView imageView = view.findViewById(2131362726);

        CustomTextView customTextView = view.findViewById(2131363570);
        // position3 must be a valid index into rules, or this throws an
        // ArrayIndexOutOfBoundsException.
        customTextView.setText(MakharjizActivity.rules[this.position3]);

        // imageId is appended to the base URL as it is, like the a_001.jpg name in
        // GarmelorListFragment.
        Picasso.get().load(AppConstants.PRONUNCIATION_IMAGE_BASE_URL + this.imageId).into(imageView);
    }
}
