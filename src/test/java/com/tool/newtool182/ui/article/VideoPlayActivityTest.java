/*
 * Tests the video player screen and also provides static helpers that MediaListActivityTest
 * imports. add() stores videos and passes each stored entity to open(). open() registers the video
 * URL with ShadowMediaPlayer and builds the "data" intent, so it must run for any entity before a
 * player loads it. player() advances the main looper by one second so the player can move from
 * preparing to playing before its state is read. The tests cover the home grid into the player,
 * the related list, collecting across restarts, and back and lifecycle handling.
 */
package com.tool.newtool182.ui.article;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.mfxzs.R;
import com.tool.newtool182.AppTestBase;
import com.tool.newtool182.dao.DatabaseManager;
import com.tool.newtool182.dao.MediaEntityDao;
import com.tool.newtool182.entitys.MediaEntity;
import com.tool.newtool182.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoPlayActivityTest extends AppTestBase {
    /**
     * Looked up on each call, because AppTestBase clears the DatabaseManager singleton before
     * every test.
     */
    static MediaEntityDao dao() { return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getMediaEntityDao(); }

    /** n videos in the database, each playable. */
    static List<MediaEntity> add(int n) {
        List<MediaEntity> l = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            MediaEntity e = new MediaEntity();
            e.setName("v" + i);
            e.setVideoUrl("https://example.com/" + i + ".mp4");
            l.add(e);
        }
        dao().insert(l);
        // The list that is returned and registered is the stored rows read back by queryAll, not
        // the objects that were built.
        l = dao().queryAll();
        l.forEach(VideoPlayActivityTest::open);
        return l;
    }

    static Intent open(MediaEntity e) {
        // MediaInfo(60000, 0) sets a 60000 ms duration and no preparation delay, so preparing
        // finishes as soon as the looper runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(e.getVideoUrl()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        return new Intent().putExtra("data", e);
    }

    static RecyclerView rv(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    static VideoView player(Activity a) {
        // Runs a second of main-looper time so the asynchronous prepare and start have finished
        // before the view is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a.findViewById(R.id.player);
    }

    @Test
    public void homeItemPlaysWithSixRelated() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        RecyclerView home = rv(main);
        // This is read after MainActivity has started, so it sees the videos the home screen
        // lists; the first stored one fills cell 0.
        MediaEntity first = dao().queryAll().get(0);
        List<String> item = texts(home.getChildAt(0));
        assertEquals(2, ((GridLayoutManager) home.getLayoutManager()).getSpanCount());
        assertTrue(item.get(0).equals(first.getName()) && item.get(1).endsWith("人观看"));
        // Registers the home video's URL, which add() did not do, so the player can prepare it.
        open(first);
        home.getChildAt(0).performClick();
        VideoPlayActivity play = next(main);
        VideoView player = player(play);
        String count = text(play, R.id.tv_watch_count);
        // Removes every non-digit and checks that the watch count lies between 3000 and 8999.
        int n = Integer.parseInt(count.replaceAll("\\D", ""));
        assertTrue(count, count.endsWith("人观看") && n >= 3000 && n <= 8999);
        assertEquals(first.getName(), text(play, R.id.tv_title));
        assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());
        // The lock button's id comes from the controller library, so finding it shows a full
        // controller was attached to the player.
        assertNotNull(player.findViewById(xyz.doikki.videocontroller.R.id.lock));
        assertEquals(6, rv(play).getAdapter().getItemCount());
        // The related videos are database rows, so every URL is registered before one of them is
        // opened.
        dao().queryAll().forEach(VideoPlayActivityTest::open);
        rv(play).getChildAt(1).performClick();
        // Tapping a related video finishes this player and opens a new one titled with that row's
        // name.
        assertTrue(play.isFinishing());
        assertEquals(texts(rv(play).getChildAt(1)).get(0), text(next(play), R.id.tv_title));
    }

    @Test
    public void collectIsStoredAndShownAgain() {
        MediaEntity e = add(1).get(0);
        TextView collect = start(VideoPlayActivity.class, open(e)).findViewById(R.id.tv_collect);
        collect.performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(dao().queryById(e.getId()).isCollect());
        collect = start(VideoPlayActivity.class, open(e)).findViewById(R.id.tv_collect);
        // Index 1 of getCompoundDrawables is the top drawable, which reflects the stored state
        // after a fresh start.
        assertEquals(R.mipmap.ic_collected, shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId());
        collect.performClick();
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(dao().queryById(e.getId()).isCollect());
        assertEquals(R.mipmap.ic_collect, shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId());
    }

    @Test
    public void backLeavesFullScreenFirstAndLeavingReleases() {
        ActivityController<VideoPlayActivity> c = Robolectric.buildActivity(VideoPlayActivity.class, open(add(1).get(0))).setup();
        VideoView player = player(c.get());
        // The first back press leaves full screen and keeps the activity; only the second one
        // finishes it.
        player.startFullScreen();
        c.get().onBackPressed();
        assertFalse(player.isFullScreen() || c.get().isFinishing());
        c.get().onBackPressed();
        assertTrue(c.get().isFinishing());
        c.pause();
        assertEquals(VideoView.STATE_PAUSED, player.getCurrentPlayState());
        // Pausing leaves the player in STATE_PAUSED, and destroying it brings it back to
        // STATE_IDLE.
        c.stop().destroy();
        assertEquals(VideoView.STATE_IDLE, player.getCurrentPlayState());
    }
}
