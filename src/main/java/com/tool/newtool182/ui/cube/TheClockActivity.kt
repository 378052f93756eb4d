/*
 * Runs a two-hand solve timer in landscape, where two TouchView pads report press changes and
 * every change goes through setStatus. setStatus advances a small state machine kept in type
 * together with the two pressed flags. Holding both pads runs a one-second charge bar, and only
 * after it finishes does releasing a pad start a 5 ms tick timer; pressing both pads again stops
 * it and shows the save and discard buttons. Either button writes a CubeRecordEntity with the
 * elapsed time, and reset then returns to the start state. One Disposable field holds whichever Rx
 * stream was started last.
 */
package com.tool.newtool182.ui.cube

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.blankj.utilcode.util.TimeUtils
import com.jylx.mfxzs.R
import com.tool.newtool182.dao.DatabaseManager
import com.tool.newtool182.databinding.ActivityTheClockBinding
import com.tool.newtool182.entitys.CubeRecordEntity
import com.tool.newtool182.utils.VTBTimeUtils
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.utils.ToastUtils
import com.viterbi.common.utils.VtbLogUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * 魔方计时界面
 */
class TheClockActivity : BaseActivity<ActivityTheClockBinding, BasePresenter?>() {

    private val TAG = "TheClockActivity"

    /**
     * Only the most recently started stream is reachable from here, which is how setStatus,
     * stopTimer and onDestroy cancel whichever one is running.
     */
    var subscribe: Disposable? = null

    /* 0：初始  1：蓄气  2：完成  3：计时中  4：计时完成 */
    private var type = 0
    /**
     * Each flag is set by its pad's listener, and setStatus looks only at the pair, not at which
     * pad changed.
     */
    private var leftPressed = false
    private var rightPressed = false

    /** 记录时间  */
    private var time: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE //横屏
        setDataBindingLayout(R.layout.activity_the_clock)

        // Keeps the display awake while this activity is shown, so the screen does not dim or lock
        // during a long solve.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops a charge or timer stream that is still running, so no later tick writes to the
        // binding after destruction.
        subscribe?.dispose()
    }

    /**
     * Restores type, both flags, the time and the display to the start state, showing the pads and
     * hiding the record row; the hint text is left unchanged.
     */
    private fun reset() {
        type = 0
        time = 0
        leftPressed = false
        rightPressed = false
        binding.tvTime.text = "00:00:000"
        binding.iv01.visibility = View.VISIBLE
        binding.iv02.visibility = View.VISIBLE
        binding.llRecord.visibility = View.INVISIBLE
    }

    /**
     * The flag only sets isCompleted, since both the save and the delete button insert a record
     * with the current time and then reset.
     */
    private fun saveRecord(save: Boolean) {
        val cubeRecord = CubeRecordEntity()
        cubeRecord.time = time
        cubeRecord.date = TimeUtils.getNowMills()
        cubeRecord.isCompleted = save
        // The insert is called straight from the click handler, not through a scheduler.
        DatabaseManager.getInstance(this.applicationContext).cubeRecordEntityDao
            .insert(cubeRecord)
        ToastUtils.showShort("保存记录成功")
        reset()
    }


    override fun initView() {
        binding.includeTitleBar.setTitleRight("历史记录")
        binding.includeTitleBar.root.background = null
        com.viterbi.basecore.I1I
            .I丨L()
            .ILL(this)
    }

    override fun bindEvent() {
        // Sends clicks from the layout's bound views to onClickCallback below.
        binding.setOnClickListener(this::onClickCallback)
        // Both pads share setStatus after swapping their drawable, so the order in which they are
        // pressed does not matter.
        binding.iv01.listener = object : TouchView.OnTouchStateListener {
            override fun onTouchStateChanged(isTouched: Boolean) {
                leftPressed = isTouched
                binding.iv01.setImageResource(if (leftPressed) R.drawable.shape_cube_jsq_02 else R.drawable.shape_cube_jsq_01)
                setStatus()
            }
        }
        binding.iv02.listener = object : TouchView.OnTouchStateListener {
            override fun onTouchStateChanged(isTouched: Boolean) {
                rightPressed = isTouched
                binding.iv02.setImageResource(if (rightPressed) R.drawable.shape_cube_jsq_02 else R.drawable.shape_cube_jsq_01)
                setStatus()
            }
        }
    }


    /**
     * This runs after every pad change. With both pads held, state 0 starts the charge (1), state
     * 2 repeats the ready hint, state 3 stops the timer (4), and states 1 and 4 are left alone.
     * Otherwise, state 0 shows the first hint, state 1 aborts the charge back to 0, and state 2
     * starts timing (3).
     */
    private fun setStatus() {
        if (leftPressed && rightPressed) {
            when (type) {
                0 -> {
                    type = 1
                    binding.tvHint.text = getString(R.string.clock_hint_02)
                    showProgress()
                }
                2 -> {
                    binding.tvHint.text = getString(R.string.clock_hint_03)
                }
                3 -> {
                    type = 4
                    binding.tvHint.text = ""
                    stopTimer()
                }
            }
        } else {
            if (type == 0) {
                binding.tvHint.text = getString(R.string.clock_hint_01)
            } else if (type == 1) {
                type = 0
                binding.tvHint.text = getString(R.string.clock_hint_01)
                // Disposing before the charge finishes means its completion block never runs, so
                // type cannot reach 2 from this attempt.
                subscribe?.dispose()
                binding.progressBar.progress = 0
                binding.progressBar.visibility = View.INVISIBLE
            } else if (type == 2) {
                // Timing starts on release, not on press: from state 2, the first pad lifted
                // starts the timer.
                type = 3
                binding.tvHint.text = getString(R.string.clock_hint_04)
                startTimer()
            }
        }
        VtbLogUtil.d(TAG, "setStatus: " + type + "   " + leftPressed + "   " + rightPressed)
    }


    /** 显示进度条  */
    private fun showProgress() {
        // Fifty ticks of 20 ms make one second, and progress aLong*20 runs 0, 20, ..., 980 for
        // aLong 0 to 49 against a max of 1000.
        binding.progressBar.max = 1000
        binding.progressBar.progress = 0
        binding.progressBar.visibility = View.VISIBLE
        // Ticks are observed on the main thread so they can update the bar, and the completion
        // block runs only if all 50 ticks arrive without disposal, which is the only way type
        // becomes 2.
        subscribe = Observable.interval(20, TimeUnit.MILLISECONDS)
            .take(50)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ aLong ->
                binding.progressBar.progress = (aLong * 20).toInt()
            }, { throwable -> throwable.printStackTrace() }) {
                type = 2
                binding.tvHint.text = getString(R.string.clock_hint_03)
                binding.progressBar.visibility = View.INVISIBLE
            }
    }

    /** 开始计时  */
    private fun startTimer() {
        // The count starts from zero and grows by 5 per tick, so after 200 ticks format1 receives
        // 1000.
        time = 0
        // Without take, the interval never completes on its own and keeps running until stopTimer
        // or onDestroy disposes it.
        subscribe = Observable.interval(5, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                time += 5
                binding.tvTime.text = VTBTimeUtils.format1(time)
            }, { throwable -> throwable.printStackTrace() }) {
                type = 2
                binding.tvHint.text = getString(R.string.clock_hint_03)
                binding.progressBar.visibility = View.INVISIBLE
            }
    }

    /** 结束计时 */
    private fun stopTimer() {
        // Disposing the timer freezes the shown time, and hiding both pads stops them from
        // receiving touches, so type stays 4 until a save or discard resets it.
        subscribe?.dispose()
        binding.iv01.visibility = View.INVISIBLE
        binding.iv02.visibility = View.INVISIBLE
        binding.llRecord.visibility = View.VISIBLE
    }


    override fun onClickCallback(v: View) {
        when (v.id) {
            R.id.iv_save -> saveRecord(true)
            R.id.iv_delete -> saveRecord(false)
            R.id.iv_title_back -> finish()
            // Opens the history list, whose entry is the title bar's right text set in initView.
            R.id.tv_title_right -> skipAct(CubeRecordListActivity::class.java)
        }
    }

}
