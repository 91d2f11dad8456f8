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

public class SecondState extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("toolbarTitle"));
        String category = getIntent().getStringExtra("title");
        List<Program> jobsList = new ArrayList<>();
        SecondStateAdapter adapter = new SecondStateAdapter(this, jobsList);
        setContentView(newList(this, adapter));

        FirebaseDatabase.getInstance().getReference(getIntent().getStringExtra("job") + "/" + category)
                .addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    jobsList.add(new Program(child.getKey(), child.child("title").getValue(String.class),
                            child.child("desc").getValue(String.class), child.child("url").getValue(String.class),
                            child.child("htmlurl").getValue(String.class), category));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(SecondState.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    static RecyclerView newList(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
