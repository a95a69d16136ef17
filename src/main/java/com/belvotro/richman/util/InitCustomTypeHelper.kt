/*
 * Builds the starting list of record categories, eighteen entries in all, each pairing a Chinese
 * title with one group. That group holds the resource list RecordResourceManager returns for one
 * RECORD_CUSTOM_TYPE value. Every enum value is used exactly once, so a value added to
 * RECORD_CUSTOM_TYPE gets no category until it is given an entry here. Entries follow this list's
 * order, which differs from the enum's declaration order: 日常家用 (COMMON_FANILY) comes third here,
 * although SHOPPING is declared before it.
 */
package com.belvotro.richman.util

import com.belvotro.richman.ui.adapter.model.RecordTypeGroup
import com.belvotro.richman.ui.adapter.model.RecordTypeModel

/**
 * Keeps no state. On each call the outer list, every group list and every resource list are built
 * new, so a caller may change the result without affecting later calls. The resource items
 * themselves are whatever RecordResourceManager hands back.
 */
object InitCustomTypeHelper {

    /**
     * 初始化数据
     */
    fun initData(): MutableList<RecordTypeModel> {

        // Each category holds a single RecordTypeGroup. toMutableList copies the manager's list,
        // so adding or removing items in a group does not reach the list RecordResourceManager
        // returned.
        return mutableListOf(
            RecordTypeModel(
                "默认",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.DEFAULT).toMutableList()))

            ),
            RecordTypeModel(
                "餐饮零食",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.FOOD).toMutableList()))

            ),
            RecordTypeModel(
                "日常家用",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.COMMON_FANILY).toMutableList()))

            ),
            RecordTypeModel(
                "购物相关",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.SHOPPING).toMutableList()))

            ),
            RecordTypeModel(
                "电子产品",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.ELECTRIC).toMutableList()))

            ),
            RecordTypeModel(
                "娱乐",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.ENTERTAINMENT).toMutableList()))

            ),
            RecordTypeModel(
                "育儿",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.Parenting).toMutableList()))

            ),
            RecordTypeModel(
                "人情往来",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.RELATIONSHIP).toMutableList()))

            ),
            RecordTypeModel(
                "交通",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.TRANSPORTATION).toMutableList()))

            ),
            RecordTypeModel(
                "医疗",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.MEDICAL).toMutableList()))

            ),
            RecordTypeModel(
                "办公相关",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.OFFICE).toMutableList()))

            ),
            RecordTypeModel(
                "收入相关",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.REVENUE).toMutableList()))

            ),
            RecordTypeModel(
                "家庭",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.FAMILY).toMutableList()))

            ),
            RecordTypeModel(
                "汽车维修",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.CAR_REPAIR).toMutableList()))

            ),
            RecordTypeModel(
                "住房",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.HOUSE).toMutableList()))

            ),
            RecordTypeModel(
                "学习提升",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.IMPROVE_STUDY).toMutableList()))

            ),
            RecordTypeModel(
                "出差",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.CHUCHAI).toMutableList()))

            ),
            RecordTypeModel(
                "其它分类",
                mutableListOf(RecordTypeGroup(RecordResourceManager.getRecordGroupResList(RECORD_CUSTOM_TYPE.OTHERS).toMutableList()))

            )


        )
    }
}
