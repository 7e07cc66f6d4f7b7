package net.p4p.arms;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.p4p.arms.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and prints the texts that its first screen shows. Run with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Started " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view.getVisibility() == View.VISIBLE && (!text.isEmpty() || view.getId() != View.NO_ID)) {
            String id = view.getId() != View.NO_ID && view.getId() > 0x7f000000
                    ? view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
