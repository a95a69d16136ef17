/*
 * Binds a deposit-plan row. It sets the model, computes how much of the plan's target has been
 * saved as a capped percentage for the label and progress bar, and opens DepositPlanDetailActivity
 * with the plan id on tap.
 */
package com.belvotro.richman.ui.adapter.viewholder

import android.view.View

import androidx.databinding.DataBindingUtil

import com.belvotro.richman.databinding.HomeItemDepositBinding
import com.belvotro.richman.ui.DepositPlanDetailActivity
import com.belvotro.richman.ui.adapter.model.HomeDataModel
import com.belvotro.sharelib.databinding.DataBindingViewHolder
import com.belvotro.sharelib.utils.Internals

class HomeDepositViewHolder(view: View) : DataBindingViewHolder<HomeDataModel>(view) {

    override fun bindData(data: HomeDataModel, position: Int) {
        val binding = requireNotNull(DataBindingUtil.bind<HomeItemDepositBinding>(view)) { "cannot find the matched layout." }
        binding.model = data
        binding.executePendingBindings()
        // Both amounts are forced non-null with !!, so a row missing depositData, storedAmount,
        // depositPlan or targetMoney throws NullPointerException.
        val savingMoney = data.depositData?.storedAmount?.toDouble()!!
        val targetMoney = data.depositData?.depositPlan?.targetMoney!!.toDouble()
        // the saved amount counts at most up to the target
        val storedMoney = if (savingMoney >= targetMoney) targetMoney else savingMoney
        // The result is truncated by toInt. For example, 300 saved of 400 gives 75, 500 saved is
        // capped to 400 and gives 100, and 1 of 3 gives 33.
        val progress = (storedMoney / targetMoney * 100).toInt()
        // The percent sign comes before the number, for example "%75".
        binding.txtDepositRate.text = "%$progress"
        binding.depositProgressBar.setProgress(progress)
        binding.root.setOnClickListener {
            // The plan id is passed under the key "depositId" and is null when depositPlan is
            // null.
            Internals.internalStartActivity(context(), DepositPlanDetailActivity::class.java,
                    arrayOf("depositId" to data.depositData?.depositPlan?.id))
        }
    }

}
