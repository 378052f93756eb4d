/*
 * Imports the bundled article and video JSON into the local database once, then tells the view the
 * data is ready. initDataIfNeeded reads the "initData" preference. When it is unset, it shows a
 * loading dialog and runs the article import and then the video import, each on an io thread with
 * results delivered on the main thread. The video step sets the preference, hides the dialog and
 * calls onInitDataComplete. When the preference is already set, only onInitDataComplete is posted
 * to the main thread.
 */
package com.tool.newtool182.ui.mime.main;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.tool.newtool182.dao.ArticleEntityDao;
import com.tool.newtool182.dao.DatabaseManager;
import com.tool.newtool182.dao.MediaEntityDao;
import com.tool.newtool182.entitys.ArticleEntity;
import com.tool.newtool182.entitys.MediaEntity;
import com.tool.newtool182.utils.SimpleObserver;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.utils.VTBStringBaseUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataInitPresenter extends BaseCommonPresenter<DataInitView>  implements MainPresenter {


    public DataInitPresenter(DataInitView view) {
        super(view);
    }

    /**
     * Last step of the chain: parses mofang_video_data.json off the main thread, inserts the whole
     * list in one batch, then on the main thread records the done flag and releases the view.
     */
    private void importMediaData(Context context) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Throwable {
                        MediaEntityDao mediaEntityDao = DatabaseManager.getInstance(context.getApplicationContext()).getMediaEntityDao();
                        String json = VTBStringBaseUtils.getJson("mofang_video_data.json", context);
                        List<MediaEntity> list = mGson.fromJson(json, new TypeToken<List<MediaEntity>>() {
                        }.getType());
                        for (MediaEntity mediaEntity : list) {

                            // Overwrites any kind the JSON supplied, so every imported video
                            // shares kind "mofang".
                            mediaEntity.setKind("mofang");
                        }
                        mediaEntityDao.insert(list);
                        // The single item is emitted only after the insert returns, so onNext
                        // means the rows are written; an exception thrown above goes to onError
                        // instead and onNext never runs.
                        emitter.onNext(1);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {

                        // The flag is written only here, after both imports, so a run that stops
                        // before this point repeats the whole import on the next launch.
                        SPUtils.getInstance().put("initData", true);
                        view.hideLoading();
                        view.onInitDataComplete();
                    }
                });
    }


    /** Writes the shipped articles, then starts the video import, which marks the data as in. */
    private void importArticleData(Context context) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Throwable {
                        ArticleEntityDao articleEntityDao = DatabaseManager.getInstance(context.getApplicationContext()).getArticleEntityDao();
                        String json = VTBStringBaseUtils.getJson("mofang_article_data.json", context);
                        List<ArticleEntity> list = mGson.fromJson(json, new TypeToken<List<ArticleEntity>>() {
                        }.getType());
                        articleEntityDao.insert(list);
                        emitter.onNext(1);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        // Starting the video import from this onNext keeps the two imports
                        // strictly ordered: articles are written before videos begin.
                        importMediaData(context);
                    }
                });
    }

    private void startDataImport(Context context) {
        importArticleData(context);
    }



    @Override
    public void initDataIfNeeded(Context context) {
        // A missing key reads as false, so a first launch takes the import branch.
        boolean isInitData = SPUtils.getInstance().getBoolean("initData");
        if (!isInitData) {
            view.showLoadingDialog();
            ToastUtils.showShort("正在初始化数据，请稍后");
            startDataImport(context);
        } else {
            // Even when data is present, the callback is posted to the main thread with a short
            // delay instead of called inline, so it runs after initDataIfNeeded has returned to
            // its caller.
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    view.onInitDataComplete();
                }
            }, 100, TimeUnit.MICROSECONDS);
        }
    }
}
