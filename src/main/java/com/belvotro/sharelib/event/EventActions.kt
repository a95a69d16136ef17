/*
 * Holds the integer codes that EventManager uses as keys for its observer lists. An observer
 * receives an event only if its listEvents contains that exact code, so each value must stay
 * unique.
 */
package com.belvotro.sharelib.event

object EventActions {

    /**
     * 登录成功
     */
    const val LOGIN_SUCCESS = 1

    const val LOGOUT = 2

    /**
     * 删除记录
     */
    const val ON_RECORD_DELETE = 4
    /**
     * 记账页面保存
     */
    const val RECORD_SAVE = 5
    /**
     * 改变记账选项列表
     */
    const val RECORD_TYPE_RESET = 6

    /**
     * The values skip some integers, so a new code must be checked against every existing one
     * rather than taken as the next number.
     */
    const val NEWPLAN_TIME_TYPE_RESET = 8
    /**
     * 刷新数据
     */
    const val PULL_DATA_ACTION = 9
    /**
     * 明细更改
     */
    const val RECORD_ITEM_UPDATE = 10
    /**
     * 记录项被插入
     */
    const val RECORD_ITEM_INSERT = 11
    /**
     * 记录项被删除
     */
    const val RECORD_ITEM_DELETE = 12

    const val RECORD_SELECT_TYPE_RESET = 13

    const val RECORD_CHILD_TYPE_RESET = 14

    const val PARENT_RECORD_TYPE_RESET = 16

    /**
     * 编辑更改账户
     */
    const val ASSET_CHANGED = 18
    /**
     * 删除预算
     */
    const val BUDGET_DELETE = 19

    /**
     * 删除存钱计划
     */
    const val DEPOSIT_PLAN_DELETE = 20
    /**
     * 创建预算
     */
    const val BUDGET_CREATE = 21

    /**
     * 创建存钱计划
     */
    const val DEPOSIT_PLAN_CREATE = 22

    /**
     * 编辑预算
     */
    const val BUDGET_CHANGE = 23

    /**
     * 编辑存钱计划
     */
    const val DEPOSIT_PLAN_CHANGE = 24
    /**
     * 创建记录
     */
    const val RECORD_CREATE = 25
    /**
     * 编辑记录
     */
    const val RECORD_CHANGE = 26
    /**
     * 删除记录
     */
    const val RECORD_DELETE = 27

    /**
     * Creating and updating a transfer use separate codes, so an observer must list both to hear
     * about either.
     */
    const val CREATE_TRANSFER = 28
    const val UPDATE_TRANSFER = 29

    const val ON_BUDGET_FIRST_CHANGE = 30

    const val TRANSFER_MONEY_DELETE = 31

    const val BUDGET_SORTED = 32
}
