/*
 * Hosts four tab fragments in a ViewPager2 that cannot be swiped and is kept in step with four
 * radio buttons. initView builds the fragments and the buttons in matching index order and wires
 * the sync in both directions. It then creates DataInitPresenter and defers initDataIfNeeded until
 * the pager's first global layout. The presenter answers with onInitDataComplete, which makes the
 * first tab load its videos from the database.
 */
package com.tool.newtool182.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.jylx.mfxzs.R;
import com.tool.newtool182.databinding.ActivityMainBinding;
import com.tool.newtool182.ui.cube.TheClockActivity;
import com.tool.newtool182.ui.mime.main.fra.MyMainFragment;
import com.tool.newtool182.ui.mime.main.fra.OneMainFragment;
import com.tool.newtool182.ui.mime.main.fra.ThreeMainFragment;
import com.tool.newtool182.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Main
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements DataInitView {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    /**
     * Indexed by page position; the order must match mFragmentList so onPageSelected checks the
     * right button.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Radio-to-pager direction: only the button that becomes checked moves the pager, and the
     * matching uncheck of the previous button is ignored.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                int id = buttonView.getId();
                switch (id) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;

                    default:
                        break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
    @Override
    public void initView() {
        //创建fragment实例
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        //将fragment添加集合方便管理
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        //配置fragment适配器
        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        //配置viewPager2适配器，fragment页面切换以后联动radiogroup中radiobutton的选中状态
        binding.mainPage.setOffscreenPageLimit(2);
        binding.mainPage.setAdapter(adapter);
        // With swiping off, pages change only through the radio buttons.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is detached while checking, so this programmatic check does not
                // call setCurrentItem back into the pager, and is restored afterwards.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        //设置radiobutton的选中状态变化监听，radiobutton选中时联动viewPager2页面切换
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        // Created before the layout listener below, which calls presenter.
        createPresenter(new DataInitPresenter(this));

        binding.mainPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the import check runs on the first layout pass only, not on
                // every relayout.
                binding.mainPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Waiting for layout lets the pager lay out its first pages before the completion
                // callback reaches the first tab's fragment.
                presenter.initDataIfNeeded(mContext);
            }
        });
        CoreManager.getInstance().onMainReady(this);
    }

    @Override
    public void networkstateChange(boolean isSuccess) {

    }

    @Override
    public void onClickCallback(View view) {
        // A click routed here from rb_two opens TheClockActivity, while the same button's checked
        // listener also moves the pager to page 1.
        switch (view.getId()) {
            case R.id.rb_two:
                skipAct(TheClockActivity.class);
                break;
        }
    }

    @Override
    public void onInitDataComplete() {
        // Reached from the presenter on the main thread, whether after the import or when the data
        // already exists.
        oneFra.getData();
    }
}
