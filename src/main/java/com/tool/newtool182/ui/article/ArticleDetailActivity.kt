/*
 * Shows one ArticleEntity as a detail page whose body is built in code. The start helpers put the
 * entity, the title and, for startWithType, a type into the Intent, and initView reads these
 * extras. When an entity is present, setData appends a title, an optional header image, and then
 * one TextView or rounded ImageView per content item, in order, to llContent. type affects only
 * image sizing: 1 keeps images wrap-sized, and any other value stretches them to full width.
 */
package com.tool.newtool182.ui.article

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.jylx.mfxzs.R
import com.makeramen.roundedimageview.RoundedImageView
import com.tool.newtool182.databinding.ActivityArticleDetailBinding
import com.tool.newtool182.entitys.ArticleEntity
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.widget.view.MediumBoldTextView

class ArticleDetailActivity : BaseActivity<ActivityArticleDetailBinding?, BasePresenter?>() {
    override fun bindEvent() {
        // Routes clicks to onClickCallback, which handles only the back button.
        binding!!.setOnClickListener(this::onClickCallback)
    }

    var entity: ArticleEntity? = null
    var id: Long = 0
    var title: String? = null

    var type: Int = 0

    override fun initView() {
        // Neither start helper puts "id", so it reads -1 from them; start also omits "type", which
        // therefore becomes 0.
        id = getIntent().getLongExtra("id", -1)
        type = getIntent().getIntExtra("type", 0)
        title = getIntent().getStringExtra("title")
        // A missing extra gives null, so setData is skipped and only the bar title from the Intent
        // remains.
        entity = getIntent().getSerializableExtra("data") as ArticleEntity?
        binding!!.include.setTitleStr(title)
        binding!!.include.tvTitle.isSelected = true
        if (entity != null) {
            setData(entity!!)
        }
    }

    override fun onClickCallback(v: View?) {
        when (v?.getId()) {
            R.id.iv_title_back -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_article_detail)
        //状态栏
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false).init()
    }

    /**
     * 详情数据展示
     */
    fun setData(entity: ArticleEntity) {
        // Replaces the bar title taken from the Intent with the entity's own title.
        binding!!.include.setTitleStr(entity.title)
        val title: TextView = MediumBoldTextView(mContext)
        title.text = entity.title
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        title.setTextColor(Color.parseColor("#ffffff"))
        // layoutParams is a getter, so each call builds a fresh params object and no two views
        // share one.
        binding!!.llContent.addView(title, layoutParams)
        if (!TextUtils.isEmpty(entity.imgUrl)) {
            binding!!.llContent.addView(createImageView(entity.imgUrl))
        }
        if (entity.content != null) {
            for (bean in entity.content) {
                // Only "0" is treated as text; any other type, not just "1", is loaded as an image
                // URL.
                if (TextUtils.equals("0", bean.type)) {
                    binding!!.llContent.addView(createTextView(bean.ct))
                } else {
                    binding!!.llContent.addView(createImageView(bean.ct))
                }
            }
        }
    }

    /**
     * Full-width, wrap-height params with 16dp top and bottom margins, built again on every read.
     */
    val layoutParams: LinearLayout.LayoutParams
        get() {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, SizeUtils.dp2px(16f), 0, SizeUtils.dp2px(16f))
            return params
        }

    /**
     * Same margins as layoutParams but wrap-width; used for images when type is 1.
     */
    val layoutParams1: LinearLayout.LayoutParams
        get() {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, SizeUtils.dp2px(16f), 0, SizeUtils.dp2px(16f))
            return params
        }

    /**
     * 设置文本内容
     */
    fun createTextView(describe: String?): TextView {
        val describeTextView = TextView(mContext)
        describeTextView.text = describe
        describeTextView.setTextColor(Color.parseColor("#ffffff"))
        // Adds 5dp, converted to pixels, between lines while keeping the multiplier at 1.
        describeTextView.setLineSpacing(SizeUtils.dp2px(5f).toFloat(), 1f)
        describeTextView.layoutParams = layoutParams
        return describeTextView
    }

    /**
     * 设置图片
     */
    fun createImageView(url: String): ImageView {
        val imageView = RoundedImageView(mContext)
        Glide.with(mContext).asBitmap().load(url)
            .into(imageView)
        // With type 1 the image keeps its natural size; otherwise it fills the width and
        // adjustViewBounds sets the height to keep the aspect ratio.
        if (type == 1) {
            imageView.layoutParams = layoutParams1
        } else {
            imageView.layoutParams = layoutParams
            imageView.adjustViewBounds = true
        }

        // Corners are rounded by 16dp in pixels whichever layout was chosen.
        imageView.cornerRadius = SizeUtils.dp2px(16f).toFloat()
        return imageView
    }

    companion object {
        /**
         * Leaves out the type extra, so the page uses full-width images.
         */
        fun start(context: Context, entity: ArticleEntity, title: String) {
            val intent = Intent(context, ArticleDetailActivity::class.java)
            intent.putExtra("data", entity)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        fun startWithType(context: Context, entity: ArticleEntity, title: String, type: Int) {
            val intent = Intent(context, ArticleDetailActivity::class.java)
            intent.putExtra("data", entity)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
