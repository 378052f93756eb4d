/*
 * Lets the user paint cube colors by hand, then solves that state off the main thread and shows
 * the moves in a dialog they can copy. initView shows a solved preview on cube2, clears the shared
 * CubeStateHolder, picks white as the paint color and paints a random scramble onto cube. The
 * color buttons set the holder's current color by index. btn2 checks that the holder is complete
 * before solver reads its state. The title-right action paints a cube from a typed scramble.
 */
package com.tool.newtool182.ui.cube

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.jylx.mfxzs.R
import com.tool.newtool182.databinding.ActivityCubeSolver2Binding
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

class CubeSolver2Activity : BaseActivity<ActivityCubeSolver2Binding, BasePresenter>() {
    private val TAG = "CubeSolverActivity"

    /**
     * Set from the "type" intent extra in initView, 0 when the extra is absent.
     */
    var type = 0

    companion object

    /**
     * A button's position here is the color index given to CubeStateHolder.setCurrentColor, so
     * btn_white is 0, btn_green is 2 and btn_blue is 5.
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
        setDataBindingLayout(R.layout.activity_cube_solver2)
    }

    override fun initView() {
        type = getIntent().getIntExtra("type", 0)
        binding.include.setTitleStr("魔方还原")

        // The second view gets a solved state in preview mode, apart from the editable cube.
        binding.cube2.setupPreview(true)
        binding.cube2.setCubeState(CubeStateHolder.getSolvedState())

        // initCube clears the holder before white is selected and the random scramble is painted,
        // so a painted state from an earlier visit does not carry over.
        initCube()
        val firstBtn = binding.btnWhite
        selectColor(firstBtn, colorBtnIds[0])
        randomCube()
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

    private fun function1() {
        reset()
    }

    private fun function2() {
        // Solving is refused while any piece is unfilled, so solve never receives a partial state.
        if (CubeStateHolder.isIncomplete()) {
            ToastUtils.showShort("请填满所有色块")
            return
        }
        solver()
    }


    /**
     * Clears the shared holder and takes the editable cube out of preview mode; reset does only
     * this.
     */
    private fun initCube() {
        CubeStateHolder.noop()
        CubeStateHolder.reset()
        binding.cube.applyPreviewMode(false)
    }

    private fun randomCube() {
        val cubeState = ScrambleUtil.random()
        binding.cube.setCubeState(cubeState)
    }

    private fun reset() {
        initCube()
    }

    /**
     * Clears the selection on all six buttons, then selects the one whose id matches and passes
     * its array index to the holder. For example, btn_orange gives index 4.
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
        // The dialog is prefilled with the scramble string resource. The entered scramble becomes
        // a state through ScrambleUtil and is painted but not solved.
        val dialog =
            EditDialog(mContext, "输入方案", getString(R.string.scramble)) { scramble ->
                val cubeState = ScrambleUtil.fromScramble(scramble)
                binding.cube.setCubeState(cubeState)
            }
        dialog.show()
    }

    private fun showError(c: Char) {
        // The solver's trailing digit is 1-based, so a result ending in '3' gives index 2 and
        // shows cube_error_code_3.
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
     * mode 1 writes the solution into tvSolution and any other mode opens the result dialog. An
     * empty cubeState means the holder's current state is used.
     */
    private fun solver(mode: Int = 0, cubeState: String = "") {
        showLoadingDialog()
        // The state is read inside the subscription, so getCubeState and solve both run on the io
        // scheduler while the loading dialog is up.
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
                    // Any result containing "Error" is treated as a failure whose last character
                    // carries the error code.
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
                        // An empty result still opens the dialog, with fixed move text in place of
                        // a solution.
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
