/*
 * Builds the start screen as a vertical layout split evenly between two lists: Hindi categories
 * read from the HindiCategories node and shown through CAdapter, and English ones from
 * EnglishCategories through EnglishAdapter. Each list starts empty and is filled by
 * SecondState.newList once the database answers.
 */
package com.nordatia.desiStories.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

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
        // The same list goes to the adapter and to newList, which appends to it, so the adapter
        // sees the loaded rows.
        List<Category> hindiList = new ArrayList<>();
        showList(layout, "HindiCategories", hindiList, new CAdapter(this, hindiList));
        List<Category> englishList = new ArrayList<>();
        showList(layout, "EnglishCategories", englishList, new EnglishAdapter(this, englishList));
        setContentView(layout);
    }

    private void showList(LinearLayout layout, String node, List<Category> cList, RecyclerView.Adapter<?> adapter) {
        // Height 0 with weight 1 gives each list half the height; a missing name, desc or thumb
        // field becomes null in the Category.
        layout.addView(SecondState.newList(this, node, cList, adapter, child -> new Category(
                (String) child.child("name").getValue(), (String) child.child("desc").getValue(),
                (String) child.child("thumb").getValue())),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    }
}
