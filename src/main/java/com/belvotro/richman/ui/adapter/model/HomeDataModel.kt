/*
 * Serializable holder combining optional budget, deposit plan and budget list data; itemType
 * defaults to zero and cannot change.
 */
package com.belvotro.richman.ui.adapter.model

import java.io.Serializable

data class HomeDataModel(var budgetData: HomeBudgetModel? = null,
                         var depositData: HomeDepositPlanModel? = null,
                         var budgetList: List<HomeBudgetModel> = emptyList(),
                         val itemType: Int = 0) : Serializable
