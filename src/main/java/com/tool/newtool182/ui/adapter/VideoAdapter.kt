/*
 * Binds each MediaEntity row: Glide loads a bitmap from videoUrl, the title shows name, and a
 * watch-count label gets a random number when the layout has that view.
 */
package com.tool.newtool182.ui.adapter

import android.content.Context

import com.bumptech.glide.Glide
import com.jylx.mfxzs.R
import com.tool.newtool182.entitys.MediaEntity
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder

import kotlin.random.Random

import java.text.MessageFormat

class VideoAdapter(
    var context: Context,
    mData: List<MediaEntity>?,
    resId: Int
) :
    BaseRecylerAdapter<MediaEntity>(context, mData, resId) {

    override fun convert(holder: MyRecylerViewHolder, position: Int) {
        Glide.with(context).asBitmap().load(mDatas[position].videoUrl)
            .into(holder.getImageView(R.id.iv))
        holder.getTextView(R.id.tv_title).text = mDatas[position].name
        val tvWatchCount = holder.getTextView(R.id.tv_watch_count)
        tvWatchCount?.let {
            // A new value in 0..5999 is drawn on every bind, so a row can show a different count
            // each time it is rebound. MessageFormat applies number grouping, so 4321 can appear
            // as "4,321人观看".
            val watchCount: Int = Random.Default.nextInt(6000)
            tvWatchCount.text = MessageFormat.format("{0}人观看",  watchCount)
        }

    }


}
