/*
 * Hosts six CubeFaceView children inflated from a data-bound layout and drives them as one cube.
 * The init block collects the faces in the fixed order U, R, F, D, L, B, and that array index is
 * the face number both public methods use. applyPreviewMode resets every face, recolours its
 * centre from CubeStateHolder.colors at the same index, and numbers all pieces with a running tag.
 * setCubeState splits a 54-character state into nine characters per face, in that same face order,
 * and hands each character to its face.
 */
package com.tool.newtool182.ui.cube

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.jylx.mfxzs.R
import com.tool.newtool182.databinding.LayoutCube2Binding
import com.tool.newtool182.ui.cube.colors.CubeStateHolder
import com.viterbi.common.utils.VtbLogUtil

class CubeView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var binding: LayoutCube2Binding
    private lateinit var faceViews: Array<CubeFaceView>

    private val TAG = "CubeView"

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_cube2, this, true)
        // This order defines face indexes 0 to 5, and the colour lookups and state slicing both
        // depend on it, so reordering changes which face each colour and state slice reaches.
        faceViews = arrayOf(
            binding.faceU,
            binding.faceR,
            binding.faceF,
            binding.faceD,
            binding.faceL,
            binding.faceB,
        )
    }

    fun applyPreviewMode(preview: Boolean) {
        // The counter runs across faces rather than restarting per face, so each piece's tag is
        // its position in the whole cube in face order; with nine pieces per face, the first piece
        // of face 1 gets "9".
        var tag = 0
        faceViews.indices.forEach { index ->
            faceViews[index].resetPieces()
            faceViews[index].setCenterColor(index, CubeStateHolder.colors[index])
            faceViews[index].pieceViews.indices.forEach { i ->
                faceViews[index].previewMode = preview;
                faceViews[index].pieceViews[i].tag = tag.toString()
                tag++
            }
        }
    }

    fun setCubeState(cubeState: String) {
        VtbLogUtil.d(TAG, "cubeState: $cubeState")
        // fails on an empty state
        cubeState.get(0)
        // A state of any other length is only logged, and the faces keep their current colours.
        if (cubeState.length == 54) {
            var faceIndex = 0
            var pieceIndexInFace = 0
            (0..53).forEach { index ->
                val c = cubeState.get(index)
                // The flat index maps onto a face and a slot: index 22 gives face 2 (F in the init
                // order) and piece 4, and the full index is also passed on to paintPiece.
                faceIndex = index / 9
                pieceIndexInFace = index % 9
                VtbLogUtil.d(TAG, "setCubeState: $faceIndex  $pieceIndexInFace  $c")
                faceViews[faceIndex].paintPiece(index, pieceIndexInFace, c)
            }
        }
    }

}
