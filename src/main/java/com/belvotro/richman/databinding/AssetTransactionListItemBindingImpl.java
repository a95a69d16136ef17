/*
 * Turns a RecordAndRevenueDetailModel into text and visibility on the rows of
 * asset_transaction_list_item. setModel sets bit 0x1 and invalidateAll sets bit 0x2 in
 * mDirtyFlags, and both then request a rebind. Later, executeBindings snapshots and clears those
 * bits, reads the model once, and writes the views only when a bit inside the 0x3 mask is present.
 * The object lock is held only while mDirtyFlags is read or written, so a setModel that arrives
 * during a pass leaves a bit for the next pass.
 */
package com.belvotro.richman.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belvotro.richman.R;
import com.belvotro.richman.ui.adapter.model.RecordAndRevenueDetailModel;
import com.belvotro.richman.util.CaluateUtils;
import com.belvotro.richman.util.DateUtil;
import com.belvotro.sharelib.database.entity.RevenueAndRecord;

public class AssetTransactionListItemBindingImpl extends AssetTransactionListItemBinding {

  /**
   * There are no included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 8 through 17 of the bindings array, while slots 0 through 7 are filled
   * from the views' binding tags. These slot numbers must agree with the casts in the private
   * constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_line, 8);
    sViewsWithIds.put(R.id.swipe_reveal, 9);
    sViewsWithIds.put(R.id.txt_edit, 10);
    sViewsWithIds.put(R.id.txt_delete, 11);
    sViewsWithIds.put(R.id.con_detail, 12);
    sViewsWithIds.put(R.id.img_record, 13);
    sViewsWithIds.put(R.id.txt_record_remark, 14);
    sViewsWithIds.put(R.id.account_from, 15);
    sViewsWithIds.put(R.id.account_to, 16);
    sViewsWithIds.put(R.id.right_bottom, 17);
  }

  /**
   * The root LinearLayout (slot 0) and the TextView in slot 4, which shows the revenue total. The
   * base class has no public field for either of them.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView4;
  // dirty flag
  private  long mDirtyFlags = -1L;
  /**
   * Allocates 18 slots, one for each tagged or id-mapped view in the layout, and then hands the
   * filled array to the private constructor.
   */
  public AssetTransactionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to the type its field expects, so a layout that no longer matches these slots
   * fails here with ClassCastException. Views that were found by tag have the tag cleared,
   * setRootTag links the root view to this binding, and invalidateAll schedules the first full
   * bind.
   */
  private AssetTransactionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[17]
            , (SwipeRevealLayout) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (View) bindings[8]
            );
        this.llTransfer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recordTitle.setTag(null);
        this.txtRecordDate.setTag(null);
        this.txtRecordMoney.setTag(null);
        this.txtRecordName.setTag(null);
        this.txtRecordSum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every bit, including the all-ones start value, with 0x2 alone. Because 0x2 falls
     * inside the 0x3 mask, the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, which includes the -1L start value that exists before the
     * constructor reaches invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false and changes nothing for any other id, so generic callers can tell the variable
     * is not part of this layout. A value of another type passed under the model id fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the "model" variable
        if (13 == variableId) {
            setModel((RecordAndRevenueDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the pass that requestRebind schedules
     * reads the new model. A null model is accepted and binds as default values.
     */
    @Override
    public void setModel(@Nullable RecordAndRevenueDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observed field can trigger a rebind. Only setModel and
     * invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means that updates arriving while the
        // views are written set fresh bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordAndRevenueDetailModel model = mModel;
        String modelDays = null;
        int recordTitleVisibility = 0;
        String txtRecordSumText = null;
        String mboundView4Text = null;
        int txtRecordNameVisibility = 0;
        String txtRecordMoneyText = null;
        int llTransferVisibility = 0;
        boolean modelDaysNotEmpty = false;

        // With a null model every input keeps its default: days is null, both sums are 0, headData
        // is false and there is no record. The result is recordTitle GONE, txtRecordName GONE,
        // llTransfer GONE, and amounts formatted from displayMoney(0).
        if ((dirtyFlags & 0x3L) != 0) {
            boolean modelIsHeadData = false;
            RevenueAndRecord modelRevenueAndRecord = null;
            long modelRecordSum = 0;
            long modelRevenueSum = 0;

                if (model != null) {
                    // read model.days
                    modelDays = model.getDays();
                    // read model.recordSum
                    modelRecordSum = model.getRecordSum();
                    // read model.isHeadData()
                    modelIsHeadData = model.isHeadData();
                    // read model.revenueAndRecord
                    modelRevenueAndRecord = model.getRevenueAndRecord();
                    // read model.revenueSum
                    modelRevenueSum = model.getRevenueSum();
                }

                boolean modelDaysEmpty = TextUtils.isEmpty(modelDays);
                String displayRecordSum = CaluateUtils.INSTANCE.displayMoney(modelRecordSum);
                String displayRevenueSum = CaluateUtils.INSTANCE.displayMoney(modelRevenueSum);
            // Marks in the local copy only which head-data branch was taken; mDirtyFlags is not
            // changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsHeadData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                String revenueAndRecordRemark = null;
                long revenueAndRecordMoney = 0;
                int revenueAndRecordType = 0;
            // A model without a RevenueAndRecord leaves remark null, money 0 and type 0. That
            // hides txtRecordName and keeps llTransfer GONE.
            if (modelRevenueAndRecord != null) {
                // read data.getRemark()
                revenueAndRecordRemark = modelRevenueAndRecord.getRemark();
                // read data.getMoney()
                revenueAndRecordMoney = modelRevenueAndRecord.getMoney();
                // read data.getType()
                revenueAndRecordType = modelRevenueAndRecord.getType();
            }

                modelDaysNotEmpty = !modelDaysEmpty;
                // read model.headData ? View.VISIBLE : View.GONE
                recordTitleVisibility = ((modelIsHeadData) ? (View.VISIBLE) : (View.GONE));
                // Only a null remark hides txtRecordName; an empty remark still counts as present,
                // so the view stays VISIBLE.
                boolean revenueAndRecordRemarkNull = revenueAndRecordRemark == null;
                String displayRevenueAndRecordMoney = CaluateUtils.INSTANCE.displayMoney(revenueAndRecordMoney);
                // type 3 is a transfer record
                boolean revenueAndRecordIsTransfer = revenueAndRecordType == 3;
            // Bit 0x8 is set only when days is non-empty, and it later gates the call to
            // getRecordDateStringByDay. The date helper therefore never receives null or an empty
            // value.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDaysNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(revenueAndRecordRemarkNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(revenueAndRecordIsTransfer) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Spending texts (the record sum and the single record's money) start with "-",
                // and the revenue total starts with "+". Each prefix is followed by the
                // renmingbi_tag resource string and then the displayMoney text. For example, a
                // null model yields "-" + tag + displayMoney(0) and "+" + tag + displayMoney(0).
                txtRecordSumText = "-" + txtRecordSum.getResources().getString(R.string.renmingbi_tag) + String.valueOf(displayRecordSum);
                mboundView4Text = "+" + mboundView4.getResources().getString(R.string.renmingbi_tag) + String.valueOf(displayRevenueSum);
                // read data.getRemark() == null ? View.GONE : View.VISIBLE
                txtRecordNameVisibility = ((revenueAndRecordRemarkNull) ? (View.GONE) : (View.VISIBLE));
                // read data.getType() == 3 ? View.VISIBLE : View.GONE
                llTransferVisibility = ((revenueAndRecordIsTransfer) ? (View.VISIBLE) : (View.GONE));
                txtRecordMoneyText = "-" + txtRecordMoney.getResources().getString(R.string.renmingbi_tag) + String.valueOf(displayRevenueAndRecordMoney);
        }
        String recordDateString = null;
        if ((dirtyFlags & 0x8L) != 0) {
                recordDateString = DateUtil.INSTANCE.getRecordDateStringByDay(modelDays);
        }
        String txtRecordDateText = null;
        // When days is empty, modelDaysNotEmpty is false and bit 0x8 stays clear, so
        // recordDateString remains null and the date view receives the raw empty days. A null days
        // is passed through as null in the same way.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !TextUtils.isEmpty(model.days) ? DateUtil.INSTANCE.getRecordDateStringByDay(model.days) : model.days
                txtRecordDateText = ((modelDaysNotEmpty) ? (recordDateString) : (modelDays));
        }
        // All views are written together after every value has been computed. Views that take
        // nothing from the model are never touched here: the swipe container, edit, delete, image,
        // remark and both account views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llTransfer.setVisibility(llTransferVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            this.recordTitle.setVisibility(recordTitleVisibility);
            TextViewBindingAdapter.setText(this.txtRecordDate, txtRecordDateText);
            TextViewBindingAdapter.setText(this.txtRecordMoney, txtRecordMoneyText);
            this.txtRecordName.setVisibility(txtRecordNameVisibility);
            TextViewBindingAdapter.setText(this.txtRecordSum, txtRecordSumText);
        }
    }

}
