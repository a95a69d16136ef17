/*
 * Supplies the app's view models to ViewModelProvider, building each with its no-argument
 * constructor. The application instance goes only to the superclass. The requested class is
 * matched against a fixed list in order, and any class outside that list causes an
 * IllegalArgumentException.
 */
package com.belvotro.richman.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belvotro.richman.RCApplication

@Suppress("UNCHECKED_CAST")
class ViewModelFactory: ViewModelProvider.AndroidViewModelFactory(RCApplication.instance) {
    override fun <T : ViewModel> create(modelClass: Class<T>):  T {
        // isAssignableFrom is true when the requested class is the listed class or a supertype of
        // it, so the first match wins; for example, a request for ViewModel itself returns a
        // BudgetRecordViewModel.
        return when {
            modelClass.isAssignableFrom(BudgetRecordViewModel::class.java) -> {
                BudgetRecordViewModel()
            }
            modelClass.isAssignableFrom(RecordViewModel::class.java) -> {
                RecordViewModel()
            }
            modelClass.isAssignableFrom(DepositPlanViewModel::class.java) -> {
                DepositPlanViewModel()
            }
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> {
                HomeViewModel()
            }
            modelClass.isAssignableFrom(UserInfoViewModel::class.java) -> {
                UserInfoViewModel()
            }
            modelClass.isAssignableFrom(RevenueViewModel::class.java) -> {
                RevenueViewModel()
            }
            modelClass.isAssignableFrom(AssetAccountViewModel::class.java) -> {
                AssetAccountViewModel()
            }
            modelClass.isAssignableFrom(APopViewModel::class.java) -> {
                APopViewModel()
            }
            modelClass.isAssignableFrom(SplashViewModel::class.java) -> {
                SplashViewModel()
            }
            modelClass.isAssignableFrom(TransferMoneyViewModel::class.java) -> {
                TransferMoneyViewModel()
            }
            else -> throw IllegalArgumentException("unknow viewModel class")
        } as T
    }
}
