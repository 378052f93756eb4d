/*
 * Compound view that inflates six face views in U, R, F, D, L, B order and paints the whole cube
 * from one color string. setupPreview resets each face, gives it its center color from
 * CubeStateHolder and numbers its pieces. setCubeState splits a 54-character state into nine
 * characters per face.
 */
package com.tool.newtool182.ui.cube

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.jylx.mfxzs.R
import com.tool.newtool182.databinding.LayoutCubeBinding
import com.tool.newtool182.ui.cube.colors.CubeStateHolder
import com.viterbi.common.utils.VtbLogUtil

class CubeView : FrameLayout {
    private val tag: String = "CubeView"
    private val binding: LayoutCubeBinding
    /**
     * The array order U, R, F, D, L, B matches the face order of state strings, since setCubeState
     * picks a face by position/9.
     */
    private val faceViews: Array<CubeFaceView>

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_cube,
            this,
            true
        )

        faceViews = arrayOf(
            binding.faceU,
            binding.faceR,
            binding.faceF,
            binding.faceD,
            binding.faceL,
            binding.faceB
        )
    }

    /**
     * Every piece gets a running tag across all faces, so the first face's pieces are "0" onward
     * and the numbering continues on the next face.
     */
    fun setupPreview(preview: Boolean) {
        var index = 0
        faceViews.forEachIndexed { faceIndex: Int, face: CubeFaceView ->
            face.resetPieces()
            face.setCenterColor(faceIndex, CubeStateHolder.colors[faceIndex])
            face.pieceViews.forEachIndexed { pieceIndex: Int, piece ->
                face.previewMode = preview
                piece.tag = index.toString()
                index += 1
            }
        }
    }

    fun setCubeState(cubeState: String) {
        VtbLogUtil.d(tag, "cubeState: $cubeState")
        // Reading the first char fails fast on an empty state
        cubeState[0]
        // States of any other non-zero length are logged and ignored, and no piece is repainted.
        if (cubeState.length == 54) {
            for (i in cubeState.indices) {
                val color = cubeState[i]
                // Nine characters per face, in face order. For example, position 22 gives face 2
                // (faceF) and piece 4, and the global index i is also passed to paintPiece.
                val faceIndex = i / 9
                val pieceIndex = i % 9
                VtbLogUtil.d(tag, "setCubeState: $faceIndex  $pieceIndex  $color")
                faceViews[faceIndex].paintPiece(i, pieceIndex, color)
            }
        }
    }
}
