/*
 * Drives the timer screen's two touch pads through charging, cancelling, getting ready, timing and
 * saving or deleting a record. The computation scheduler is replaced by a TestScheduler before the
 * activity starts, so timer ticks happen only when wait() advances it. Each pad press or release
 * is a real touch event, followed by idle() so posted work runs. Records end up in the cube record
 * DAO, which the save test reads back.
 */
package com.tool.newtool182.ui.cube;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jylx.mfxzs.R;
import com.tool.newtool182.AppTestBase;
import com.tool.newtool182.dao.DatabaseManager;
import com.tool.newtool182.databinding.LayoutTouchViewBinding;
import com.tool.newtool182.entitys.CubeRecordEntity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TheClockActivityTest extends AppTestBase {
    private final TestScheduler clock = new TestScheduler();
    private TheClockActivity a;

    private void setUp() {
        // Must come before start so the activity's timers use the test clock; tearDownApp's reset
        // removes it again.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        a = start(TheClockActivity.class, null);
    }

    private void pad(int id, boolean down) {
        View v = a.findViewById(id);
        // Gives the pad bounds so a touch at (5, 5) lands inside it. Action 0 is ACTION_DOWN and 1
        // is ACTION_UP.
        v.layout(0, 0, 100, 100);
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, down ? 0 : 1, 5, 5, 0));
        idle();
    }

    private void both(boolean d) { pad(R.id.iv_01, d); pad(R.id.iv_02, d); }

    private void wait(int ms) { clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS); idle(); }

    private String text(int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    private void hint(int res) { assertEquals(a.getString(res), text(R.id.tv_hint)); }

    @Test
    public void chargeThenCancelOrReady() {
        setUp();
        both(true);
        hint(R.string.clock_hint_02);
        wait(500);
        assertEquals(480, ((ProgressBar) a.findViewById(R.id.progress_bar)).getProgress());
        // Releasing a pad before charging ends cancels: the hint returns to 01 and the progress
        // bar hides. Pressing it again while the other pad is still held and waiting 1000 ms
        // reaches the ready hint 03.
        pad(R.id.iv_02, false);
        wait(1000);
        hint(R.string.clock_hint_01);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.progress_bar).getVisibility());
        pad(R.id.iv_02, true);
        wait(1000);
        hint(R.string.clock_hint_03);
    }

    @Test
    public void timeSaveAndDelete() {
        setUp();
        // Two rounds are run: one is timed for 1005 ms and saved, the other for 20 ms and deleted.
        for (boolean save : new boolean[] {true, false}) {
            both(true);
            wait(1000);
            // After a full 1000 ms charge, lifting pad 1 starts timing.
            pad(R.id.iv_01, false);
            hint(R.string.clock_hint_04);
            wait(save ? 1005 : 20);
            assertEquals(save ? "00:01:005" : "00:00:020", text(R.id.tv_time));
            // Pressing pad 1 again stops the timer. After both pads are released, the record panel
            // replaces pad 1.
            pad(R.id.iv_01, true);
            both(false);
            wait(100);
            assertEquals(View.INVISIBLE, a.findViewById(R.id.iv_01).getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(R.id.ll_record).getVisibility());
            a.findViewById(save ? R.id.iv_save : R.id.iv_delete).performClick();
            assertEquals("保存记录成功", ShadowToast.getTextOfLatestToast());
            assertEquals("00:00:000", text(R.id.tv_time));
            assertEquals(View.VISIBLE, a.findViewById(R.id.iv_02).getVisibility());
        }
        // The delete round still stored a record, marked not completed, so both rounds appear in
        // ascending time order.
        List<CubeRecordEntity> r = DatabaseManager.getInstance(RuntimeEnvironment.getApplication())
                .getCubeRecordEntityDao().findAllByTimeAsc();
        assertEquals(2, r.size());
        assertEquals(20, r.get(0).getTime());
        assertFalse(r.get(0).isCompleted());
        assertEquals(1005, r.get(1).getTime());
        assertTrue(r.get(1).isCompleted());
    }

    @Test
    public void titleRightOpensRecords() throws Exception {
        setUp();
        assertEquals("历史记录", text(R.id.tv_title_right));
        a.findViewById(R.id.tv_title_right).performClick();
        assertTrue(next(a) instanceof CubeRecordListActivity);
    }

    @Test
    public void touchViewBindingPassesItsListener() {
        setUp();
        LayoutTouchViewBinding b = LayoutTouchViewBinding.inflate(a.getLayoutInflater());
        int[] clicks = {0};
        // Checks that a listener set on the binding reaches the root view's click handling.
        b.setOnClickListener(v -> clicks[0]++);
        b.executePendingBindings();
        assertTrue(b.getRoot().performClick());
        assertEquals(1, clicks[0]);
    }
}
