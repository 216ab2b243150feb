/*
 * Handles three kinds of click, chosen by caseIndex, using a receiver and an argument fixed at
 * construction. Case 0 closes the detail menu and shares the audio of one alriro through the view
 * model's preferences. Case 1 draws a tracker row into a bitmap and writes it as a PNG in the app
 * cache. It then exposes the file through a FileProvider URI and opens a share chooser. Any other
 * index stores the tapped colour position in its adapter, refreshes the adapter and reports the
 * choice.
 */
package app.alriro.callbacks;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import app.namaz.chart.NamazTrackerAdapter;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroDetailFragment;
import com.quatalin.alriro.AlriroDetailViewModel;

import java.io.File;
import java.io.FileOutputStream;

import app.databinding.NamazItemBinding;
import app.alriro.ui.ColorPickerAdapter;
import app.alriro.ui.ColorViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class AlriroClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 shares audio, 1 shares an image, and anything else selects
     * a colour. Each branch casts receiver and argument to its own types without checking, so they
     * must match the index.
     */
    public final int caseIndex;
    public final Object receiver;
    public final Object argument;

    public AlriroClickHandler(int caseIndex, Object receiver, Object argument) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Always builds the image-share handler. The adapter parameter is not stored anywhere.
     */
    public AlriroClickHandler(NamazTrackerAdapter.NamazViewHolder holder, NamazTrackerAdapter adapter, Context context) {
        this.caseIndex = 1;
        this.receiver = holder;
        this.argument = context;
    }

    @Override
    public final void onClick(View view) {
        try {
            Object receiverObject = this.receiver;
            Object argumentObject = this.argument;
            switch (this.caseIndex) {
                case 0:
                    AlriroDetailFragment alriroDetailFragment = (AlriroDetailFragment) receiverObject;
                    AlriroWithTranslation alriroWithTranslation = (AlriroWithTranslation) argumentObject;
                    AlriroDetailViewModel viewModel = alriroDetailFragment.getViewModel();
                    Intrinsics.checkNotNullParameter(alriroWithTranslation, "data");
                    viewModel.closeMenu();
                    viewModel.getPreferences().shareAlriroAudio(alriroWithTranslation);
                    break;

                case 1:
                    NamazTrackerAdapter.NamazViewHolder holder = (NamazTrackerAdapter.NamazViewHolder) receiverObject;
                    Context context = (Context) argumentObject;
                    // The icon is disabled during the export and enabled again after the chooser
                    // starts, so it cannot be tapped again while the image is being written.
                    holder.binding.icon.setEnabled(false);

                    NamazItemBinding binding = holder.binding;
                    Intrinsics.checkNotNull(context);
                    // Value 4 is View.INVISIBLE. The icon keeps its space but is left out of the
                    // snapshot taken next, and value 0 (View.VISIBLE) shows it again after the
                    // file is written.
                    binding.icon.setVisibility(4);

                    Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
                    binding.getRoot().setDrawingCacheEnabled(true);
                    binding.getRoot().buildDrawingCache();
                    Bitmap drawingCache = binding.getRoot().getDrawingCache();
                    Intrinsics.checkNotNullExpressionValue(drawingCache, "getDrawingCache(...)");

                    // The image always goes to the same file name, so each share overwrites the
                    // previous image.
                    File file = new File(context.getCacheDir(), "namazTrackerImages");
                    file.mkdirs();

                    FileOutputStream stream = new FileOutputStream(file + "/sharedImage.png");

                    drawingCache.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.close();

                    File file2 = new File(context.getCacheDir(), "namazTrackerImages");
                    File file1 = new File(file2, "sharedImage.png");

                    // The authority comes from a string resource and must match a FileProvider the
                    // app declares, or getUriForFile throws.
                    Uri imageUri = FileProvider.getUriForFile(context, context.getString(2132019015), file1);
                    Intrinsics.checkNotNullExpressionValue(imageUri, "getUriForFile(...)");

                    ImageView icon = binding.icon;
                    icon.setVisibility(0);

                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
                    // cached image through the content URI.
                    shareIntent.addFlags(1);
                    ContentResolver contentResolver = context.getContentResolver();
                    // The MIME type is taken from the content resolver for this URI. With no
                    // resolver, the type stays null.
                    shareIntent.setDataAndType(imageUri, contentResolver != null ? contentResolver.getType(imageUri) : null);
                    shareIntent.putExtra("android.intent.extra.STREAM", imageUri);
                    context.startActivity(Intent.createChooser(shareIntent, "Choose an app"));
                    icon.setEnabled(true);
                    break;
                default:
                    ColorPickerAdapter presenter = (ColorPickerAdapter) receiverObject;
                    ColorViewHolder state = (ColorViewHolder) argumentObject;
                    // The new position is stored before the refresh and the callback run, so both see the
                    // updated value.
                    presenter.selectedPosition = state.getBindingAdapterPosition();
                    presenter.notifyDataSetChanged();
                    presenter.onColorSelected.invoke(presenter.selectedPosition);
            }
        } catch (Throwable thrown) {
            // Every failure goes through rethrow, including the IOException from writing the file,
            // so the caller receives the original exception rather than a wrapper. The throw
            // keyword is only there for the compiler, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the image export through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
