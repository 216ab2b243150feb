/*
 * View binding for a controls row that looks up child views by id under a ConstraintLayout root
 * and wraps them in an immutable holder. bind checks each lookup in a fixed order and stops at the
 * first one that is missing, reporting that view's resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.quatalin.components.CustomTextView;

public final class ItemControlsBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageButton firstButton;

    @NonNull
    public final CustomTextView titleView;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageButton secondButton;

    @NonNull
    public final ImageView thirdIcon;

    /**
     * Only stores references; the presence checks live in bind, so calling this directly skips
     * them.
     */
    public ItemControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull ImageButton firstButton, @NonNull ImageButton secondButton, @NonNull CustomTextView titleView) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleView = titleView;
    }

    @NonNull
    public static ItemControlsBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup about to run, so when one returns null the throw
        // below names exactly that view.
        int id = 2131362327;
        ImageView firstIcon = (ImageView)ViewBindings.findChildViewById(rootView, 2131362327);
        if (firstIcon != null) {
            id = 2131362691;
            ImageView secondIcon = (ImageView)ViewBindings.findChildViewById(rootView, 2131362691);
            if (secondIcon != null) {
                id = 2131362692;
                ImageView thirdIcon = (ImageView)ViewBindings.findChildViewById(rootView, 2131362692);
                if (thirdIcon != null) {
                    id = 2131363110;
                    // This layout is required for bind to succeed, though the holder keeps no
                    // reference to it.
                    ConstraintLayout mainControls = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131363110);
                    if (mainControls != null) {
                        id = 2131363356;
                        ImageButton firstButton = (ImageButton)ViewBindings.findChildViewById(rootView, 2131363356);
                        if (firstButton != null) {
                            id = 2131363366;
                            ImageButton secondButton = (ImageButton)ViewBindings.findChildViewById(rootView, 2131363366);
                            if (secondButton != null) {
                                id = 2131363551;
                                CustomTextView titleView = (CustomTextView)ViewBindings.findChildViewById(rootView, 2131363551);
                                // The root is cast to ConstraintLayout only after all eight
                                // lookups succeed; a root of another type throws
                                // ClassCastException here.
                                if (titleView != null)
                                    return new ItemControlsBinding((ConstraintLayout)rootView, firstIcon, secondIcon, thirdIcon, firstButton, secondButton, titleView); 
                            } 
                        } 
                    } 
                } 
            } 
        } 
        // Reached on the first null lookup. For example, if the three icons and the layout are
        // found but the first button is not, id was last set to the first button's id, so the
        // message names that button.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get a NullPointerException, not a null result, when a required view is absent.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
