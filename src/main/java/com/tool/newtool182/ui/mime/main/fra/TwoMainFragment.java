/*
 * Tools tab: one row opens the timer screen (TheClockActivity) and another opens the saved records
 * list, while CoreManager fills the container when the view is built.
 */
package com.tool.newtool182.ui.mime.main.fra;

import android.view.View;

import com.jylx.mfxzs.R;
import com.tool.newtool182.databinding.FraMain02Binding;
import com.tool.newtool182.ui.cube.CubeRecordListActivity;
import com.tool.newtool182.ui.cube.TheClockActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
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
            // TheClockActivity is also opened from MainActivity when rb_two's click is routed
            // there.
            case R.id.ll_01:
                skipAct(TheClockActivity.class);
                break;
            case R.id.ll_02:
                skipAct(CubeRecordListActivity.class);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.TWO);
    }
}
