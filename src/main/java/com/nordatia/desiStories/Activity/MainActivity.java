package com.nordatia.desiStories.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.nordatia.desiStories.Adapter.CAdapter;
import com.nordatia.desiStories.Adapter.EnglishAdapter;
import com.nordatia.desiStories.Model.Category;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        List<Category> hindiList = new ArrayList<>();
        showList(layout, "HindiCategories", hindiList, new CAdapter(this, hindiList));
        List<Category> englishList = new ArrayList<>();
        showList(layout, "EnglishCategories", englishList, new EnglishAdapter(this, englishList));
        setContentView(layout);
    }

    private void showList(LinearLayout layout, String node, List<Category> cList, RecyclerView.Adapter<?> adapter) {
        layout.addView(SecondState.newList(this, adapter), new LinearLayout.LayoutParams(-1, 0, 1));
        FirebaseDatabase.getInstance().getReference(node).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    cList.add(new Category(child.child("name").getValue(String.class),
                            child.child("desc").getValue(String.class), child.child("thumb").getValue(String.class)));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
