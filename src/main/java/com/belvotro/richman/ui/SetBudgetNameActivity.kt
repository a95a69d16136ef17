/*
 * Renames a budget record from the intent and sets its icon from a grid of emoji types. initView
 * lays the types out in five columns, preselects the first one into txt_type, and replaces it when
 * one is tapped. On commit, the typed name and the current txt_type text are copied into the
 * record, which is saved through the view model. Event 23 is then sent and the screen closes. The
 * icon is stored as the type string shown in txt_type.
 */
package com.belvotro.richman.ui

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.belvotro.richman.R
import com.belvotro.richman.ui.adapter.DepositTypeAdapter
import com.belvotro.richman.ui.adapter.model.DepositType
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.EmojiResourceManager
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.event.EventManager

import kotlinx.android.synthetic.main.activity_set_budget_name.*

class SetBudgetNameActivity : BaseActivity() {
    private var mBudgetData:BudgetRecord? = null
    private lateinit var mBudgetRecordViewModel: BudgetRecordViewModel

    override fun initView(savedInstanceState: Bundle?) {
        mBudgetRecordViewModel = ViewModelProvider(this, ViewModelFactory()).get(BudgetRecordViewModel::class.java)
        // The name is taken exactly as typed, so an empty field stores an empty string.
        btn_next.setOnClickListener {
            val deposit = ed_budget_name.text.toString()
            val type = txt_type.text.toString()
            mBudgetData?.name = deposit
            mBudgetData?.icon = type
            // initData must have supplied the record, because !! throws on null.
            mBudgetRecordViewModel.updateBudgetRecord(mBudgetData!!)
            EventManager.notify(23)
            finish()
        }
        var staggeredGridLayoutManager =
            StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
        type_list.layoutManager = staggeredGridLayoutManager
        var mTypeList = EmojiResourceManager.emojiResList
        // Preselecting the first type means a commit without any tap still stores an icon.
        // emojiResList must be non-empty, or [0] throws.
        txt_type.text = mTypeList[0].type
        // The adapter gets its own mutable copy of the shared resource list.
        var adapter = DepositTypeAdapter(mTypeList.toMutableList());
        // Tapping only changes the displayed type. The record is not updated until commit.
        adapter.typeClickCallBack = {model ->
            txt_type.text = model.type
        }
        type_list.adapter = adapter
    }

    override fun initData() {
        // The intent must carry a "budget" extra, or the cast fails.
        mBudgetData = intent.getSerializableExtra("budget") as BudgetRecord
        btn_next.text = "完成"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_budget_name
    }
}
