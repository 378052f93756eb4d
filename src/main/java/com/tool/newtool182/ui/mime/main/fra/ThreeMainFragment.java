/*
 * Cube tab: shows CoreManager content in its container, and the image or its background opens
 * RubixCubeActivity.
 */
package com.tool.newtool182.ui.mime.main.fra;

import android.view.View;

import com.example.cube.rubixcube.RubixCubeActivity;
import com.jylx.mfxzs.R;
import com.tool.newtool182.databinding.FraMain03Binding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        CoreManager.getInstance().showInContainer(getActivity(), binding.container);

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Both views open the same screen.
            case R.id.iv_01:
            case R.id.v_bg:
                skipAct(RubixCubeActivity.class);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.THREE);
    }
}
