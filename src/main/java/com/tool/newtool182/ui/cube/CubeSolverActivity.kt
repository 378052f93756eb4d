/*
 * Cube screen with two modes picked by the "type" intent extra. With type 1 it shows random
 * scrambles and writes each solution into tvSolution. Otherwise the user paints colors into
 * CubeStateHolder and solves them on demand. initView sets titles, button labels and visibility by
 * mode, then resets the holder and selects white. btn1 and btn2 branch on type: in random mode
 * they refresh and copy, and in manual mode they reset and solve. Each solve runs through solver
 * on the io scheduler, and results come back on the main thread as an error toast, the inline text
 * or a copyable dialog.
 */
package com.tool.newtool182.ui.cube

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.jylx.mfxzs.R
import com.tool.newtool182.databinding.ActivityCubeSolverBinding
import com.tool.newtool182.dialog.ConfirmDialog2
import com.tool.newtool182.dialog.EditDialog
import com.tool.newtool182.ui.cube.colors.CubeStateHolder
import com.tool.newtool182.ui.cube.solver.ScrambleUtil
import com.tool.newtool182.utils.SimpleObserver
import com.viterbi.basecore.CoreManager
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.utils.ToastUtils
import com.viterbi.common.utils.VtbLogUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers

class CubeSolverActivity : BaseActivity<ActivityCubeSolverBinding, BasePresenter>() {
    private val TAG = "CubeSolverActivity"

    /**
     * 1 selects random-generation mode; any other value, including the default 0 when the extra is
     * missing, gives manual painting.
     */
    var type = 0

    companion object

    /**
     * Index order matters: a button's position is the color index sent to
     * CubeStateHolder.setCurrentColor, from white as 0 to blue as 5.
     */
    private val colorBtnIds = intArrayOf(
        R.id.btn_white,
        R.id.btn_red,
        R.id.btn_green,
        R.id.btn_yellow,
        R.id.btn_orange,
        R.id.btn_blue
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_cube_solver)
    }

    override fun initView() {
        type = getIntent().getIntExtra("type", 0)
        // Random mode relabels btn1 and btn2 as refresh and copy, hides the color picker and shows
        // the solution text, because it paints no colors by hand.
        if (type == 1) {
            binding.include.setTitleStr("随机生成")
            binding.btn1.setText("刷新")
            binding.btn2.setText("复制")
            binding.clColor.visibility = View.GONE
            binding.tvSolutionTitle.visibility = View.VISIBLE
            binding.tvSolution.visibility = View.VISIBLE
        } else {
            binding.include.setTitleStr("手动填色")
        }

        initCube()
        val firstBtn = binding.btnWhite
        selectColor(firstBtn, colorBtnIds[0])
        // Only random mode starts with a scramble; manual mode starts from the state initCube
        // leaves.
        if (type == 1) {
            randomCube()
        }
        CoreManager.getInstance().init(this)
    }

    override fun bindEvent() {
        binding.setOnClickListener { onClickCallback(it) }
    }

    override fun onClickCallback(v: View) {
        when (v.id) {
            R.id.btn1 -> function1()
            R.id.btn2 -> function2()
            R.id.tv_title_right -> showEditDialog()
            R.id.btn_white, R.id.btn_red, R.id.btn_green,
            R.id.btn_yellow, R.id.btn_orange, R.id.btn_blue -> selectColor(v, v.id)

            R.id.iv_title_back -> finish()
        }
    }

    /**
     * In random mode a refresh goes through CoreManager.execute, with randomCube as the block to
     * run; manual mode just clears the cube.
     */
    private fun function1() {
        if (type == 1) {
            CoreManager.getInstance().execute(this) {
                randomCube()
            }
        } else {
            reset()
        }
    }

    private fun function2() {
        // Random mode copies whatever solution text is on screen and does not solve again.
        if (type == 1) {
            ClipboardUtils.copyText(binding.tvSolution.text.toString())
            ToastUtils.showShort("已复制到剪切板")
            return
        }
        // Manual solving needs every piece colored first.
        if (CubeStateHolder.isIncomplete()) {
            ToastUtils.showShort("请填满所有色块")
            return
        }
        solver()
    }


    /**
     * Clears the shared holder and sets the cube's preview flag from the mode, so random mode
     * shows the cube in preview and manual mode leaves it editable.
     */
    private fun initCube() {
        CubeStateHolder.noop()
        CubeStateHolder.reset()
        binding.cube.setupPreview(type == 1)
    }

    private fun randomCube() {
        val cubeState = ScrambleUtil.random()
        binding.cube.setCubeState(cubeState)
        // The scramble is passed straight to solver, so the solver uses it instead of the holder's
        // state, and mode 1 puts the result inline.
        solver(mode = 1, cubeState = cubeState)
    }

    private fun reset() {
        initCube()
    }

    /**
     * Deselects all six buttons, then selects the one matching btnId and stores its array index as
     * the current color. For example, btn_green stores 2.
     */
    private fun selectColor(v: View, btnId: Int) {
        for (i in colorBtnIds.indices) {
            binding.root.findViewById<View>(colorBtnIds[i]).isSelected = false
            if (colorBtnIds[i] == btnId) {
                binding.root.findViewById<View>(colorBtnIds[i]).isSelected = true
                CubeStateHolder.setCurrentColor(i)
            }
        }
    }

    private fun showEditDialog() {
        val dialog =
            EditDialog(mContext, "输入方案", getString(R.string.scramble)) { scramble ->
                val cubeState = ScrambleUtil.fromScramble(scramble)
                binding.cube.setCubeState(cubeState)
                // A typed scramble is solved at once only in random mode; manual mode just shows
                // it.
                if (type == 1) solver(mode = 1, cubeState = cubeState)
            }
        dialog.show()
    }

    private fun showError(c: Char) {
        // Error codes are 1-based digits, so a trailing '5' maps to index 4, cube_error_code_5.
        val index = Character.getNumericValue(c) - 1
        val errorStrRes = intArrayOf(
            R.string.cube_error_code_1,
            R.string.cube_error_code_2,
            R.string.cube_error_code_3,
            R.string.cube_error_code_4,
            R.string.cube_error_code_5,
            R.string.cube_error_code_6,
            R.string.cube_error_code_7,
            R.string.cube_error_code_8,
        )
        ToastUtils.showShort(errorStrRes[index])
    }

    private fun showResultDialog(solution: String) {
        val dialog = ConfirmDialog2(mContext, "方案预览", solution, "复制") {
            ClipboardUtils.copyText(solution)
            ToastUtils.showShort("已复制到剪切板")
        }
        dialog.show()
    }

    /**
     * An empty cubeState makes the solver read the holder's painted state. mode 1 shows the result
     * in tvSolution and any other mode opens the result dialog.
     */
    private fun solver(mode: Int = 0, cubeState: String = "") {
        showLoadingDialog()
        // The state is fetched and solved inside the subscription, so both run on the io
        // scheduler, and the result is handled on the main thread.
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            val state = cubeState.ifEmpty {
                CubeStateHolder.getCubeState()
            }
            VtbLogUtil.d(TAG, "solver: $state")
            val solution = CubeStateHolder.solve(state)
            emitter.onNext(solution)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<String>() {
                override fun onNext(solution: String) {
                    hideLoadingDialog()
                    // A result containing "Error" is shown as a toast chosen by its final
                    // character, not as moves.
                    if (solution.contains("Error")) {
                        val lastChar = solution[solution.length - 1]
                        showError(lastChar)
                    } else if (solution.isNotEmpty()) {
                        if (mode == 1) {
                            binding.tvSolution.text = solution
                        } else {
                            showResultDialog(solution)
                        }
                    } else {
                        // An empty but error-free result opens the dialog with fixed move text.
                        showResultDialog("[y',y',y',y']")
                    }
                    VtbLogUtil.d(TAG, "solution: $solution")
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
        CubeStateHolder.noop()
    }
}
