/*
 * Binds each ArticleEntity to a list row with an optional image, the title and a summary. The
 * image is imgUrl, or else the ct of the first content item whose type is "1". The summary is
 * synopsis when it is non-empty; otherwise it is built from the content's type "0" entries.
 */
package com.tool.newtool182.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.jylx.mfxzs.R
import com.tool.newtool182.entitys.ArticleEntity
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder

class ArticleAdapter(
    var context: Context,
    mData: List<ArticleEntity>?,
    resId: Int,
    var type: Int
) :
    BaseRecylerAdapter<ArticleEntity>(context, mData, resId) {

    /**
     * Defaults type to 0, the only value for which images can appear.
     */
    constructor(
        context: Context,
        mData: List<ArticleEntity>?,
        resId: Int
    ) : this(context, mData, resId, 0)

    override fun convert(holder: MyRecylerViewHolder, position: Int) {
        var imgUrl = mDatas[position].imgUrl
        if (TextUtils.isEmpty(imgUrl)) {
            // Fall back to the first image in the content
            for (bean in mDatas[position].content) {
                if (TextUtils.equals("1", bean.type)) {
                    imgUrl = bean.ct
                    break
                }
            }
        }
        // Any non-zero adapter type hides the image even when a URL was found; for example, type 1
        // always gives GONE.
        if (TextUtils.isEmpty(imgUrl) || type != 0) {
            holder.getImageView(R.id.iv).visibility = View.GONE
        } else {
            Glide.with(context).asBitmap().load(imgUrl)
                .into(holder.getImageView(R.id.iv))
            holder.getImageView(R.id.iv).visibility = View.VISIBLE
        }
        //设置数据
        holder.getTextView(R.id.tv_title).text = mDatas[position].title
        var index = 0
        val stringBuilder = StringBuilder()
        for (bean in mDatas[position].content) {
            if (!TextUtils.equals("0", bean.type)) {
                continue
            }
            stringBuilder.append(bean.ct).append("\n")
            // The pre-increment stops after the second text entry, so three text items yield only
            // the first two, each followed by a newline.
            if (++index >= 2) {
                break
            }
        }
        if (!TextUtils.isEmpty(mDatas[position].synopsis)) {
            holder.getTextView(R.id.tv_content).text = mDatas[position].synopsis
        } else {
            holder.getTextView(R.id.tv_content).text = stringBuilder
        }
    }


}
