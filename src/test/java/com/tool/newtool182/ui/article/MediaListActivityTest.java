/*
 * Covers the video list screen in its default all-videos mode and in favourites mode (extra "type"
 * set to 1). It seeds videos and reuses the layout and text helpers from VideoPlayActivityTest.
 * The favourites test keeps an ActivityController so it can pause and resume the screen and check
 * that it reloads.
 */
package com.tool.newtool182.ui.article;

import static com.tool.newtool182.ui.article.VideoPlayActivityTest.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.mfxzs.R;
import com.tool.newtool182.AppTestBase;
import com.tool.newtool182.entitys.MediaEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class MediaListActivityTest extends AppTestBase {
    @Test
    public void allVideosInThreeColumns() throws Exception {
        add(8);
        MediaListActivity a = start(MediaListActivity.class, new Intent());
        RecyclerView rv = rv(a);
        assertEquals("热门教程", text(a, R.id.tv_title));
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(8, rv.getAdapter().getItemCount());
        // The seeded names run v0 to v7 in query order, so the third cell opens v2.
        rv.getChildAt(2).performClick();
        assertEquals("v2", text(next(a), R.id.tv_title));
    }

    @Test
    public void favouritesReloadAndClearAfterConfirm() throws Exception {
        List<MediaEntity> l = add(3);
        for (int i = 0; i < 2; i++) { l.get(i).setCollect(true); dao().update(l.get(i)); }
        ActivityController<MediaListActivity> c = Robolectric.buildActivity(MediaListActivity.class, new Intent().putExtra("type", 1)).setup();
        idle();
        MediaListActivity a = c.get();
        assertEquals(List.of("我的收藏", "清空"), List.of(text(a, R.id.tv_title), text(a, R.id.tv_title_right)));
        assertEquals(2, rv(a).getAdapter().getItemCount());
        rv(a).getChildAt(0).performClick();
        // Un-collects the first favourite in the player. The pause and resume that follow make the
        // list reload, leaving one row.
        next(a).findViewById(R.id.tv_collect).performClick();
        c.pause().resume();
        idle();
        assertEquals(1, rv(a).getAdapter().getItemCount());
        // b takes the values -2 (DialogInterface.BUTTON_NEGATIVE) and then -1 (BUTTON_POSITIVE).
        // The expected count -1 - b is therefore 1 after cancel and 0 after confirm.
        for (int b = -2; b <= -1; b++) { // cancel keeps one, confirm clears
            a.findViewById(R.id.tv_title_right).performClick();
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(b).performClick();
            idle();
            assertEquals(-1 - b, dao().queryCollected().size());
        }
        // Once the list is empty, it has no rows and the empty-data text is shown.
        assertEquals(0, rv(a).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_data_empty).getVisibility());
    }
}
