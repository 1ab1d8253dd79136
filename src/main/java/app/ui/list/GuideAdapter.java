/*
 * Shows the favourite entries with the guide list's row layout and holder, binding each row's
 * title and Glide-loaded icon. Unlike the guide list, each holder gets its own click listener.
 * That listener looks up the tapped entry and starts the detail screen with it. The detail screen
 * therefore receives both the row's place in this list and the entry's own id.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.guide.ui.DataAdapter;

import com.bumptech.glide.Glide;
import com.brinenex.guideforjiomart.MNLDEV_Descriptions;
import com.brinenex.guideforjiomart.R;

import java.util.ArrayList;

/**
 * Binds the favourite rows in the guide list's row layout. A tap opens the detail screen with the
 * entry's title ("val1"), text ("vid_no"), row index ("ids1") and id ("posi").
 */
public class GuideAdapter extends RecyclerView.Adapter<DataAdapter.Holder> {
    private final ArrayList<GuideItem> items;
    private final Context context;

    public GuideAdapter(ArrayList<GuideItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public DataAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        final DataAdapter.Holder holder = new DataAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mnldev_row, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's own context is the list screen, so the detail screen joins its task.
                int index = holder.getAdapterPosition();
                GuideItem item = items.get(index);
                Intent intent = new Intent(view.getContext(), MNLDEV_Descriptions.class);
                intent.putExtra("val1", item.title);
                intent.putExtra("vid_no", item.text);
                // ids1 is the row's place in this filtered list and posi is the entry's fixed id.
                // The two differ whenever earlier entries are not favourites.
                intent.putExtra("ids1", index);
                intent.putExtra("posi", item.id);
                view.getContext().startActivity(intent);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(DataAdapter.Holder holder, int position) {
        GuideItem item = this.items.get(position);
        holder.textViewName.setText(item.title);
        Glide.with(this.context).load(item.image).into(holder.imageViewIcon);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
