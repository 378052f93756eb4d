package com.tool.newtool182.ui.cube.colors

import com.jylx.mfxzs.R
import com.tool.newtool182.ui.cube.solver.CubeSolver

object CubeStateHolder {
    /**
     * Index-aligned with faceNames: paintSticker and getCurrentColor both use currentColorIndex,
     * so index 2 pairs the green drawable with 'F'.
     */
    private val cubeColors = intArrayOf(
        R.drawable.cube_square_white,
        R.drawable.cube_square_red,
        R.drawable.cube_square_green,
        R.drawable.cube_square_yellow,
        R.drawable.cube_square_orange,
        R.drawable.cube_square_blue
    )

    /**
     * Nine stickers per face, in the same U, R, F, D, L, B order as faceNames, 54 in all.
     */
    private val solvedState = "UUUUUUUUURRRRRRRRRFFFFFFFFFDDDDDDDDDLLLLLLLLLBBBBBBBBB"
    private val faceNames = charArrayOf('U', 'R', 'F', 'D', 'L', 'B')
    // One face character per sticker; '\u0000' marks a sticker not yet painted
    private var cubeStateBuffer = CharArray(54)
    /**
     * Must stay within 0..5, because it indexes both cubeColors and faceNames.
     */
    private var currentColorIndex = 0

    fun getCubeState(): String = String(cubeStateBuffer)

    fun setStickerAt(index: Int, faceChar: Char) {
        cubeStateBuffer[index] = faceChar
    }

    val colors: IntArray get() = cubeColors
    fun getSolvedState(): String = solvedState
    fun getFaceNames(): CharArray = faceNames
    fun getCurrentColor(): Int = cubeColors[currentColorIndex]

    fun solve(cubeState: String): String {
        return CubeSolver().solution(cubeState, 21, 100000000L, 10000L, 0)
    }

    fun setCurrentColor(index: Int) {
        currentColorIndex = index
    }

    fun isIncomplete(): Boolean {
        for (char in cubeStateBuffer) {
            if (char == '\u0000') return true
        }
        return false
    }

    fun reset() {
        cubeStateBuffer = CharArray(54)
    }

    /**
     * Example: with currentColorIndex 2, sticker `index` (0..53) becomes 'F'.
     */
    fun paintSticker(index: Int) {
        cubeStateBuffer[index] = faceNames[currentColorIndex]
    }

    fun noop() {}
}
