/*
 * Full-screen list of stored articles of one kind, opened through one of the start overloads that
 * pack kind, title and type into the Intent. initView reads those extras, sets the screen title,
 * builds the adapter and then calls getData. getData runs the DAO query on the io scheduler and
 * hands the result to the adapter on the main thread. bindEvent wires the back button and sends a
 * tapped article, together with this screen's type, to the detail screen.
 */
package com.tool.newtool182.ui.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.jylx.mfxzs.R;
import com.tool.newtool182.dao.DatabaseManager;
import com.tool.newtool182.databinding.ActivityArticleListBinding;
import com.tool.newtool182.entitys.ArticleEntity;
import com.tool.newtool182.ui.adapter.ArticleAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.SimplePaddingDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ArticleListActivity extends BaseActivity<ActivityArticleListBinding, BasePresenter> {

    private String kind;
    private String title;
    private int type;
    private ArticleAdapter adapter;

    /**
     * Replaces whatever the adapter shows with the rows for the current kind. kind must already be
     * set by initView before this runs, and any query failure only reaches onError, where it is
     * printed.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ArticleEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ArticleEntity>> emitter) throws Throwable {
                emitter.onNext(DatabaseManager.getInstance(getApplicationContext()).getArticleEntityDao().queryByKind(kind));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ArticleEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<ArticleEntity> articleEntities) {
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

    /**
     * Each overload sets only the extras it takes. The missing ones read back in initView as null
     * for kind and title and 0 for type.
     */
    public static void start(Context context, String kind, String title, int type) {
        Intent starter = new Intent(context, ArticleListActivity.class);
        starter.putExtra("kind", kind);
        starter.putExtra("title", title);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    public static void start(Context context, String kind, String title) {
        Intent starter = new Intent(context, ArticleListActivity.class);
        starter.putExtra("kind", kind);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, ArticleListActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // adapter is only created in initView, so that method has to run before this listener is
        // attached.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ArticleEntity>() {
            @Override
            public void onItemClick(View view, int position, ArticleEntity data) {
                // type is forwarded so the detail screen gets the same mode this list was opened
                // with.
                ArticleDetailActivity.Companion.startWithType(mContext, data, data.getTitle(), type);
            }
        });
    }

    @Override
    public void initView() {
        // Defaults to 0 when the Intent has no type extra, as with the two-argument start.
        type = getIntent().getIntExtra("type", 0);
        kind = getIntent().getStringExtra("kind");
        title = getIntent().getStringExtra("title");
        binding.includeTitleBar.setTitleStr(title);
        // The adapter starts with a null item list and is given type; getData fills it once the
        // query finishes.
        adapter = new ArticleAdapter(this, null, R.layout.item_article, type);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // 16 dp is converted to pixels before the decoration uses it as spacing between rows.
        binding.rv.addItemDecoration(new SimplePaddingDecoration(this, SizeUtils.dp2px(16)));
        binding.rv.setAdapter(adapter);
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_list);
    }
}
