/*
 * Lists saved cube records and sorts them by date or by time. Each sort button flips its own
 * direction flag and reloads the list straight from the DAO on the calling thread, replacing the
 * adapter contents. The empty-state view is then set from the adapter's item count. The right-hand
 * title icon opens CubeRecordDialog.
 */
package com.tool.newtool182.ui.cube

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.jylx.mfxzs.R
import com.tool.newtool182.dao.DatabaseManager
import com.tool.newtool182.databinding.ActivityCubeRecordListBinding
import com.tool.newtool182.entitys.CubeRecordEntity
import com.tool.newtool182.dialog.CubeRecordDialog
import com.viterbi.basecore.CoreManager
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.VTBApplication
import com.viterbi.common.widget.view.SimplePaddingDecoration

class CubeRecordListActivity : BaseActivity<ActivityCubeRecordListBinding?, BasePresenter?>() {
    private var adapter: CubeRecordAdapter? = null
    private var type = 0
    /**
     * The sort direction of each toggle; each tap flips its flag before reloading.
     */
    private var dateDescending = true
    private var timeDescending = false
    /**
     * The DAO is taken from the application instance when the activity is constructed, before
     * onCreate.
     */
    private val dao =
        DatabaseManager.getInstance(VTBApplication.getInstance()).cubeRecordEntityDao


    override fun bindEvent() {
        binding!!.setOnClickListener(View.OnClickListener { v: View -> onClickCallback(v) })
        // Attached only if adapter already exists when bindEvent runs; the listener's onItemClick
        // has an empty body.
        adapter?.setOnItemClickLitener(RecordItemClickListener())
    }

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        binding!!.includeTitleBar.setTitleStr("历史记录")
        binding!!.includeTitleBar.ivTitleRight.setImageResource(R.mipmap.ic_cube_jsq_05)
        binding!!.includeTitleBar.ivTitleRight.imageTintList =
            ColorStateList.valueOf(getColor(R.color.colorBlack333))
        adapter = CubeRecordAdapter(mContext, null, R.layout.item_cube_record)
        binding!!.rv.layoutManager = LinearLayoutManager(mContext)
        binding!!.rv.addItemDecoration(
            SimplePaddingDecoration(
                mContext, SizeUtils.dp2px(10f)
            )
        )
        binding!!.rv.adapter = adapter
        // The first load uses the time ordering. timeDescending starts false, so this is time
        // ascending.
        getDataByTime()
        CoreManager.getInstance().attach(this)
    }

    class RecordItemClickListener internal constructor() :
        BaseRecylerAdapter.OnItemClickLitener<CubeRecordEntity> {
        override fun onItemClick(view: View, position: Int, data: CubeRecordEntity) {
        }
    }

    /**
     * Runs the DAO query on the main thread, because its callers are initView and click handling.
     */
    private fun getDataByDate() {
        if(dateDescending){
            if (adapter != null) adapter!!.addAllAndClear(
                dao.findAllByDateDesc()
            )
        }else{
            if (adapter != null) adapter!!.addAllAndClear(
                dao.findAllByDateAsc()
            )
        }
        // A null adapter counts as 0 items, so the empty view shows; otherwise the view is hidden
        // only when at least one record was loaded.
        binding!!.tvDataEmpty.visibility = if ((if (adapter != null) adapter!!.itemCount else 0) > 0) View.GONE else View.VISIBLE
    }

    private fun getDataByTime() {
        if(timeDescending){
            if (adapter != null) adapter!!.addAllAndClear(
                dao.findAllByTimeDesc()
            )
        }else{
            if (adapter != null) adapter!!.addAllAndClear(
                dao.findAllByTimeAsc()
            )
        }
        binding!!.tvDataEmpty.visibility = if ((if (adapter != null) adapter!!.itemCount else 0) > 0) View.GONE else View.VISIBLE
    }

    override fun onClickCallback(v: View) {
        when (v.id) {
            R.id.iv_title_back -> finish()
            R.id.iv_title_right -> CubeRecordDialog(mContext,null).show()
            // dateDescending starts true, so the first tap here sorts the dates ascending.
            R.id.iv_01 -> {
                dateDescending = !dateDescending
                getDataByDate()
            }
            // timeDescending starts false, so the first tap here switches the list from its
            // initial ascending order to time descending.
            R.id.iv_02 -> {
                timeDescending = !timeDescending
                getDataByTime()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_cube_record_list)
    }
}
