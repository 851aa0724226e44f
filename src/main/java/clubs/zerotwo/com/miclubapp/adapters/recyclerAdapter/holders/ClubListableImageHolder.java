/*
 * Row holder for lists of ClubListable items. The constructor looks up the image and name views
 * once, and setData, called on every bind, fills them and wires a tap to the caller's listener.
 */
package clubs.zerotwo.com.miclubapp.adapters.recyclerAdapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.wrappers.ClubListable;

/**
 * A row with an image and a name in the club colour; a tap on the row selects its element. The
 * layout must hold the ids image and name.
 */
public class ClubListableImageHolder extends RecyclerView.ViewHolder {

    /**
     * Told which element the user tapped.
     */
    public interface OnItemListener {
        void onItemSelected(ClubListable element);
    }

    ImageView image;
    TextView name;

    public ClubListableImageHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        name = itemView.findViewById(R.id.name);
    }

    /**
     * Shows the model's name in colorClub and the placeholder image (the app has no image loader),
     * and calls the listener with the model when the row is tapped.
     */
    public void setData(int colorClub, final ClubListable model, final OnItemListener listener) {
        name.setText(model.getName());
        name.setTextColor(colorClub);
        image.setImageResource(R.drawable.placeholder_image);
        // Each setData replaces the row's previous click listener, so a tap on a recycled row
        // reports the model it shows now. listener must not be null, or the tap throws
        // NullPointerException.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(model);
            }
        });
    }
}
