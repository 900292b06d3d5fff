/*
 * Starts MainActivity through Robolectric's full activity setup. It then runs the main looper
 * repeatedly until the pager's first page shows a list with more than two rows, or until 30
 * seconds pass. The toolbar title, each tab label and every non-empty text in that list are
 * printed, and the whole window is drawn into a PNG. Nothing is asserted, so the test passes on
 * whatever appears.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evlanix.massreadings.MainActivity;
import com.evlanix.massreadings.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of starting the app, as Android would under Robolectric: MyApplication from the
 * manifest, then MainActivity, its looper run until the first tab shows its mass. Prints what the
 * first screen shows and saves a screenshot to target/start-screen.png.
 * Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        RecyclerView readings = null;
        // Each pass runs the tasks queued on the main looper, then sleeps 20 ms so work on other
        // threads can post more. When the deadline passes, the loop ends with readings possibly
        // null or short.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            // Child 0 of the pager is searched for R.id.recycler, which finds the first page's
            // list once that page's view is attached.
            readings = ((View) pager.getChildAt(0)).findViewById(R.id.recycler);
            if (readings != null && readings.getChildCount() > 2) {
                break;
            }
        }
        System.out.println("Toolbar: " + activity.getSupportActionBar().getTitle());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab " + i + ": " + tabs.getTabAt(i).getText());
        }
        List<CharSequence> texts = new ArrayList<>();
        if (readings != null) {
            collectTexts(readings, texts);
        }
        for (CharSequence text : texts) {
            System.out.println("  " + text);
        }

        View root = activity.getWindow().getDecorView();
        // Sized to the laid-out decor view; with 411 by 891 dp at xxhdpi's 3 px per dp, that is
        // roughly 1233 by 2673 pixels.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }

    /**
     * Walks depth-first in child order: a TextView with text is added, an empty one is skipped,
     * and a group's children are visited in turn.
     */
    private static void collectTexts(View view, List<CharSequence> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
