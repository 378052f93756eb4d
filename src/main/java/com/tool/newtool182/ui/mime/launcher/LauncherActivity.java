/*
 * Startup screen: on create it either shows the privacy dialog or, if agreement was saved earlier,
 * asks the presenter to proceed. toMain prepares CoreManager with App.CHANNEL, then start shows
 * the splash in binding.container and, when it ends, opens MainActivity and finishes this
 * activity. While CoreManager reports busy, the masker view swallows touches.
 */
package com.tool.newtool182.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.jylx.mfxzs.R;
import com.tool.newtool182.common.App;
import com.tool.newtool182.databinding.ActivityLauncherBinding;
import com.tool.newtool182.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch, blocking the screen while CoreManager is
                // busy.
                if (CoreManager.getInstance().isBusy()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));

        // Runs after the layout and presenter are set, since both branches use presenter.
        permissionsCheck();
    }

    @Override
    public void toMain() {
        // start runs only from onFinish, so the splash waits until preparation is done.
        CoreManager.getInstance().prepare(this, App.CHANNEL, new CoreManager.InitCallback() {
            @Override
            public void onFinish() {
                start();
            }
        });
    }

    private void permissionsCheck() {
        // This is the flag onYes saves, so the dialog appears only until the user agrees once.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)){
            showPermissionsDialog();
        }else{
            presenter.proceed();
        }
    }

    private void showPermissionsDialog(){
        final Dialog permissionsD = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining exits the whole app.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onYes() {
                // Third-party SDKs start only after agreement; the flag is saved after proceed is
                // called.
                VTBApplication.getInstance().initThirdSdk();
                presenter.proceed();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this,true);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // Opens the agreement page with display names and App.TERMS_URL as extras.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "魔方x还原助手");
                intent.putExtra("app_terms", App.TERMS_URL);
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "魔方x还原助手");
                intent.putExtra("channelType", App.CHANNEL);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent);
            }
        });
        // The dialog is not shown if the activity is already finishing.
        if (!mContext.isFinishing()){
            permissionsD.show();
        }
    }

    private void start(){
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // finish removes the launcher, so back does not return to it.
                finish();
            }
        });
    }

}
