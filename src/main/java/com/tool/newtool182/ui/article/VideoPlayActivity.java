/*
 * Plays one stored video and lists a few others to watch next. start puts a MediaEntity in the
 * Intent. initView builds the player controls, reloads that entity from the database by id, and
 * fills in the title, a random watch count and the favourite icon. It starts playback when there
 * is a URL and loads six random videos into the list. The favourite button toggles the entity's
 * collect flag and writes it back, and the player follows the activity lifecycle through pause,
 * resume and release.
 */
package com.tool.newtool182.ui.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jylx.mfxzs.R;
import com.tool.newtool182.dao.DatabaseManager;
import com.tool.newtool182.databinding.ActivityVideoPlayBinding;
import com.tool.newtool182.entitys.MediaEntity;
import com.tool.newtool182.ui.adapter.VideoAdapter;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.SimplePaddingDecoration;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding, BasePresenter> {

    private VideoAdapter adapter;
    /**
     * Current video as read back from the database. It is null if no extra was passed or no row
     * matched its id, and then the header and favourite button stay unset.
     */
    MediaEntity entity;

    public static void start(Context context, MediaEntity entity) {
        Intent starter = new Intent(context, VideoPlayActivity.class);
        starter.putExtra("data", entity);
        context.startActivity(starter);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MediaEntity>() {
            @Override
            public void onItemClick(View view, int position, MediaEntity data) {
                // Picking another video closes this screen and opens a fresh one for it, so
                // playback and the suggestion list restart from initView.
                finish();
                start(mContext, data);
            }
        });
    }

    private void changeCollectStatus() {
        if (entity != null) {
            // Flips the flag, stores it with update and then redraws the icon.
            entity.setCollect(!entity.isCollect());
            DatabaseManager.getInstance(mContext.getApplicationContext()).getMediaEntityDao().update(entity);
            ToastUtils.showShort(entity.isCollect() ? "收藏成功" : "取消收藏");
            setCollectStatus();
        }
    }

    private void initVideoView() {
        // The controller must be attached to the player before playVideo starts; initView makes
        // sure of this by calling this method first.
        StandardVideoController controller = new StandardVideoController(this);
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb); // 封面
        prepareView.setClickStart();
        controller.addControlComponent(prepareView);
        controller.addControlComponent(new CompleteView(this)); // 自动完成播放界面
        controller.addControlComponent(new ErrorView(this)); // 错误界面
        controller.addControlComponent(new TitleView(this)); // 标题栏
        controller.addControlComponent(new VodControlView(this)); // 点播控制条

        controller.addControlComponent(new GestureView(this)); // 滑动控制视图
        controller.setCanChangePosition(true); // 是否可以拖动进度条
        binding.player.setVideoController(controller);

    }

    public void playVideo(String url) {
        // Releasing first drops any earlier source so the player can take a new URL.
        binding.player.release();
        binding.player.setUrl(url);
        binding.player.start();
    }

    @Override
    public void initView() {
        initVideoView();
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new VideoAdapter(mContext, null, R.layout.item_video);
        binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(12)));
        binding.rv.setAdapter(adapter);

        entity = (MediaEntity) getIntent().getSerializableExtra("data");
        if (entity != null) {
            // The passed copy is replaced by the stored row, so the favourite state shown is the
            // current one, not the one captured when start was called.
            entity = DatabaseManager.getInstance(getApplicationContext()).getMediaEntityDao().queryById(entity.getId());
        }
        if (entity != null) {
            binding.tvTitle.setText(entity.getName());
            Random random = new Random();
            // nextInt(6000) gives 0 to 5999, so the shown count ranges from 3000 to 8999 and is
            // not read from stored data.
            binding.tvWatchCount.setText(MessageFormat.format("{0}人观看", random.nextInt(6000) + 3000));
            setCollectStatus();
            if (!TextUtils.isEmpty(entity.getVideoUrl()))
                playVideo(entity.getVideoUrl());
        }
        getData();
        I1I.I丨L().ILL(this);
    }

    /**
     * Needs a non-null entity, and both callers check that first. A collected video shows the
     * filled icon above the text.
     */
    private void setCollectStatus() {
        Drawable drawable = ContextCompat.getDrawable(mContext,
                entity.isCollect() ? R.mipmap.ic_collected : R.mipmap.ic_collect);
        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    public void getData() {
        // Asks the DAO for 6 random videos on the calling thread; the list is shuffled again
        // before it replaces the adapter's items.
        List<MediaEntity> video = DatabaseManager.getInstance(mContext.getApplicationContext()).getMediaEntityDao().queryRandom(6);
        Collections.shuffle(video);
        adapter.addAllAndClear(video);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_collect) {
            changeCollectStatus();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_video_play);

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, and the activity only closes when the player does
        // not handle it.
        if (!binding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Release happens before super.onDestroy, so the player stops before the activity is torn
        // down.
        binding.player.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        binding.player.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }
}
