/*
 * Shows a three-column grid of media entries read from the database, in one of two modes chosen by
 * the "type" extra: all entries, or only collected ones. In both modes the query runs on an IO
 * thread, and the result comes back on the main thread, where it replaces the adapter contents and
 * shows or hides the empty-state view. Only the collected mode shows a right-hand title action.
 * That action asks for confirmation, clears every collected entry and then reloads the collected
 * list. The collected list is loaded from onResume rather than initView, so it is re-read whenever
 * the activity returns to the foreground.
 */
package com.tool.newtool182.ui.article

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.jylx.mfxzs.R
import com.tool.newtool182.dao.DatabaseManager
import com.tool.newtool182.databinding.ActivityMediaListBinding
import com.tool.newtool182.entitys.MediaEntity
import com.tool.newtool182.ui.adapter.VideoAdapter
import com.tool.newtool182.utils.SimpleObserver
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.widget.dialog.ConfirmDialog
import com.viterbi.common.widget.dialog.DialogUtil
import com.viterbi.common.widget.view.GridSpacesItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

class MediaListActivity : BaseActivity<ActivityMediaListBinding?, BasePresenter?>() {
    private var adapter: VideoAdapter? = null
    /**
     * Mode flag: 1 selects the collected list, and any other value, including the default 0 when
     * the extra is absent, selects all entries.
     */
    private var type = 0
    override fun bindEvent() {
        binding!!.setOnClickListener(View.OnClickListener { v: View ->
            onClickCallback(
                v
            )
        })
        // Tapping an item opens VideoPlayActivity for that entity; because of the safe call, no
        // listener is attached if adapter is still null when this runs.
        adapter?.setOnItemClickLitener { v, position, data ->
            VideoPlayActivity.start(
                mContext,
                data
            )
        }
    }

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        // Default title; the type 1 branch below overwrites it.
        binding!!.includeTitleBar.setTitleStr("热门教程")
        adapter = VideoAdapter(mContext, null, R.layout.item_video2)
        binding!!.rv.layoutManager = GridLayoutManager(mContext, 3)
        binding!!.rv.addItemDecoration(
            GridSpacesItemDecoration(
                3, SizeUtils.dp2px(10f), false
            )
        )
        binding!!.rv.adapter = adapter
        // Collected mode does not load here because onResume loads it, which also covers coming
        // back to this screen.
        if (type == 1) {
            binding!!.includeTitleBar.setTitleStr("我的收藏")
            binding!!.includeTitleBar.setTitleRight("清空")
        } else {
            getData()
        }
    }

    private fun getCollectedData() {
        // Emits a single list from the collected query and never completes; subscribeOn keeps the
        // database read off the main thread, and observeOn lets onNext touch views.
        Observable.create { emitter: ObservableEmitter<List<MediaEntity>> ->
            emitter.onNext(
                DatabaseManager.getInstance(applicationContext).mediaEntityDao.queryCollected()
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<List<MediaEntity>>() {
                override fun onNext(list: List<MediaEntity>) {
                    // addAllAndClear replaces the grid contents, so an empty result clears stale
                    // rows and the next line shows the empty view.
                    if (adapter != null) adapter!!.addAllAndClear(list)
                    binding!!.tvDataEmpty.visibility =
                        if (list.isEmpty()) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * Same flow as getCollectedData, but it reads every entry with queryAll.
     */
    private fun getData() {
        Observable.create { emitter: ObservableEmitter<List<MediaEntity>> ->
            emitter.onNext(
                DatabaseManager.getInstance(applicationContext).mediaEntityDao.queryAll()
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<List<MediaEntity>>() {
                override fun onNext(list: List<MediaEntity>) {
                    if (adapter != null) adapter!!.addAllAndClear(list)
                    binding!!.tvDataEmpty.visibility =
                        if (list.isEmpty()) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * 清空所有收藏的视频
     */
    private fun clearAllCollected() {
        // The emitted 1 only signals that clearCollected has returned; onNext ignores its value.
        Observable.create { emitter: ObservableEmitter<Int> ->
            DatabaseManager.getInstance(applicationContext).mediaEntityDao.clearCollected()
            emitter.onNext(1)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<Int>() {
                override fun onNext(finished: Int) {
                    // Reloads after clearing so the grid and the empty view reflect the database.
                    getCollectedData()
                }
            })
    }

    override fun onClickCallback(v: View) {
        when (v.id) {
            R.id.iv_title_back -> finish()
            R.id.tv_title_right -> {
                // Confirm runs clearAllCollected, and cancel does nothing.
                DialogUtil.showConfirmRreceiptDialog(
                    mContext,
                    "", "确认清空收藏", object : ConfirmDialog.OnDialogClickListener {
                        override fun confirm() {
                            clearAllCollected()
                        }

                        override fun cancel() {}
                    })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_media_list)
        // statusBarDarkFont(false) keeps the status bar icons light.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the collected list on every resume in collected mode, including the first one
        // after creation.
        if (type == 1) {
            getCollectedData()
        }
    }

    companion object {
    }
}
