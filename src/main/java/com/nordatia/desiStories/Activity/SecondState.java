/*
 * Shows the programs of one category and supplies newList, the helper that fills a RecyclerView
 * from a database node. onCreate joins the job and title intent extras into the node path, so job
 * A and title B read node A/B, and turns each child into a Program with its key, fields and
 * category. newList returns the view at once, and rows appear only after the single asynchronous
 * read answers and the adapter is notified.
 */
package com.nordatia.desiStories.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.nordatia.desiStories.Adapter.SecondStateAdapter;
import com.nordatia.desiStories.Model.Program;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class SecondState extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("toolbarTitle"));
        String category = getIntent().getStringExtra("title");
        List<Program> programList = new ArrayList<>();
        setContentView(newList(this, getIntent().getStringExtra("job") + "/" + category, programList,
                new SecondStateAdapter(this, programList), child -> new Program(child.getKey(),
                        (String) child.child("title").getValue(), (String) child.child("desc").getValue(),
                        (String) child.child("url").getValue(), (String) child.child("htmlurl").getValue(), category)));
    }

    /** Lists through adapter what item makes of each child of node. */
    static <T> RecyclerView newList(Activity activity, String node, List<T> items, RecyclerView.Adapter<?> adapter,
            Function<DataSnapshot, T> item) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // A single-value listener reads the node once and does not follow later changes; its
        // callbacks run on the main thread, so the list and adapter are changed there.
        FirebaseDatabase.getInstance().getReference(node).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node or one with no children skips the loop and leaves the list empty;
                // new items go after any already in the list.
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    items.add(item.apply(child));
                }
                // Without this the RecyclerView keeps the empty state it had when set up, because
                // items changed behind the adapter.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On failure the list stays empty and the error message is shown only in a long
                // toast.
                Toast.makeText(activity, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        // Returned before any data arrives; the caller places it on screen and the rows fill in
        // later.
        return recyclerView;
    }
}
