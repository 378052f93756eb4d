package com.tool.newtool182.ui.article;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import com.jylx.mfxzs.R;
import com.tool.newtool182.AppTestBase;
import com.tool.newtool182.dao.DatabaseManager;
import com.tool.newtool182.entitys.ArticleEntity.ContentBean;
import com.tool.newtool182.entitys.ListContentConvert;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ArticleScreensTest extends AppTestBase {
    final Context app = RuntimeEnvironment.getApplication();
    static final String IMG = "http://example.com/i.png";

    void add(String kind, String title, String synopsis, String img, String... ct) throws Exception {
        List<ContentBean> list = new ArrayList<>();
        for (int i = 0; i < ct.length; i += 2) {
            ContentBean b = new ContentBean();
            b.setType(ct[i]);
            b.setCt(ct[i + 1]);
            list.add(b);
        }
        ContentValues v = new ContentValues();
        v.put("type", 0);
        v.put("kind", kind);
        v.put("title", title);
        v.put("synopsis", synopsis);
        v.put("imgUrl", img);
        v.put("content", new ListContentConvert().converter(list));
        Field f = DatabaseManager.class.getDeclaredField("db");
        f.setAccessible(true);
        ((RoomDatabase) f.get(DatabaseManager.getInstance(app))).getOpenHelper().getWritableDatabase().insert("ArticleEntity", 0, v);
    }

    @Before
    public void data() throws Exception {
        add("k", "文一", "摘要", IMG, "0", "段一", "1", IMG, "2", IMG, "0", "段二");
        add("k", "文二", null, null, "0", "甲", "1", IMG, "0", "乙", "0", "丙");
        add("o", "别", null, null, "0", "甲");
    }

    Activity host() {
        return start(ArticleSearchActivity.class, new Intent(app, ArticleSearchActivity.class));
    }

    static RecyclerView rv(View root) {
        RecyclerView rv = root.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static int img(RecyclerView rv, int row) {
        return rv.getChildAt(row).findViewById(R.id.iv).getVisibility();
    }

    /** T text, F full-width image, W image of its own size. */
    static String shape(Activity d) {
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
        ArticleListActivity.start(h, "k", "标题", 0);
        ArticleListActivity a = next(h);
        RecyclerView rv = rv(a.findViewById(android.R.id.content));
        assertEquals(asList("标题", "文一", "摘要", "文二", "甲\n乙\n"), texts(a.findViewById(android.R.id.content)));
        assertEquals(asList(View.VISIBLE, View.VISIBLE), asList(img(rv, 0), img(rv, 1)));
        rv.getChildAt(1).performClick();
        Activity d = next(a);
        assertEquals(asList("文二", "文二", "甲", "乙", "丙"), texts(d.findViewById(android.R.id.content)));
        assertEquals("TTFTT", shape(d));
        a.findViewById(R.id.iv_title_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void detailWithType1() throws Exception {
        Activity h = host();
        ArticleListActivity.start(h, "k", "标题", 1);
        ArticleListActivity a = next(h);
        RecyclerView rv = rv(a.findViewById(android.R.id.content));
        assertEquals(View.GONE, img(rv, 0));
        rv.getChildAt(0).performClick();
        Activity d = next(a);
        assertEquals(asList("文一", "文一", "段一", "段二"), texts(d.findViewById(android.R.id.content)));
        assertEquals("TWTWWT", shape(d));
    }

    @Test
    public void fragment() throws Exception {
        Activity host = host();
        ArticleListFragment f = ArticleListFragment.newInstance("k", "片");
        ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, f).commitNow();
        idle();
        RecyclerView rv = rv(f.getView());
        assertEquals(asList("片", "文二", "甲\n乙\n", "文一", "摘要"), texts(f.getView()));
        rv.getChildAt(1).performClick();
        Activity d = next(host);
        assertFalse(d.getIntent().hasExtra("type"));
        assertEquals("TFTFFT", shape(d));
    }

    @Test
    public void search() throws Exception {
        Activity h = host();
        ArticleSearchActivity.start(h, null, null, 1);
        ArticleSearchActivity s = next(h);
        EditText et = s.findViewById(R.id.et_search);
        enter(et);
        assertEquals("请输入关键词搜索", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = rv(s.findViewById(android.R.id.content));
        assertEquals(0, rv.getAdapter().getItemCount());
        et.setText("甲");
        enter(et);
        rv = rv(s.findViewById(android.R.id.content));
        assertEquals(new HashSet<>(asList("文二", "甲\n乙\n", "别", "甲\n")), new HashSet<>(texts(rv)));
        s.findViewById(R.id.iv_clear).performClick();
        assertEquals("", et.getText().toString());
        rv.getChildAt(0).performClick();
        assertFalse(next(s).getIntent().hasExtra("type"));
    }

    static void enter(View et) {
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }
}
