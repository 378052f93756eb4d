/*
 * Exercises MainActivity's four tabs under Robolectric and holds the view helpers that LaunchTest
 * imports. main stores privacy consent as given and then starts MainActivity. on checks a tab's
 * radio button, calls idle and then looks the target view up across the whole activity. opens
 * clicks that view and compares the class of the next started activity. The tests cover page
 * switching, the screens each tab opens, the stored personalisation switch, the about screen,
 * feedback, and the terms and privacy pages.
 */
package com.tool.newtool182.ui.mime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import com.jylx.mfxzs.R;
import com.tool.newtool182.AppTestBase;
import com.example.cube.rubixcube.RubixCubeActivity;
import com.tool.newtool182.common.App;
import com.tool.newtool182.ui.cube.*;
import com.tool.newtool182.ui.mime.main.MainActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class TabsTest extends AppTestBase {
    static MainActivity main() {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        return start(MainActivity.class, new Intent());
    }

    /**
     * Gives null if no view with that id is in the activity; the generic return is unchecked, so a
     * wrong view type fails with ClassCastException where the caller assigns it.
     */
    static <T extends View> T on(MainActivity m, int tab, int id) {
        ((RadioButton) m.findViewById(tab)).setChecked(true);
        idle();
        return m.findViewById(id);
    }

    static void opens(MainActivity m, int tab, int id, Class<?> c) {
        on(m, tab, id).performClick();
        // getNextStartedActivity takes the next start request not yet read, so several opens calls
        // on one activity check their clicks in turn; if nothing was started it gives null and
        // this line throws NullPointerException.
        assertEquals(c.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabButtonsSwitchPages() {
        MainActivity m = main();
        // Pairs each tab with a view on its page; the expected page index is (i + 1) % 4, so
        // rb_two is page 1, rb_three 2, rb_my 3, and rb_one, checked last, is page 0.
        int[] rbs = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        int[] views = {R.id.ll_01, R.id.iv_01, R.id.st_gxh, R.id.cl_01};
        for (int i = 0; i < 4; i++) {
            View v = on(m, rbs[i], views[i]);
            assertEquals((i + 1) % 4, ((androidx.viewpager2.widget.ViewPager2) m.findViewById(R.id.main_page)).getCurrentItem());
            // True means the view has some visible area on screen, so the page is actually shown
            // and not only selected.
            assertTrue(v.getGlobalVisibleRect(new android.graphics.Rect()));
        }
        // Here the tab's own radio button is clicked while its tab is already selected, and it is
        // expected to start TheClockActivity.
        opens(m, R.id.rb_two, R.id.rb_two, TheClockActivity.class);
    }

    @Test
    public void tabsOpenTheirScreens() {
        MainActivity m = main();
        opens(m, R.id.rb_one, R.id.cl_01, CubeSolverActivity.class);
        opens(m, R.id.rb_one, R.id.cl_02, CubeSolver2Activity.class);
        opens(m, R.id.rb_two, R.id.ll_01, TheClockActivity.class);
        opens(m, R.id.rb_two, R.id.ll_02, CubeRecordListActivity.class);
        opens(m, R.id.rb_three, R.id.iv_01, RubixCubeActivity.class);
        // Both the image and the background view on tab three are expected to lead to the same
        // cube screen.
        opens(m, R.id.rb_three, R.id.v_bg, RubixCubeActivity.class);
    }

    @Test
    public void personalisedSwitchIsStored() {
        // The switch must start on. After the click, a fresh MainActivity from a second main()
        // call must show it off, so the value outlives the activity.
        Switch s = on(main(), R.id.rb_my, R.id.st_gxh);
        assertTrue(s.isChecked());
        s.performClick();
        assertFalse(((Switch) on(main(), R.id.rb_my, R.id.st_gxh)).isChecked());
    }

    @Test
    public void aboutShowsNameAndVersion() throws Exception {
        MainActivity m = main();
        on(m, R.id.rb_my, R.id.ll_mine_about_us).performClick();
        Activity about = next(m);
        // The whole text list must equal one entry: the app name, a newline and version 1.0, so
        // any extra text on the about screen fails this check.
        assertEquals("[" + about.getString(R.string.app_name) + "\n版本 1.0]", texts(about.getWindow().getDecorView()).toString());
    }

    @Test
    public void feedbackNeedsTextThenThanks() throws Exception {
        MainActivity m = main();
        on(m, R.id.rb_my, R.id.ll_mine_message).performClick();
        Activity fb = next(m);
        View root = fb.findViewById(android.R.id.content);
        Button send = find(root, Button.class);
        // An empty submit must keep the feedback screen open and show the prompt toast; only after
        // text is entered does submit thank the user and finish.
        send.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(fb.isFinishing());
        find(root, EditText.class).setText("好用");
        send.performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(fb.isFinishing());
    }

    @Test
    public void termsAndPrivacyShowTheirPages() throws Exception {
        MainActivity m = main();
        on(m, R.id.rb_my, R.id.ll_mine_tiaokuan).performClick();
        assertPage(next(m), "用户协议", App.TERMS_URL);
        on(m, R.id.rb_my, R.id.ll_mine_yinsi).performClick();
        Activity p = next(m);
        assertPage(p, "隐私政策", App.PRIVACY_URL);
        // The privacy page's intent must also carry App.CHANNEL under channelType.
        assertEquals(App.CHANNEL, p.getIntent().getStringExtra("channelType"));
    }

    /**
     * Checks a page screen by its visible title text and by the URL that the Robolectric shadow
     * recorded for the first WebView found.
     */
    static void assertPage(Activity a, String title, String url) {
        View root = a.getWindow().getDecorView();
        assertTrue(texts(root).contains(title));
        assertEquals(url, shadowOf(find(root, WebView.class)).getLastLoadedUrl());
    }

    /**
     * Depth-first search in child order that returns v itself when it matches, otherwise the first
     * matching descendant, or null when there is none. For a dialog whose title precedes its
     * message, a TextView search yields the title.
     */
    @SuppressWarnings("unchecked")
    static <T> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return (T) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T t = find(((android.view.ViewGroup) v).getChildAt(i), c);
                if (t != null) return t;
            }
        return null;
    }
}
