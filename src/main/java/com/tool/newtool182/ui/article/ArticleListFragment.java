/*
 * Fragment version of the article list for one kind, built through newInstance, which stores kind
 * and title in its arguments. initView reads them back, sets up the RecyclerView and adapter, and
 * then calls getData. getData queries the DAO on the io scheduler and shows the rows on the main
 * thread in reversed order. Tapping an article opens the detail screen without a type.
 */
package com.tool.newtool182.ui.article;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.jylx.mfxzs.R;
import com.tool.newtool182.dao.DatabaseManager;
import com.tool.newtool182.databinding.FragmentArticleListBinding;
import com.tool.newtool182.entitys.ArticleEntity;
import com.tool.newtool182.ui.adapter.ArticleAdapter;
import com.viterbi.common.base.BaseFragment;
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

import java.util.Collections;
import java.util.List;

public class ArticleListFragment extends BaseFragment<FragmentArticleListBinding, BasePresenter> {

    private String kind;
    private String title;
    private int type;
    private ArticleAdapter adapter;

    /**
     * kind comes from the arguments in initView, so getData relies on that having run first; a
     * failed query is only printed in onError.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ArticleEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ArticleEntity>> emitter) throws Throwable {
                emitter.onNext(DatabaseManager.getInstance(requireContext().getApplicationContext()).getArticleEntityDao().queryByKind(kind));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ArticleEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<ArticleEntity> articleEntities) {
                // Reversing in place flips the DAO's order before display, so the row the query
                // returns last is shown first: rows A, B, C show as C, B, A.
                Collections.reverse(articleEntities);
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
     * Only kind and title are put in the arguments, so for fragments made here the type read in
     * initView falls back to 0.
     */
    public static ArticleListFragment newInstance(String kind, String title) {
        Bundle args = new Bundle();
        args.putString("kind", kind);
        args.putString("title", title);
        ArticleListFragment fragment = new ArticleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindEvent() {
        // Click handling is bound to the layout, though onClickCallback here takes no action.
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ArticleEntity>() {
            @Override
            public void onItemClick(View view, int position, ArticleEntity data) {
                ArticleDetailActivity.Companion.start(mContext, data, data.getTitle());
            }
        });
    }

    @Override
    public void initView() {
        type = getArguments().getInt("type", 0);
        kind = getArguments().getString("kind");
        title = getArguments().getString("title");
        binding.includeTitleBar.setTitleStr(title);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(16)));
        // Unlike in the activity, this adapter is built without a type argument.
        adapter = new ArticleAdapter(mContext, null, R.layout.item_article);
        binding.rv.setAdapter(adapter);
        getData();
    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * Layout id handed to the base fragment for this screen.
     */
    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_article_list;
    }
}
