/*
 * Robolectric check of app start. It resolves the launcher activity from the manifest, starts it,
 * clicks through its dialog, then lays out MainActivity's list and asserts it has items. start,
 * next, idle and texts are inherited from AppTestBase; click walks a view tree and clicks each
 * matching TextView.
 */
package com.tool.newtool182;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jylx.mfxzs.R;
import com.tool.newtool182.ui.mime.launcher.LauncherActivity;
import com.tool.newtool182.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The README's start command: opens the launcher as Android would, agrees, and prints each screen. */
public class AppStartTest extends AppTestBase {
    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Limiting the query to this package means exactly one launcher entry should match.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, found.size());
        launch.setClassName(app, found.get(0).activityInfo.name);
        LauncherActivity launcher = start(LauncherActivity.class, launch);

        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        List<String> dialogTexts = texts(consent.getWindow().getDecorView());
        System.out.println("Launcher shows a dialog: " + dialogTexts);
        click(consent.getWindow().getDecorView(), "同意");

        MainActivity main = next(launcher);
        idle();
        System.out.println("MainActivity tabs: " + texts((View) main.findViewById(R.id.rb_one).getParent()));
        RecyclerView rv = main.findViewById(R.id.rv);
        // Nothing lays the list out in this test, so it is measured and laid out by hand in a 1080
        // x 4000 box; RecyclerView creates child views only during layout.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        System.out.println("Home list: " + texts(rv));
        assertTrue(rv.getAdapter().getItemCount() > 0);
    }

    /**
     * Searches depth-first: a matching TextView, Buttons included, is clicked and idle runs, and
     * any ViewGroup has all its children searched. Every match is clicked, and no match means no
     * click.
     */
    static void click(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            root.performClick();
            idle();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) click(((ViewGroup) root).getChildAt(i), text);
        }
    }
}
