/*
 * Checks the timing-record list screen: each row's rank, formatted time and date, completion word
 * and rank colour, the two sort toggles, and the empty state with its help dialog. Records are
 * inserted straight through the DAO before the activity starts. rows() lays the list out and joins
 * each row's texts with spaces, so a whole row can be compared as one string.
 */
package com.tool.newtool182.ui.cube;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jylx.mfxzs.R;
import com.tool.newtool182.AppTestBase;
import com.tool.newtool182.dao.DatabaseManager;
import com.tool.newtool182.entitys.CubeRecordEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CubeRecordListActivityTest extends AppTestBase {
    private CubeRecordListActivity a;

    private List<String> rows() {
        RecyclerView rv = a.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        // Only rows that exist after this layout are included; four short rows fit easily in 4000
        // px.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(String.join(" ", texts(rv.getChildAt(i))));
        return out;
    }

    private List<String> tap(int id) { a.findViewById(id).performClick(); idle(); return rows(); }

    @Test
    public void listsAndSorts() {
        // Times and dates are in milliseconds. Each record is marked completed unless its time is
        // 2000.
        long[][] v = {/* time, date */{3000, 2000}, {1000, 3000}, {4000, 1000}, {2000, 4000}};
        for (long[] r : v) {
            CubeRecordEntity e = new CubeRecordEntity();
            e.setTime(r[0]);
            e.setDate(r[1]);
            e.setCompleted(r[0] != 2000);
            DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getCubeRecordEntityDao().insert(e);
        }
        a = start(CubeRecordListActivity.class, null);
        // Formats date 3000, the date of the 1000 ms record, because that record ranks first in
        // the default order by time.
        String d = new SimpleDateFormat("yyyy/MM/dd/ HH:mm:ss").format(3000);
        List<String> r = rows();
        // A row reads rank, then time as mm:ss:SSS, then date, then the completion word; 1000 ms
        // shows as 00:01:000.
        assertEquals("1 00:01:000 " + d + " 完成", r.get(0));
        assertTrue(r.get(1).startsWith("2 00:02:000") && r.get(1).endsWith(" 未完成"));
        RecyclerView rv = a.findViewById(R.id.rv);
        int[] tints = new int[4];
        for (int i = 0; i < 4; i++)
            tints[i] = rv.getChildAt(i).findViewById(R.id.tv_rank).getBackgroundTintList().getDefaultColor();
        assertArrayEquals(new int[] {0xFF2583FD, 0x602583FD, 0x402583FD, 0xFFA1A1A1}, tints);
        assertEquals(View.GONE, a.findViewById(R.id.tv_data_empty).getVisibility());
        // iv_01 sorts by date: the first tap sorts ascending (dates 1000 to 4000 give times 4, 3,
        // 1, 2 s) and the second descending. iv_02 sorts by time: first descending, then
        // ascending.
        assertEquals(Arrays.asList(4, 3, 1, 2), order(tap(R.id.iv_01)));
        assertEquals(Arrays.asList(2, 1, 3, 4), order(tap(R.id.iv_01)));
        assertEquals(Arrays.asList(4, 3, 2, 1), order(tap(R.id.iv_02)));
        assertEquals(Arrays.asList(1, 2, 3, 4), order(tap(R.id.iv_02)));
    }

    private static List<Integer> order(List<String> rows) {
        List<Integer> out = new ArrayList<>();
        // Character 6 of "1 00:01:000" is the ones digit of the seconds. This works only for
        // single-digit ranks and times under 10 s.
        for (String s : rows) out.add(s.charAt(6) - '0');
        return out;
    }

    @Test
    public void emptyAndDialog() {
        a = start(CubeRecordListActivity.class, null);
        // With no records, the empty-data text shows. The title's right icon then opens a help
        // dialog, which tv_confirm closes.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_data_empty).getVisibility());
        tap(R.id.iv_title_right);
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg.isShowing());
        assertTrue(texts(dlg.getWindow().getDecorView()).contains("说明"));
        dlg.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertFalse(dlg.isShowing());
    }
}
