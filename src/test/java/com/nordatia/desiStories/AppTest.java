package com.nordatia.desiStories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordatia.desiStories.Activity.MainActivity;
import com.nordatia.desiStories.Activity.SecondState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The start: launches the app as the launcher would and prints what both lists show. */
    @Test
    public void start() throws Exception {
        ViewGroup lists = launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.nordatia.desiStories"));
        for (int i = 0; i < 2; i++) {
            ViewGroup list = (ViewGroup) lists.getChildAt(i);
            for (int row = 0; row < list.getChildCount(); row++) {
                System.out.println(((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(1)).getText());
            }
        }
    }

    @Test
    public void hindiCategoryToStoryPage() throws Exception {
        openStoryPage(0, "\u0939\u093e\u0938\u094d\u092f", "\u0932\u094b\u092e\u0921\u093c\u0940", "https://example.org/lomdi");
    }

    @Test
    public void englishCategoryToStoryPage() throws Exception {
        openStoryPage(1, "Funny", "The Dog", "https://example.org/dog");
    }

    /** Taps the second category of a list and then its second story, as a user would. */
    private void openStoryPage(int list, String category, String story, String url) throws Exception {
        ViewGroup lists = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewGroup stories = launch(tapSecondRow(lists.getChildAt(list), category));
        assertEquals(category, ((Activity) stories.getContext()).getTitle());
        WebView webView = (WebView) launch(tapSecondRow(stories, story));
        assertEquals(story, ((Activity) webView.getContext()).getTitle());
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void unreadableDatabase() throws Exception {
        System.setProperty("firebase.database", "missing.json");
        launch(new Intent(RuntimeEnvironment.getApplication(), SecondState.class));
        System.clearProperty("firebase.database");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Can't read missing.json"));
    }

    private static ViewGroup launch(Intent intent) throws Exception {
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static Intent tapSecondRow(Object list, String text) throws Exception {
        assertEquals(2, ((ViewGroup) list).getChildCount());
        ViewGroup row = (ViewGroup) ((ViewGroup) list).getChildAt(1);
        assertEquals(text, ((TextView) row.getChildAt(1)).getText().toString());
        ImageView imageView = (ImageView) row.getChildAt(0);
        for (int i = 0; i < 100 && imageView.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(imageView.getDrawable());
        row.performClick();
        return shadowOf((Activity) row.getContext()).getNextStartedActivity();
    }
}
