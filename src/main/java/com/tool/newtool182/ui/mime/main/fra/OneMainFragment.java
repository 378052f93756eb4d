/*
 * Home tab. Two cards open the two cube solver screens, and a two-column grid lists the imported
 * videos, each opening VideoPlayActivity. The grid starts empty. MainActivity calls getData once
 * the presenter reports the import done, and getData reads every stored video and hands the list
 * to the adapter. CoreManager also loads content into container5 when the view is built.
 */
package com.tool.newtool182.ui.mime.main.fra;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.jylx.mfxzs.R;
import com.tool.newtool182.dao.DatabaseManager;
import com.tool.newtool182.dao.MediaEntityDao;
import com.tool.newtool182.databinding.FraMain01Binding;
import com.tool.newtool182.entitys.MediaEntity;
import com.tool.newtool182.ui.adapter.VideoAdapter;
import com.tool.newtool182.ui.article.VideoPlayActivity;
import com.tool.newtool182.ui.cube.CubeSolver2Activity;
import com.tool.newtool182.ui.cube.CubeSolverActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;

import java.util.List;

/**
 * 首页
 */
public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    private VideoAdapter adapter;
    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment is created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // adapter is created in initView, so this relies on initView having run before bindEvent.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MediaEntity>() {
            @Override
            public void onItemClick(View view, int position, MediaEntity mediaEntity) {
                VideoPlayActivity.start(mContext, mediaEntity);
            }
        });

    }

    /**
     * Queries synchronously on the calling thread, which is the main thread when reached through
     * onInitDataComplete. It needs mContext and adapter, so the fragment's view must already be
     * set up.
     */
    public void getData() {
        MediaEntityDao mediaEntityDao = DatabaseManager.getInstance(mContext.getApplicationContext()).getMediaEntityDao();
        List<MediaEntity> mediaEntityList = mediaEntityDao.queryAll();
        adapter.addAllAndClear(mediaEntityList);

    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Created with no items; rows arrive only through getData.
        adapter = new VideoAdapter(requireContext(), null, R.layout.item_video);

        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(12), false));
        binding.rv.setAdapter(adapter);


        CoreManager.getInstance().loadHomeContainer(getActivity(), binding.container5);




    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.cl_01:
                skipAct(CubeSolverActivity.class);
                break;

            case R.id.cl_02:
                skipAct(CubeSolver2Activity.class);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to CoreManager with PageTag.ONE on each resume.
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.ONE);
    }
}
