/*
 * Shows the first step of creating a budget, where the user picks one of two cards: monthly (type
 * 0) or one-off (type 1). Both cards are sized to share the screen width. Tapping a card enlarges
 * it, shrinks the other one and swaps the check icons. "Next step" writes the chosen type into the
 * budget record cached in the activity-scoped view model, then switches the navigator to tab 1.
 */
package com.belvotro.richman.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.belvotro.richman.R
import com.belvotro.richman.ui.base.BaseFragment
import com.belvotro.richman.viewmodel.BudgetRecordViewModel
import com.belvotro.sharelib.database.entity.BudgetRecord
import com.belvotro.sharelib.utils.RCDisplayHelper

class CreateBudgetFragment0 : BaseFragment() {

    /**
     * Scoped to the activity, so later steps read the same budgetDataCache.
     */
    private val viewModel: BudgetRecordViewModel by activityViewModels()
    /**
     * 0 means the month card and 1 means the once card. It starts at 0, so pressing next without
     * tapping a card saves type 0.
     */
    var mBudgetType = 0
    /**
     * Stays true until the first scaleAnim call, so resetAnim does not animate a card that was
     * never enlarged.
     */
    var isFirstAnim = true

    companion object {
        fun newInstance(): CreateBudgetFragment0 {
            return CreateBudgetFragment0()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_create_budget_step0, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each card gets half of the screen width minus 58 dp. For example, on a 1080 px screen
        // where dpToPx(58) returns 174, each card is (1080 - 174) / 2 = 453 px wide.
        val cardWidth: Float =
            (RCDisplayHelper.getScreenWidth(context) - RCDisplayHelper.dpToPx(
                58
            )) / 2f
        // The same params object is changed and then set back on the view, so setLayoutParams
        // requests a new layout with the width.
        val layoutParams = requireView().findViewById<ConstraintLayout>(R.id.con_once).layoutParams
        requireView().findViewById<ConstraintLayout>(R.id.con_once).layoutParams.width =
            cardWidth.toInt()
        requireView().findViewById<ConstraintLayout>(R.id.con_once).layoutParams = layoutParams

        val layoutParams2 =
            requireView().findViewById<ConstraintLayout>(R.id.con_month).layoutParams
        requireView().findViewById<ConstraintLayout>(R.id.con_month).layoutParams.width =
            cardWidth.toInt()
        requireView().findViewById<ConstraintLayout>(R.id.con_month).layoutParams = layoutParams2
        // The navigation icon finishes the whole activity rather than stepping back.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.finish()
        }

        //选择按月
        requireView().findViewById<ConstraintLayout>(R.id.con_month).setOnClickListener {
            mBudgetType = 0
            resetAnim(requireView().findViewById(R.id.con_once))
            scaleAnim(requireView().findViewById(R.id.con_month))
            requireView().findViewById<ImageView>(R.id.img_once)
                .setImageResource(R.drawable.ic_budget_type_unselected)
            requireView().findViewById<ImageView>(R.id.img_month)
                .setImageResource(R.drawable.ic_budget_type_selected)
        }

        //选择单次
        requireView().findViewById<ConstraintLayout>(R.id.con_once).setOnClickListener {
            mBudgetType = 1
            resetAnim(requireView().findViewById(R.id.con_month))
            scaleAnim(requireView().findViewById(R.id.con_once))
            requireView().findViewById<ImageView>(R.id.img_once)
                .setImageResource(R.drawable.ic_budget_type_selected)
            requireView().findViewById<ImageView>(R.id.img_month)
                .setImageResource(R.drawable.ic_budget_type_unselected)
        }

        requireView().findViewById<TextView>(R.id.txt_next_step).setOnClickListener {
            // An existing cache keeps the fields set elsewhere and only its type changes. Without
            // a cache, a new record is made that holds only the type.
            viewModel.budgetDataCache?.let {
                it.type = mBudgetType
            } ?: let {
                viewModel.budgetDataCache = BudgetRecord(type = mBudgetType)
            }
            // Nothing happens if multipleStackNavigator is null.
            multipleStackNavigator?.switchTab(1)
        }
    }

    /**
     * Grows the view to 1.1x over 400 ms around its centre. With one target value, ObjectAnimator
     * starts from the current scale, so tapping the same card again leaves it at 1.1.
     */
    private fun scaleAnim(view: View) {
        val animatorSet = AnimatorSet()
        // The pivot is set to the centre so the card grows evenly on all sides.
        view.pivotX = (view.width / 2).toFloat()
        view.pivotY = (view.height / 2).toFloat()
        val animator1 = ObjectAnimator.ofFloat(
            view,
            "scaleX",
            1.1f
        )
        val animator2 = ObjectAnimator.ofFloat(
            view,
            "scaleY",
            1.1f
        )
        animatorSet.apply {
            //设置时间
            duration = 400
            //设置插值
            interpolator = DecelerateInterpolator()
            //设置动画效果
            play(animator1).with(animator2)
            start()
        }
        // From now on resetAnim may shrink cards.
        isFirstAnim = false
    }

    /**
     * Returns the view to scale 1 over 400 ms, but does nothing before any card has been enlarged.
     */
    private fun resetAnim(view: View) {
        if (isFirstAnim) {
            return
        }
        val animatorSet = AnimatorSet()
        view.pivotX = (view.width / 2).toFloat()
        view.pivotY = (view.height / 2).toFloat()
        val animator1 = ObjectAnimator.ofFloat(
            view,
            "scaleX",
            1f
        )
        val animator2 = ObjectAnimator.ofFloat(
            view,
            "scaleY",
            1f
        )
        animatorSet.apply {
            //设置时间
            duration = 400
            //设置插值
            interpolator = DecelerateInterpolator()
            //设置动画效果
            play(animator1).with(animator2)
            start()
        }
    }

}
