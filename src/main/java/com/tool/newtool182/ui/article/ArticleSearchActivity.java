/*
 * Keyword search over the stored articles. The start overloads pass kind, title and type as
 * extras, and initView reads them and sets up an empty list. Nothing is queried until the user
 * presses Enter in the search box. search() checks the text and calls search(String), which runs
 * the DAO query on the io scheduler, keeps one Disposable so that an older query is dropped, and
 * shows the result on the main thread, shuffled when type is 1. Tapping a result opens the detail
 * screen.
 */
package com.tool.newtool182.ui.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jylx.mfxzs.R;
import com.tool.newtool182.dao.DatabaseManager;
import com.tool.newtool182.databinding.ActivityArticleSearchBinding;
import com.tool.newtool182.entitys.ArticleEntity;
import com.tool.newtool182.ui.adapter.ArticleAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.SimplePaddingDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class ArticleSearchActivity extends BaseActivity<ActivityArticleSearchBinding, BasePresenter> {


    private String kind;
    private String title;
    private int type;
    private ArticleAdapter adapter;
    /**
     * Holds the latest query's subscription; it is null until the first search.
     */
    private Disposable searchDisposable;

    /**
     * Of the extras, only type changes the results here: with type 1 each search's rows are
     * shuffled. Without the extra, type reads 0 and the DAO order is kept.
     */
    public static void start(Context context, String kind, String title, int type) {
        Intent starter = new Intent(context, ArticleSearchActivity.class);
        starter.putExtra("kind", kind);
        starter.putExtra("title", title);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    public static void start(Context context, String kind, String title) {
        Intent starter = new Intent(context, ArticleSearchActivity.class);
        starter.putExtra("kind", kind);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, ArticleSearchActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 回车键抬起时搜索
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    search();
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // Enter itself after the search starts.
                return false;
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ArticleEntity>() {
            @Override
            public void onItemClick(View view, int position, ArticleEntity data) {
                // Results open the detail screen without a type, whatever type this screen was
                // given.
                ArticleDetailActivity.Companion.start(mContext, data, data.getTitle());
            }
        });
    }

    /**
     * An empty box only shows a toast and runs no query, so the current results stay on screen.
     * Any non-empty text, even only spaces, is searched.
     */
    private void search() {
        String text = binding.etSearch.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入关键词搜索");
        } else {
            search(text);
        }
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        kind = getIntent().getStringExtra("kind");
        title = getIntent().getStringExtra("title");
        // The list starts with no items and is filled only by a search.
        binding.rv.setLayoutManager(new LinearLayoutManager(ArticleSearchActivity.this));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(this, SizeUtils.dp2px(16)));
        adapter = new ArticleAdapter(this, null, R.layout.item_article);
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_clear) {
            // Clearing the text does not clear the results or cancel a running query.
            binding.etSearch.setText("");
        } else if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_search);

        // Light status bar icons are set after the layout is in place.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Every call starts a new query on the io scheduler and cancels the one before it, so only the
     * latest keyword's result is handed to addAllAndClear on the main thread.
     */
    private void search(String keyword) {
        Observable.create(new ObservableOnSubscribe<List<ArticleEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ArticleEntity>> emitter) throws Throwable {
                // query(keyword) runs on an io thread; the keyword is captured from this call, so
                // a later search cannot change it.
                emitter.onNext(DatabaseManager.getInstance(getApplicationContext()).getArticleEntityDao().query(keyword));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ArticleEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                if (searchDisposable != null) searchDisposable.dispose();
                searchDisposable = d;
            }

            @Override
            public void onNext(@NonNull List<ArticleEntity> articleEntities) {
                // With type 1 the list is shuffled in place before display, so the same keyword
                // can show a different order each time; other types keep the DAO's order.
                if (type == 1) {
                    Collections.shuffle(articleEntities);
                }
                adapter.addAllAndClear(articleEntities);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
