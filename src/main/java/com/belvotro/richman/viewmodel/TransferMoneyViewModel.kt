/*
 * Runs reads and writes for TransferMoney records through the repository, each inside a
 * viewModelScope coroutine so the work stops when the view model is cleared. Only the lookup by id
 * hands a result back, by posting it to transferMoneyLiveData.
 */
package com.belvotro.richman.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvotro.richman.repository.TransferMoneyRepository
import com.belvotro.richman.viewmodel.base.BaseViewModel
import com.belvotro.sharelib.database.entity.TransferMoney
import com.belvotro.sharelib.event.EventManager
import kotlinx.coroutines.launch

class TransferMoneyViewModel : BaseViewModel() {
    private var transferMoneyRepository = TransferMoneyRepository()
    /**
     * Holds the latest lookup result and may be null. postValue lets the coroutine publish from
     * any thread.
     */
    var transferMoneyLiveData = MutableLiveData<TransferMoney?>()

    fun getTransferMoneyById(id: String) {
        viewModelScope.launch {
            val transferMoney = transferMoneyRepository.getTransferMoneyById(id)
            transferMoneyLiveData.postValue(transferMoney)
        }
    }

    /**
     * Sets state to 0 on each transfer for the asset and saves them one at a time. An empty list
     * writes nothing.
     */
    fun updateTransferMoneyStateByAssetId(assetId: String) {
        viewModelScope.launch {
            val transferMoneyList = transferMoneyRepository.getTransferMoneyListByAssetId(assetId)
            for (transferMoney in transferMoneyList) {
                transferMoney.state = 0
                transferMoneyRepository.update(transferMoney)
            }
        }
    }

    fun updateTransfer(transferMoney: TransferMoney) {
        viewModelScope.launch {
            transferMoneyRepository.update(transferMoney)
        }
    }

    @Deprecated(
        "this is not used anymore",
        ReplaceWith("RevenueViewModel::deleteTransferMoney")
    )
    fun deleteTransfer(transferMoney: TransferMoney) {
        viewModelScope.launch {
            transferMoneyRepository.delete(transferMoney)
            // Runs only after the delete call has returned.
            EventManager.notify(31)
        }
    }
}
