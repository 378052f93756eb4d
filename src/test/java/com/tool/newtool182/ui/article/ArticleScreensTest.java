/*
 * Drives the article list, article detail, embedded list fragment and search screens under
 * Robolectric, checking what each shows and where a tap leads. Each test first starts MainActivity
 * through host(), so the article table holds the shipped rows before any list screen queries it. A
 * screen is then reached by reading the intent the previous screen asked Android to start with
 * next(), so the extras it carries can be checked. rv() lays a RecyclerView out before rows are
 * read or clicked, and shape() reduces a detail body to a letter string so its image layout can be
 * compared as text.
 */
package com.tool.newtool182.ui.article;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jylx.mfxzs.R;
import com.tool.newtool182.AppTestBase;
import com.tool.newtool182.dao.DatabaseManager;
import com.tool.newtool182.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;

public class ArticleScreensTest extends AppTestBase {
    /**
     * Application context for the direct DAO count at the end of fragmentAndSecondStart.
     */
    final Context app = RuntimeEnvironment.getApplication();

    /** The main screen, whose first start imports the shipped articles. */
    Activity host() {
        return start(MainActivity.class, new Intent());
    }

    /**
     * A RecyclerView only has child rows after layout. Measuring and laying it out in a 1080 by
     * 4000 box creates enough rows for getChildAt to reach the ones the tests read or click.
     */
    static RecyclerView rv(View root) {
        RecyclerView rv = root.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /**
     * Child index equals adapter position here only because the list was just laid out from the
     * top and never scrolled.
     */
    static int img(RecyclerView rv, int row) {
        return rv.getChildAt(row).findViewById(R.id.iv).getVisibility();
    }

    /** T text, F full-width image, W image of its own size. */
    static String shape(Activity d) {
        // An ImageView whose width is MATCH_PARENT (-1) gives F, any other ImageView gives W, and
        // every other child gives T. For example, "TTTFT" is three texts, a full-width image, then
        // one more text.
        ViewGroup ll = d.findViewById(R.id.ll_content);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < ll.getChildCount(); i++) {
            View c = ll.getChildAt(i);
            s.append(c instanceof ImageView ? (c.getLayoutParams().width == -1 ? "F" : "W") : "T");
        }
        return s.toString();
    }

    @Test
    public void list() throws Exception {
        Activity h = host();
        ArticleListActivity.start(h, "mofang", "魔方攻略", 0);
        ArticleListActivity a = next(h);
        RecyclerView rv = rv(a.findViewById(android.R.id.content));
        List<String> t = texts(a.findViewById(android.R.id.content));
        // t starts with the screen title, and then each row adds its title and its summary. Row
        // titles therefore sit at indexes 1, 3 and 5, and the second row's summary sits at index
        // 4.
        assertEquals(asList("魔方攻略", "认识三阶魔方", "转动记号", "层先法入门"), asList(t.get(0), t.get(1), t.get(3), t.get(5)));
        // With type 0, the first two rows show their image and the third hides it.
        assertEquals(asList(View.VISIBLE, View.VISIBLE, View.GONE), asList(img(rv, 0), img(rv, 1), img(rv, 2)));
        rv.getChildAt(1).performClick();
        Activity d = next(a);
        List<String> dt = texts(d.findViewById(android.R.id.content));
        // The detail shows the article title twice, once in the bar and once as the heading of the
        // body.
        assertEquals(asList("转动记号", "转动记号"), dt.subList(0, 2));
        // The list summary begins with the detail's first two paragraphs joined by a newline.
        assertTrue(dt.get(2).startsWith("R、U、F") && t.get(4).startsWith(dt.get(2) + "\n" + dt.get(3)));
        assertEquals("TTTFT", shape(d));
        a.findViewById(R.id.iv_title_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void detailWithType1() throws Exception {
        Activity h = host();
        // Type 1 changes both screens: the first row hides its image, and the detail sizes its
        // images to themselves (W) instead of full width.
        ArticleListActivity.start(h, "mofang", "魔方攻略", 1);
        ArticleListActivity a = next(h);
        RecyclerView rv = rv(a.findViewById(android.R.id.content));
        assertEquals(View.GONE, img(rv, 0));
        rv.getChildAt(0).performClick();
        assertEquals("TWTWT", shape(next(a)));
    }

    @Test
    public void fragmentAndSecondStart() throws Exception {
        Activity host = host();
        // The fragment goes into the main screen's content view. commitNow and then idle() let its
        // view and data load before the list is read.
        ArticleListFragment f = ArticleListFragment.newInstance("jiqiao", "片");
        ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, f).commitNow();
        idle();
        RecyclerView rv = rv(f.getView());
        // The "jiqiao" category holds two articles, and the header shows the title passed to
        // newInstance.
        assertEquals(asList("片", "魔方的保养", "清洁和润滑让转动更顺手。", "计时练习", "每次还原都记下用时，看得见进步。"), texts(f.getView()));
        rv.getChildAt(0).performClick();
        Activity d = next(host);
        // The detail opened from the fragment carries no "type" extra, and its images are still
        // full width (F).
        assertFalse(d.getIntent().hasExtra("type"));
        assertEquals("TFTT", shape(d));
        // Starting the main screen a second time must not import again, so the table still holds
        // five articles.
        host();
        assertEquals(5, DatabaseManager.getInstance(app).getArticleEntityDao().query("").size());
    }

    /**
     * Types the keyword, presses Enter, and returns the texts of the laid-out result list.
     */
    List<String> search(ArticleSearchActivity s, String keyword) {
        EditText et = s.findViewById(R.id.et_search);
        et.setText(keyword);
        enter(et);
        return texts(rv(s.findViewById(android.R.id.content)));
    }

    @Test
    public void search() throws Exception {
        Activity h = host();
        ArticleSearchActivity.start(h, null, null, 1);
        ArticleSearchActivity s = next(h);
        // An empty keyword gives no rows and a toast.
        assertEquals(asList(), search(s, ""));
        assertEquals("请输入关键词搜索", ShadowToast.getTextOfLatestToast());
        // A word found in no article returns an empty list.
        assertEquals(asList(), search(s, "type"));
        // Sets are compared because the order of the results is not part of the check.
        assertEquals(new HashSet<>(asList("认识三阶魔方", "中心块、棱块和角块各在哪里，各有什么用。", "魔方的保养", "清洁和润滑让转动更顺手。")),
                new HashSet<>(search(s, "魔方")));
        // Clearing empties only the field; the earlier results stay in the list, so row 0 can
        // still be tapped.
        s.findViewById(R.id.iv_clear).performClick();
        assertEquals("", ((EditText) s.findViewById(R.id.et_search)).getText().toString());
        rv(s.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(next(s).getIntent().hasExtra("type"));
    }

    /**
     * Sends a full down and up pair, as a real key press does, then runs the main-looper work that
     * the Enter handler posted.
     */
    static void enter(View et) {
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }
}
