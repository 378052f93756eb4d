/*
 * Settings tab. A switch shows the personalization setting and writes it back through CoreManager,
 * and rows open the about, feedback, user agreement and privacy pages. The agreement and privacy
 * rows launch the same activity, told apart by the "type" extra and given the extras that page
 * reads.
 */
package com.tool.newtool182.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.jylx.mfxzs.R;
import com.tool.newtool182.common.App;
import com.tool.newtool182.databinding.FraMainMyBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageTag;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

/**
 * 我的
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        boolean checkPermission = CoreManager.getInstance().isPersonalized(getActivity());
        // The stored state is applied before the listener is attached, so this initial setChecked
        // does not write the setting back.
        binding.stGxh.setChecked(checkPermission);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CoreManager.getInstance().setPersonalized(getActivity(), isChecked);
            }
        });


    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                // Terms page: type agreement, plus the terms link from App.
                Intent intentsm = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intentsm.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intentsm.putExtra("replayCompanyName", "Example Studio");
                intentsm.putExtra("replayAppName", "魔方x还原助手");
                intentsm.putExtra("app_terms", App.TERMS_URL);
                startActivity(intentsm);
                break;
            case R.id.ll_mine_yinsi:
                // Privacy page: type privacy, plus the channel and privacy link that the terms
                // page does not receive.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "魔方x还原助手");
                intent.putExtra("channelType", App.CHANNEL);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent);
                break;


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to CoreManager with PageTag.MY each time it resumes.
        CoreManager.getInstance().onPageResume(getActivity(), PageTag.MY);
    }
}
