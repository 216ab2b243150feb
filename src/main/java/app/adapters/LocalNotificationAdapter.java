/*
 * Shows local notifications as cards whose look depends on each model. Seen cards are faded and
 * their icon tinted with one color; unseen ones are fully opaque and tinted with another; the
 * title text is chosen by notification type. The card and its action button each get a
 * NotificationItemClickListener for the row's position. The adapter owns a
 * LocalNotificationManager, which NotificationClickRunnable uses when it opens an ayat.
 */
package app.adapters;

import app.format.LayoutInflaterUtils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LocalNotificationBaseBinding;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.localNotification.LocalNotificationModel;
import com.quatalin.core.models.localNotification.LocalNotificationType;
import com.quatalin.ui.activity.localNotification.LocalNotificationManager;

import java.util.ArrayList;

public final class LocalNotificationAdapter extends RecyclerView.Adapter<LocalNotificationAdapter.LocalNotificationViewHolder> {
    public final ArrayList<LocalNotificationModel> notifications;

    /**
     * One manager per adapter, reached by NotificationClickRunnable through this field.
     */
    public final LocalNotificationManager manager = new LocalNotificationManager();

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public static final class LocalNotificationViewHolder extends RecyclerView.ViewHolder {
        public final LocalNotificationBaseBinding binding;

        public LocalNotificationViewHolder(LocalNotificationBaseBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public LocalNotificationAdapter.LocalNotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LocalNotificationBaseBinding binding = (LocalNotificationBaseBinding) DataBindingUtil.inflate(
                LayoutInflaterUtils.inflaterFrom(parent, "parent"), R.layout.item_local_notification, parent, false, null);
        return new LocalNotificationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LocalNotificationAdapter.LocalNotificationViewHolder holder, int position) {

        LocalNotificationBaseBinding binding = holder.binding;
        View view = binding.getRoot();
        CustomTextView nameTextView = binding.titleText;
        ImageView imageView = binding.iconImage;
        View parentView = binding.cardView;
        Context context = view.getContext();
        ArrayList<LocalNotificationModel> notifications = this.notifications;
        LocalNotificationModel model = notifications.get(position);
        binding.setModel(model);

        // Runs the model binding first, so the alpha, tint and title set below are applied after
        // anything the binding wrote.
        binding.executePendingBindings();

        // Both branches set the alpha and tint because holders are reused. Without the else
        // branch, a recycled card would stay faded after showing a seen notification.
        if (notifications.get(position).isSeen()) {
            parentView.setAlpha(0.4F);
            // SRC_IN replaces the color of the icon's visible pixels with the tint while keeping
            // its transparency.
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.F_UN), PorterDuff.Mode.SRC_IN);
        } else {
            parentView.setAlpha(1.0F);
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.duration), PorterDuff.Mode.SRC_IN);
        }

        LocalNotificationType localNotificationType = notifications.get(position).getLocalNotificationType();
        // Only DO_AND_DONT has its own title. Every other type, including AYAT_OF_THE_DAY, falls
        // to the default title.
        switch (localNotificationType) {
            case DO_AND_DONT:
                nameTextView.setText(context.getString(R.string.do_and_dont_notification_title));
                break;
            default:
                nameTextView.setText(context.getString(R.string.ayat_of_the_day_notification_title));
                break;
        }

        // Two separate listener objects for the same position, so a tap on the card and a tap on
        // the action button are handled the same way.
        holder.itemView.setOnClickListener(new NotificationItemClickListener(position, this, context));
        binding.actionButton.setOnClickListener(new NotificationItemClickListener(position, this, context));
    }

    public LocalNotificationAdapter(ArrayList<LocalNotificationModel> list) {
        super();
        this.notifications = list;
    }
}
