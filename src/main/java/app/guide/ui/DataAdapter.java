/*
 * Shows guide entries in a RecyclerView. Each row inflates the shared row layout, shows an entry's
 * title and version text, and loads its icon through Glide. Every row view gets the same static
 * listener when it is created, so row clicks are handled outside this adapter. Row positions
 * follow the order of the list given to the constructor.
 */
package app.guide.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinenex.guideforjiomart.MNLDEV_Recycler_view_data;
import com.brinenex.guideforjiomart.R;

import java.util.ArrayList;

/**
 * Binds the guide rows. A tap on a row goes to the list screen's static click listener.
 */
public class DataAdapter extends RecyclerView.Adapter<DataAdapter.Holder> {
    /**
     * Kept by reference, so later changes to the caller's list show up only after the adapter is
     * notified of them.
     */
    private final ArrayList<DataModel> items;
    private final Context context;

    public DataAdapter(ArrayList<DataModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView textViewName;
        public final TextView textViewVersion;
        public final ImageView imageViewIcon;

        public Holder(View itemView) {
            super(itemView);
            this.textViewName = itemView.findViewById(R.id.textViewName);
            this.textViewVersion = itemView.findViewById(R.id.textViewVersion);
            this.imageViewIcon = itemView.findViewById(R.id.imageView);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mnldev_row, parent, false);
        // Set once per created view rather than on each bind, since a recycled view keeps its
        // listener.
        view.setOnClickListener(MNLDEV_Recycler_view_data.clickListener);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DataModel item = this.items.get(position);
        // A plain String, since the click listener casts the row's text back to one.
        holder.textViewName.setText(item.title);
        holder.textViewVersion.setText(item.version);
        // Loads by resource id. Glide cancels an earlier request on the same image view, so a
        // reused row does not keep the old icon.
        Glide.with(this.context).load(item.image).into(holder.imageViewIcon);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
