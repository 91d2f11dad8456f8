/*
 * Lists Category entries in the recyclerview_c row layout, which CAdapter also uses, and opens
 * SecondState on a tap. The two adapters differ only in the job extra they send. onBindViewHolder
 * fills each recycled row with the entry's desc and thumb. The holder's click handler looks up the
 * same entry by its current adapter position and forwards its name and desc.
 */
package com.nordatia.desiStories.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordatia.desiStories.Activity.SecondState;
import com.nordatia.desiStories.Model.Category;
import com.nordatia.desiStories.R;

import java.util.List;

public class EnglishAdapter extends RecyclerView.Adapter<EnglishAdapter.CategoryViewHolder> {
    private Context mCtx;
    private List<Category> cList;

    public EnglishAdapter(Context mCtx, List<Category> cList) {
        this.mCtx = mCtx;
        this.cList = cList;
    }

    @Override
    public EnglishAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.recyclerview_c,parent,false);
        return new EnglishAdapter.CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EnglishAdapter.CategoryViewHolder holder, int position) {
        Category category = cList.get(position);

        // Glide replaces any image left in a recycled row with the new thumb request.
        holder.textView.setText(category.desc);
        Glide.with(mCtx)
                .load(category.thumb)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return cList.size();
    }

    /**
     * As an inner class, the holder shares the adapter's list and context rather than holding
     * copies.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{


        TextView textView;
        ImageView imageView;


        public CategoryViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.text_view_name);
            imageView = itemView.findViewById(R.id.main_image);

            // The click listener covers the whole row, not only the image or the text.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            int position = getAdapterPosition();
            // A row that is mid-removal reports NO_POSITION, so the tap is ignored instead of
            // indexing -1.
            if (position == RecyclerView.NO_POSITION) return;
            Category category = cList.get(position);

            Intent intent = new Intent(mCtx, SecondState.class);
            intent.putExtra("title",category.name);
            intent.putExtra("toolbarTitle",category.desc);
            // "EnglishCategoriessecond" is what SecondState receives to tell this list's taps from
            // CAdapter's.
            intent.putExtra("job", "EnglishCategoriessecond");

            mCtx.startActivity(intent);

        }
    }
}
