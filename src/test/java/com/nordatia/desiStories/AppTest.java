/*
 * Drives the app under Robolectric against the stubbed database. It launches MainActivity, taps
 * the second row of a category list and then the second story row, checking the titles, row text,
 * loaded thumbnails and the URL the WebView loads. launch builds an activity and idles the main
 * looper, so the posted database read runs before any view is inspected. A separate test points
 * the stub at a missing file and expects the error toast.
 */
package com.nordatia.desiStories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatia.desiStories.Activity.MainActivity;
import com.nordatia.desiStories.Activity.SecondState;
import com.nordatia.desiStories.Activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.locks.LockSupport;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void start() {
        // Prints the text of each row in both lists and asserts nothing.
        ViewGroup lists = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        for (int i = 0; i < 2; i++) {
            ViewGroup list = (ViewGroup) lists.getChildAt(i);
            for (int row = 0; row < list.getChildCount(); row++) {
                System.out.println(((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(1)).getText());
            }
        }
    }

    @Test
    public void hindiCategoryToStoryPage() {
        openStoryPage(0, "\u0939\u093e\u0938\u094d\u092f", "\u0932\u094b\u092e\u0921\u093c\u0940", "https://example.org/lomdi");
    }

    @Test
    public void englishCategoryToStoryPage() {
        openStoryPage(1, "Funny", "The Dog", "https://example.org/dog");
    }

    private void openStoryPage(int list, String category, String story, String url) {
        ViewGroup stories = tapSecondRow((RecyclerView) launch(MainActivity.class, null).getChildAt(list), category, SecondState.class);
        assertEquals(category, ((Activity) stories.getContext()).getTitle());
        WebView webView = (WebView) tapSecondRow((RecyclerView) stories, story, WebViewActivity.class);
        assertEquals(story, ((Activity) webView.getContext()).getTitle());
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void unreadableDatabase() {
        // The property redirects the stub's file read, and it can be cleared right after launch
        // because the read already ran while launch idled the looper.
        System.setProperty("firebase.database", "missing.json");
        launch(SecondState.class, null);
        System.clearProperty("firebase.database");
        // The stub passes the exception text as the error message, and that text names the file,
        // so the toast contains missing.json.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.json"));
    }

    private static ViewGroup launch(Class<? extends Activity> type, Intent intent) {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the read that DatabaseReference posted to the main looper, so the lists are filled
        // before this returns.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first content view: MainActivity's layout, or the RecyclerView or WebView of
        // the other activities.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static ViewGroup tapSecondRow(RecyclerView list, String text, Class<? extends Activity> next) {
        list.getAdapter().notifyDataSetChanged();
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        ViewGroup row = (ViewGroup) list.getChildAt(1);
        assertEquals(text, ((TextView) row.getChildAt(1)).getText().toString());
        ImageView image = (ImageView) row.getChildAt(0);
        // Waits up to 100 rounds of 20 ms, about 2 seconds, and idles the looper each round until
        // the thumbnail arrives asynchronously.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            LockSupport.parkNanos(20000000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(image.getDrawable() != null);
        row.performClick();
        // Reads the intent that the click started without running it, checks its target, then
        // launches that activity with it.
        Intent intent = shadowOf((Activity) row.getContext()).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return launch(next, intent);
    }
}
