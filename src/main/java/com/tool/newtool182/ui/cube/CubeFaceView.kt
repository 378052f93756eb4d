/*
 * Displays one cube face as nine sticker views and mirrors edits into the shared CubeStateHolder,
 * which stores stickers nine per face (face i uses indices i*9 to i*9+8). Taps on the eight outer
 * pieces paint them with the holder's current color and record the sticker index parsed from the
 * view's tag. The center piece changes only through setCenterColor. paintPiece writes a face
 * letter into the holder and colors the piece to match. previewMode turns off tapping.
 */
package com.tool.newtool182.ui.cube

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.jylx.mfxzs.R
import com.tool.newtool182.databinding.ItemCubeFaceBinding
import com.tool.newtool182.ui.cube.colors.CubeStateHolder

class CubeFaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Index n holds piece n, so index 4 is the center.
     */
    val pieceViews: Array<View>
    var previewMode = false
    private var centerColorRes = R.drawable.cube_square_white
    private var binding: ItemCubeFaceBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.item_cube_face, this, true)
        pieceViews = arrayOf<View>(
            binding.piece0,
            binding.piece1,
            binding.piece2,
            binding.piece3,
            binding.piece4,
            binding.piece5,
            binding.piece6,
            binding.piece7,
            binding.piece8
        )
        // Click handlers declared in the layout reach onPieceClick through this listener.
        binding.setOnClickListener(View.OnClickListener { v: View ->
            onPieceClick(
                v
            )
        })
    }

    /**
     * Looks up dr in CubeStateHolder.colors and writes the face name with the same index into that
     * face's center sticker. For example, if dr equals colors[2], sticker 2*9+4 = 22 gets
     * getFaceNames()[2]. The face that is written is chosen by the color, not by this view.
     */
    fun setCenterColor(position: Int, dr: Int) {
        centerColorRes = dr
        binding.piece4.setBackgroundResource(dr)
        for (i in CubeStateHolder.colors.indices) {
            if (dr == CubeStateHolder.colors[i]) {
                CubeStateHolder.setStickerAt(i * 9 + 4, CubeStateHolder.getFaceNames()[i])
            }
        }
    }

    fun onPieceClick(v: View) {
        if (previewMode) return
        when (v.id) {
            // piece_4 is left out, so taps never change the center.
            R.id.piece_0, R.id.piece_1, R.id.piece_2, R.id.piece_3, R.id.piece_5, R.id.piece_6, R.id.piece_7, R.id.piece_8 -> {
                v.setBackgroundResource(CubeStateHolder.getCurrentColor())
                // The tag must parse as an Int; any other tag throws NumberFormatException.
                CubeStateHolder.paintSticker(v.tag.toString().toInt())
            }
        }
    }

    /**
     * Resets only the backgrounds; the stickers in CubeStateHolder keep their values.
     */
    fun resetPieces() {
        for (piece in pieceViews) {
            piece.setBackgroundResource(R.drawable.shape_cube_piece_bg)
        }
    }

    /**
     * stickerIndex addresses the holder, and pieceIndex (0..8) addresses this view. A letter is
     * mapped to a drawable by its shared index in getFaceNames() and colors; a letter matching
     * neither list is stored, but the piece keeps its old background.
     */
    fun paintPiece(stickerIndex: Int, pieceIndex: Int, color: Char) {
        CubeStateHolder.setStickerAt(stickerIndex, color)

        if (color == CubeStateHolder.getFaceNames()[0]) {
            pieceViews[pieceIndex].setBackgroundResource(CubeStateHolder.colors[0])
        } else if (color == CubeStateHolder.getFaceNames()[1]) {
            pieceViews[pieceIndex].setBackgroundResource(CubeStateHolder.colors[1])
        } else if (color == CubeStateHolder.getFaceNames()[2]) {
            pieceViews[pieceIndex].setBackgroundResource(CubeStateHolder.colors[2])
        } else if (color == CubeStateHolder.getFaceNames()[3]) {
            pieceViews[pieceIndex].setBackgroundResource(CubeStateHolder.colors[3])
        } else if (color == CubeStateHolder.getFaceNames()[4]) {
            pieceViews[pieceIndex].setBackgroundResource(CubeStateHolder.colors[4])
        } else if (color == CubeStateHolder.getFaceNames()[5]) {
            pieceViews[pieceIndex].setBackgroundResource(CubeStateHolder.colors[5])
        }
    }
}
