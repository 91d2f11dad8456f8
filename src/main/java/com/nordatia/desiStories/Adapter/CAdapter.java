/*
 * Shows a list of Category entries as rows with the category's desc and a thumbnail, and opens
 * SecondState when a row is tapped. Rows are inflated in onCreateViewHolder, filled in
 * onBindViewHolder, and the row's holder handles the tap. Both binding and clicks read the same
 * list by position, so a change to that list must be followed by a notify call on this adapter.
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

public class CAdapter extends RecyclerView.Adapter<CAdapter.CategoryViewHolder> {
    private Context mCtx;
    private List<Category> cList;

    public CAdapter(Context mCtx, List<Category> cList) {
        this.mCtx = mCtx;
        this.cList = cList;
    }

    @Override
    public CAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        // Passing the parent with false applies its layout params without attaching the view,
        // since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.recyclerview_c,parent,false);
        return new CAdapter.CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CAdapter.CategoryViewHolder holder , int position) {
        Category category = cList.get(position);

        // The row shows desc, while the tap passes name as "title".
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
     * It is a non-static inner class so that onClick can read the adapter's cList and mCtx.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{


        TextView textView;
        ImageView imageView;


        public CategoryViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.text_view_name);
            imageView = itemView.findViewById(R.id.main_image);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            int position = getAdapterPosition();
            // NO_POSITION (-1) occurs while the row is being removed or a layout is pending;
            // without this check, cList.get(-1) would throw.
            if (position == RecyclerView.NO_POSITION) return;
            Category category = cList.get(position);

            Intent intent = new Intent(mCtx, SecondState.class);
            intent.putExtra("title",category.name);
            intent.putExtra("toolbarTitle",category.desc);
            // This job value sets these taps apart from EnglishAdapter's, which sends
            // "EnglishCategoriessecond".
            intent.putExtra("job", "HindiCategoriessecond");

            // No FLAG_ACTIVITY_NEW_TASK is set, so mCtx must be an Activity context for this start
            // to succeed.
            mCtx.startActivity(intent);

        }
    }
}
