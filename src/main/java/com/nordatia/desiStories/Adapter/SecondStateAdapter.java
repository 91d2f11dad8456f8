/*
 * Shows a list of Program entries, each row showing the entry's desc and an image loaded from its
 * url. A tap opens WebViewActivity for that entry's htmlurl. The list is read by position both
 * when binding and when clicking, so it has to stay in step with what the adapter was last told.
 * Unlike the category adapters, this one starts the activity in a new task, so its context need
 * not be an Activity.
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
import com.nordatia.desiStories.Activity.WebViewActivity;
import com.nordatia.desiStories.Model.Program;
import com.nordatia.desiStories.R;

import java.util.List;

public class SecondStateAdapter extends RecyclerView.Adapter<SecondStateAdapter.ProgramViewHolder> {
    private List<Program> programList;
    private Context mCtx;

    public SecondStateAdapter(Context mCtx, List<Program> programList) {
        this.mCtx = mCtx;
        this.programList = programList;
    }

    @Override
    public SecondStateAdapter.ProgramViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.recyclerview_second_state,parent,false);
        return new SecondStateAdapter.ProgramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SecondStateAdapter.ProgramViewHolder holder , int position) {
        Program program = programList.get(position);

        // desc is the row text and is also sent as the web page title on a tap.
        holder.textView.setText(program.desc);
        // url holds the image address, and htmlurl is the page that opens on a tap.
        Glide.with(mCtx)
                .load(program.url)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return programList.size();
    }

    class ProgramViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{


        TextView textView;
        ImageView imageView;


        public ProgramViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.title);
            imageView = itemView.findViewById(R.id.imageView);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            int position = getAdapterPosition();
            // The guard stops a tap during a pending layout or a removal from reading index -1.
            if (position == RecyclerView.NO_POSITION) return;
            Program program = programList.get(position);

            Intent intent = new Intent(mCtx, WebViewActivity.class);
            // The extra key "url" carries htmlurl, not the image url bound above.
            intent.putExtra("url",program.htmlurl);
            intent.putExtra("title",program.desc);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when mCtx is an application or
            // service context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mCtx.startActivity(intent);

        }
    }
}
