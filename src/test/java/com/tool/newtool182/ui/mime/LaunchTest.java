/*
 * Drives LauncherActivity's consent dialog under Robolectric. launch starts the activity, dialog
 * asserts that the latest dialog is showing and returns its window's root view, and press clicks a
 * dialog button by its position in the button row. The tests check three paths. Agreeing (position
 * 1) starts MainActivity, finishes the launcher and stores consent, so a second launch opens no
 * new dialog. Declining (position 0) finishes without starting anything or storing consent. The
 * message's two links open the terms and privacy pages while the dialog stays up.
 */
package com.tool.newtool182.ui.mime;

import static com.tool.newtool182.ui.mime.TabsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tool.newtool182.AppTestBase;
import com.tool.newtool182.common.App;
import com.tool.newtool182.ui.mime.launcher.LauncherActivity;
import com.tool.newtool182.ui.mime.main.MainActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTestBase {
    static LauncherActivity launch() {
        return start(LauncherActivity.class, new Intent());
    }

    static View dialog() {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static void press(int i) {
        // The first Button found depth-first gives the row, and the child index picks the button,
        // so reordering the row changes what press(0) and press(1) choose.
        LinearLayout buttons = (LinearLayout) find(dialog(), Button.class).getParent();
        buttons.getChildAt(i).performClick();
        idle();
    }

    @Test
    public void agreeingReachesMainAndIsRemembered() throws Exception {
        LauncherActivity l = launch();
        press(1);
        assertTrue(next(l) instanceof MainActivity);
        assertTrue(l.isFinishing() && SharedPreferencesUtil.getArgeePrivacy(l));
        // Counting shown dialogs before the relaunch lets an equal count afterwards prove that no
        // second dialog appeared.
        int shown = ShadowDialog.getShownDialogs().size();
        l = launch();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), shadowOf(l).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningFinishesTheApp() {
        LauncherActivity l = launch();
        press(0);
        assertTrue(l.isFinishing());
        assertNull(shadowOf(l).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(l));
    }

    @Test
    public void consentLinksOpenTheirPages() throws Exception {
        LauncherActivity l = launch();
        TextView title = find(dialog(), TextView.class);
        // The first TextView found is taken as the title, and the message is expected as the
        // second child of the title's parent.
        Spanned text = (Spanned) ((TextView) ((LinearLayout) title.getParent()).getChildAt(1)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(null);
        assertPage(next(l), "用户协议", App.TERMS_URL);
        links[1].onClick(null);
        assertPage(next(l), "隐私政策", App.PRIVACY_URL);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
