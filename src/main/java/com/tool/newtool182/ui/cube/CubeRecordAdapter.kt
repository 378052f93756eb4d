/*
 * Binds each cube record row: the formatted solve time, the date from entity.date in milliseconds,
 * a completed or not-completed label, and a rank number. The rank comes from the row's list
 * position, so it follows whatever order the list is currently in. The first three ranks get blue
 * tints of decreasing opacity, and every later rank is gray.
 */
package com.tool.newtool182.ui.cube

import android.content.Context
import android.content.res.ColorStateList
import com.blankj.utilcode.util.TimeUtils
import com.jylx.mfxzs.R
import com.tool.newtool182.entitys.CubeRecordEntity
import com.tool.newtool182.utils.VTBTimeUtils
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder

class CubeRecordAdapter(context: Context, list: MutableList<CubeRecordEntity>?, resId: Int) :
    BaseRecylerAdapter<CubeRecordEntity>(context, list, resId) {
    var context: Context
    override fun convert(holder: MyRecylerViewHolder, position: Int) {
        val entity = mDatas[position]

        holder.setText(R.id.tv_time, VTBTimeUtils.format1(entity.time))
        holder.setText(
            R.id.tv_date,
            TimeUtils.millis2String(entity.date, "yyyy/MM/dd/ HH:mm:ss")
        )

        holder.setText(
            R.id.tv_result,
            if (entity.isCompleted) "完成" else "未完成"
        )
        val tvRank = holder.getTextView(R.id.tv_rank)
        // Ranks are 1-based: position 0 shows "1".
        tvRank?.text = (position + 1).toString()

        when (position) {
            // 0xFF2583FD is larger than Int.MAX_VALUE, so Kotlin types it as a Long and toInt() is
            // needed.
            0 -> tvRank?.backgroundTintList =
                ColorStateList.valueOf(0xFF2583FD.toInt())

            // 0x602583FD fits in an Int; its alpha of 0x60 (96/255) makes it about 38% opaque, and
            // 0x40 on the next case is about 25%.
            1 -> tvRank?.backgroundTintList =
                ColorStateList.valueOf(0x602583FD)

            2 -> tvRank?.backgroundTintList =
                ColorStateList.valueOf(0x402583FD)

            else -> tvRank?.backgroundTintList =
                ColorStateList.valueOf(0xFFA1A1A1.toInt())
        }
    }

    init {
        this.context = context
    }
}
