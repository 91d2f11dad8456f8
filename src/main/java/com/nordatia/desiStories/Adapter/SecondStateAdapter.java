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
import com.nordatia.desiStories.Activity.WebViewActivity;
import com.nordatia.desiStories.Model.Program;
import com.nordatia.desiStories.R;

import java.util.List;

/**
 * Lists Program items. A tap opens WebViewActivity with the item's htmlurl.
 */
public class SecondStateAdapter extends RecyclerView.Adapter<SecondStateAdapter.JobsViewHolder> {
    private List<Program> jobsList;
    private Context mCtx;

    public SecondStateAdapter(Context mCtx, List<Program> jobsList) {
        this.mCtx = mCtx;
        // Held by reference. Changes to the list need a notify call.
        this.jobsList = jobsList;
    }

    @Override
    public SecondStateAdapter.JobsViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.recyclerview_second_state,parent,false);
        return new SecondStateAdapter.JobsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SecondStateAdapter.JobsViewHolder holder , int position) {
        Program jobs = jobsList.get(position);

        holder.textView.setText(jobs.desc);
        // url is only the thumbnail. htmlurl is the page opened on click.
        Glide.with(mCtx)
                .load(jobs.url)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return jobsList.size();
    }

    class JobsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{


        TextView textView;
        ImageView imageView;


        public JobsViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.title);
            imageView = itemView.findViewById(R.id.imageView);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            Program jobs = jobsList.get(position);

            Intent intent = new Intent(mCtx, WebViewActivity.class);
            // The "url" extra carries htmlurl, not the Program's url field.
            intent.putExtra("url",jobs.htmlurl);
            intent.putExtra("title",jobs.desc);
            // NEW_TASK lets startActivity work even when mCtx is not an Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mCtx.startActivity(intent);

        }
    }
}
