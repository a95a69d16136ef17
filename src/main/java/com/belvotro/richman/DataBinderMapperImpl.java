/*
 * Maps this app module's data-binding layouts to their binding classes, and maps tags and variable
 * ids back again. getDataBinder turns an R.layout id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks the root view's tag. It then hands the work to one of two
 * switch methods, chosen by which block of fifty the local id falls in, and that switch builds the
 * matching BindingImpl only when the tag is the exact "layout/<name>_0" string. getLayoutId turns
 * a tag string into an R.layout id, and convertBrIdToString turns a binding-variable id into its
 * name, each through a nested holder table built on first use. Every table is static and filled
 * once, and collectDependencies lists the mappers of three other modules.
 */
package com.belvotro.richman;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvotro.richman.databinding.ActivityArchiveBudgetListBindingImpl;
import com.belvotro.richman.databinding.ActivityAssetAccountDetailBindingImpl;
import com.belvotro.richman.databinding.ActivityAssetAccountListBindingImpl;
import com.belvotro.richman.databinding.ActivityBudgetDetailBindingImpl;
import com.belvotro.richman.databinding.ActivityBudgetEditBindingImpl;
import com.belvotro.richman.databinding.ActivityBudgetListBindingImpl;
import com.belvotro.richman.databinding.ActivityCustomRecordTypeBindingImpl;
import com.belvotro.richman.databinding.ActivityCustomTypeSelectBindingImpl;
import com.belvotro.richman.databinding.ActivityDepositDetailBindingImpl;
import com.belvotro.richman.databinding.ActivityDepositListBindingImpl;
import com.belvotro.richman.databinding.ActivityDepositSelectBudgetBindingImpl;
import com.belvotro.richman.databinding.ActivityEditRecordBindingImpl;
import com.belvotro.richman.databinding.ActivityFloatAssetBindingImpl;
import com.belvotro.richman.databinding.ActivityFloatSelectAccountBankBindingImpl;
import com.belvotro.richman.databinding.ActivityFloatingFreeDepositBindingImpl;
import com.belvotro.richman.databinding.ActivityFloatingRecordBindingImpl;
import com.belvotro.richman.databinding.ActivityLeftMoneyListBindingImpl;
import com.belvotro.richman.databinding.ActivityNewDepositArchiveListBindingImpl;
import com.belvotro.richman.databinding.ActivityNewDepositListBindingImpl;
import com.belvotro.richman.databinding.ActivityNewPlanEditBindingImpl;
import com.belvotro.richman.databinding.ActivityPlanEditBindingImpl;
import com.belvotro.richman.databinding.ActivityPlanItemEditBindingImpl;
import com.belvotro.richman.databinding.ActivityRecordDetailBindingImpl;
import com.belvotro.richman.databinding.ActivityRecordSortBindingImpl;
import com.belvotro.richman.databinding.ActivitySelectAssetAccountBindingImpl;
import com.belvotro.richman.databinding.ActivitySelectBudgetBindingImpl;
import com.belvotro.richman.databinding.AssetAccountBindingImpl;
import com.belvotro.richman.databinding.AssetAccountLogListItemBindingImpl;
import com.belvotro.richman.databinding.AssetTransactionListItemBindingImpl;
import com.belvotro.richman.databinding.BudgetDetailListHeaderBindingImpl;
import com.belvotro.richman.databinding.BudgetDetailListItemBindingImpl;
import com.belvotro.richman.databinding.DepositeItemBudgetBindingImpl;
import com.belvotro.richman.databinding.FloatItemAccountBankBindingImpl;
import com.belvotro.richman.databinding.FloatRecordDetailListItemBindingImpl;
import com.belvotro.richman.databinding.FloatRecordDetailListItemHeaderBindingImpl;
import com.belvotro.richman.databinding.FragmentBudgetDepositBindingImpl;
import com.belvotro.richman.databinding.FragmentIndexBindingImpl;
import com.belvotro.richman.databinding.FragmentHomeBindingImpl;
import com.belvotro.richman.databinding.FragmentMineBindingImpl;
import com.belvotro.richman.databinding.HomeItemAddBudgetBindingImpl;
import com.belvotro.richman.databinding.HomeItemAddDepositBindingImpl;
import com.belvotro.richman.databinding.HomeItemBudgetBindingImpl;
import com.belvotro.richman.databinding.HomeItemBudgetEmptyBindingImpl;
import com.belvotro.richman.databinding.HomeItemDepositBindingImpl;
import com.belvotro.richman.databinding.HomeItemDepositEmptyBindingImpl;
import com.belvotro.richman.databinding.HomeItemDepositMoreBindingImpl;
import com.belvotro.richman.databinding.HomeListBudgetMoreBindingImpl;
import com.belvotro.richman.databinding.HomeListItemBudgetBindingImpl;
import com.belvotro.richman.databinding.IndexItemAdsBindingImpl;
import com.belvotro.richman.databinding.IndexListItemBudgetBindingImpl;
import com.belvotro.richman.databinding.ItemCustomTypeListBindingImpl;
import com.belvotro.richman.databinding.ItemExpandSubItemBindingImpl;
import com.belvotro.richman.databinding.ItemSelectAssetAccountBankBindingImpl;
import com.belvotro.richman.databinding.ItemSelectAssetAccountBindingImpl;
import com.belvotro.richman.databinding.ItemSelectBudgetBindingImpl;
import com.belvotro.richman.databinding.ItemSelectBudgetHeaderBindingImpl;
import com.belvotro.richman.databinding.ItemSelectDepositBindingImpl;
import com.belvotro.richman.databinding.ItemSortTypeListBindingImpl;
import com.belvotro.richman.databinding.ListFreeDepositItemBindingImpl;
import com.belvotro.richman.databinding.ListItemBudgetBindingImpl;
import com.belvotro.richman.databinding.RecordDetailListItemBindingImpl;
import com.belvotro.richman.databinding.RecordRevenueTableHeaderBindingImpl;
import com.belvotro.richman.databinding.RecordRevenueTableItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields and every table is static, so all instances answer every call
 * the same way. A layout this class does not know gives null or 0 rather than an exception.
 * Exceptions arise only once the layout is known: from a null root view, or from a tag on that
 * view that is null or does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 63 with no gaps or repeats. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, so 0 has to mean "not a layout of this module". The numbers
   * follow the alphabetical order of the layout file names. The value, not the order of
   * declaration, decides which dispatch method handles a layout: 1 to 50 go to
   * internalGetViewDataBinding0, and 51 to 63 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYARCHIVEBUDGETLIST = 1;

  private static final int LAYOUT_ACTIVITYASSETACCOUNTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYASSETACCOUNTLIST = 3;

  private static final int LAYOUT_ACTIVITYBUDGETDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBUDGETEDIT = 5;

  private static final int LAYOUT_ACTIVITYBUDGETLIST = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMRECORDTYPE = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMTYPESELECT = 8;

  private static final int LAYOUT_ACTIVITYDEPOSITSELECTBUDGET = 9;

  private static final int LAYOUT_ACTIVITYEDITRECORD = 10;

  private static final int LAYOUT_ACTIVITYFLOATASSET = 11;

  /**
   * Ids 13 and 14 are declared ahead of id 12 below. Declaration order has no effect, because only
   * the values are used, as switch labels and as table values.
   */
  private static final int LAYOUT_ACTIVITYFLOATINGFREEDEPOSIT = 13;

  private static final int LAYOUT_ACTIVITYFLOATINGRECORD = 14;

  /**
   * Numbered 12 although it is declared after 13 and 14. In name order,
   * activity_float_select_account_bank comes ahead of activity_floating_free_deposit, because the
   * underscore after "float" sorts before the letter "i".
   */
  private static final int LAYOUT_ACTIVITYFLOATSELECTACCOUNTBANK = 12;

  private static final int LAYOUT_ACTIVITYLEFTMONEYLIST = 15;

  private static final int LAYOUT_ACTIVITYNEWDEPOSITARCHIVELIST = 16;

  private static final int LAYOUT_ACTIVITYNEWDEPOSITLIST = 17;

  private static final int LAYOUT_ACTIVITYNEWPLANEDIT = 18;

  private static final int LAYOUT_ACTIVITYPLANEDIT = 19;

  private static final int LAYOUT_ACTIVITYPLANITEMEDIT = 20;

  private static final int LAYOUT_ACTIVITYRECORDDETAIL = 21;

  private static final int LAYOUT_ACTIVITYRECORDSORT = 22;

  private static final int LAYOUT_ACTIVITYSELECTASSETACCOUNT = 23;

  private static final int LAYOUT_ACTIVITYSELECTBUDGET = 24;

  /**
   * Ids 1 to 24 cover the activity_ layouts that sort first, apart from the two later ones at 60
   * and 61. From 25 on come names with other prefixes, starting with asset_account.
   */
  private static final int LAYOUT_ASSETACCOUNT = 25;

  private static final int LAYOUT_ASSETACCOUNTLOGLISTITEM = 26;

  private static final int LAYOUT_ASSETTRANSACTIONLISTITEM = 27;

  private static final int LAYOUT_BUDGETDETAILLISTHEADER = 28;

  private static final int LAYOUT_BUDGETDETAILLISTITEM = 29;

  private static final int LAYOUT_DEPOSITEITEMBUDGET = 30;

  private static final int LAYOUT_FLOATITEMACCOUNTBANK = 31;

  private static final int LAYOUT_FLOATRECORDDETAILLISTITEM = 32;

  private static final int LAYOUT_FLOATRECORDDETAILLISTITEMHEADER = 33;

  /**
   * Fragment layouts take 34 to 36 here; fragment_home is the exception and is numbered 62.
   */
  private static final int LAYOUT_FRAGMENTBUDGETDEPOSIT = 34;

  private static final int LAYOUT_FRAGMENTINDEX = 35;

  private static final int LAYOUT_FRAGMENTMINE = 36;

  private static final int LAYOUT_HOMEITEMADDBUDGET = 37;

  private static final int LAYOUT_HOMEITEMADDDEPOSIT = 38;

  private static final int LAYOUT_HOMEITEMBUDGETEMPTY = 39;

  private static final int LAYOUT_HOMEITEMDEPOSIT = 40;

  private static final int LAYOUT_HOMEITEMDEPOSITEMPTY = 41;

  private static final int LAYOUT_HOMEITEMDEPOSITMORE = 42;

  private static final int LAYOUT_HOMELISTBUDGETMORE = 43;

  private static final int LAYOUT_HOMELISTITEMBUDGET = 44;

  private static final int LAYOUT_INDEXITEMADS = 45;

  private static final int LAYOUT_INDEXLISTITEMBUDGET = 46;

  private static final int LAYOUT_ITEMCUSTOMTYPELIST = 47;

  private static final int LAYOUT_ITEMEXPANDSUBITEM = 48;

  private static final int LAYOUT_ITEMSELECTASSETACCOUNT = 49;

  /**
   * Id 50 is the highest value that (id - 1) / 50 still sends to group 0: 49 / 50 = 0. That makes
   * this the last layout built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMSELECTASSETACCOUNTBANK = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMSELECTBUDGET = 51;

  private static final int LAYOUT_ITEMSELECTBUDGETHEADER = 52;

  private static final int LAYOUT_ITEMSELECTDEPOSIT = 53;

  private static final int LAYOUT_ITEMSORTTYPELIST = 54;

  private static final int LAYOUT_LISTFREEDEPOSITITEM = 55;

  private static final int LAYOUT_LISTITEMBUDGET = 56;

  private static final int LAYOUT_RECORDDETAILLISTITEM = 57;

  private static final int LAYOUT_RECORDREVENUETABLEHEADER = 58;

  /**
   * 59 is the last id assigned in name order. Every id up to here matches the position of its
   * layout name among the 59 alphabetically numbered layouts.
   */
  private static final int LAYOUT_RECORDREVENUETABLEITEM = 59;

  /**
   * Registered after the others, so their ids keep their values out of alphabetical order.
   */
  private static final int LAYOUT_ACTIVITYDEPOSITDETAIL = 60;

  private static final int LAYOUT_ACTIVITYDEPOSITLIST = 61;

  private static final int LAYOUT_FRAGMENTHOME = 62;

  private static final int LAYOUT_HOMEITEMBUDGET = 63;

  /**
   * The keys are R.layout resource ids and the values are the local ids above. 63 is only a
   * starting capacity, not a limit, and it matches the number of puts below. A layout missing from
   * this table yields 0 from get, and getDataBinder then returns null without touching the view.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Each put pairs a resource id with a local id. SparseIntArray keeps its keys sorted and finds
    // them by binary search, so the order of these puts does not affect lookups. Putting the same
    // resource id twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archive_budget_list, LAYOUT_ACTIVITYARCHIVEBUDGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_account_detail, LAYOUT_ACTIVITYASSETACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_account_list, LAYOUT_ACTIVITYASSETACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_budget_detail, LAYOUT_ACTIVITYBUDGETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_budget_edit, LAYOUT_ACTIVITYBUDGETEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_budget_list, LAYOUT_ACTIVITYBUDGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_record_type, LAYOUT_ACTIVITYCUSTOMRECORDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_type_select, LAYOUT_ACTIVITYCUSTOMTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_select_budget, LAYOUT_ACTIVITYDEPOSITSELECTBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_record, LAYOUT_ACTIVITYEDITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_float_asset, LAYOUT_ACTIVITYFLOATASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_float_select_account_bank, LAYOUT_ACTIVITYFLOATSELECTACCOUNTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_floating_free_deposit, LAYOUT_ACTIVITYFLOATINGFREEDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_floating_record, LAYOUT_ACTIVITYFLOATINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_left_money_list, LAYOUT_ACTIVITYLEFTMONEYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_deposit_archive_list, LAYOUT_ACTIVITYNEWDEPOSITARCHIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_deposit_list, LAYOUT_ACTIVITYNEWDEPOSITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_plan_edit, LAYOUT_ACTIVITYNEWPLANEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_edit, LAYOUT_ACTIVITYPLANEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_item_edit, LAYOUT_ACTIVITYPLANITEMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_detail, LAYOUT_ACTIVITYRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_sort, LAYOUT_ACTIVITYRECORDSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_asset_account, LAYOUT_ACTIVITYSELECTASSETACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_budget, LAYOUT_ACTIVITYSELECTBUDGET);
    // From this entry on, the keys are layouts without the activity_ prefix, matching local ids 25
    // and up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_account, LAYOUT_ASSETACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_account_log_list_item, LAYOUT_ASSETACCOUNTLOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_transaction_list_item, LAYOUT_ASSETTRANSACTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.budget_detail_list_header, LAYOUT_BUDGETDETAILLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.budget_detail_list_item, LAYOUT_BUDGETDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deposite_item_budget, LAYOUT_DEPOSITEITEMBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_item_account_bank, LAYOUT_FLOATITEMACCOUNTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_record_detail_list_item, LAYOUT_FLOATRECORDDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_record_detail_list_item_header, LAYOUT_FLOATRECORDDETAILLISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_budget_deposit, LAYOUT_FRAGMENTBUDGETDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_add_budget, LAYOUT_HOMEITEMADDBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_add_deposit, LAYOUT_HOMEITEMADDDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_budget_empty, LAYOUT_HOMEITEMBUDGETEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_deposit, LAYOUT_HOMEITEMDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_deposit_empty, LAYOUT_HOMEITEMDEPOSITEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_deposit_more, LAYOUT_HOMEITEMDEPOSITMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_list_budget_more, LAYOUT_HOMELISTBUDGETMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_list_item_budget, LAYOUT_HOMELISTITEMBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_item_ads, LAYOUT_INDEXITEMADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_list_item_budget, LAYOUT_INDEXLISTITEMBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_type_list, LAYOUT_ITEMCUSTOMTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expand_sub_item, LAYOUT_ITEMEXPANDSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_asset_account, LAYOUT_ITEMSELECTASSETACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_asset_account_bank, LAYOUT_ITEMSELECTASSETACCOUNTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_budget, LAYOUT_ITEMSELECTBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_budget_header, LAYOUT_ITEMSELECTBUDGETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_deposit, LAYOUT_ITEMSELECTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_type_list, LAYOUT_ITEMSORTTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_free_deposit_item, LAYOUT_LISTFREEDEPOSITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_budget, LAYOUT_LISTITEMBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_detail_list_item, LAYOUT_RECORDDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_revenue_table_header, LAYOUT_RECORDREVENUETABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_revenue_table_item, LAYOUT_RECORDREVENUETABLEITEM);
    // These four entries come last, next to their ids 60 to 63. Lookup is by key alone, so moving
    // these lines would change nothing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_detail, LAYOUT_ACTIVITYDEPOSITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_list, LAYOUT_ACTIVITYDEPOSITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_budget, LAYOUT_HOMEITEMBUDGET);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case compares the tag with the literal
   * "layout/<name>_0" for its layout. On a match it returns a new BindingImpl built from the
   * component and the root view. Otherwise it throws IllegalArgumentException naming the layout
   * and showing the received tag. Every successful call creates a new instance, and nothing is
   * cached here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The id arrives already translated from the resource id, so the cases compare against the
    // local constants and never against R.layout values.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYARCHIVEBUDGETLIST: {
        // The test is exact. A tag whose text differs in any character, such as one ending in
        // "_1", fails and reaches the throw below, and so does a tag object that is not a String.
        if ("layout/activity_archive_budget_list_0".equals(tag)) {
          return new ActivityArchiveBudgetListBindingImpl(bindingComponent, view);
        }
        // The received tag is joined into the message by string concatenation, so a wrong tag
        // appears in the exception text as its toString value.
        throw new IllegalArgumentException("The tag for activity_archive_budget_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETACCOUNTDETAIL: {
        if ("layout/activity_asset_account_detail_0".equals(tag)) {
          return new ActivityAssetAccountDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_asset_account_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETACCOUNTLIST: {
        if ("layout/activity_asset_account_list_0".equals(tag)) {
          return new ActivityAssetAccountListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_asset_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETDETAIL: {
        if ("layout/activity_budget_detail_0".equals(tag)) {
          return new ActivityBudgetDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETEDIT: {
        if ("layout/activity_budget_edit_0".equals(tag)) {
          return new ActivityBudgetEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETLIST: {
        if ("layout/activity_budget_list_0".equals(tag)) {
          return new ActivityBudgetListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMRECORDTYPE: {
        if ("layout/activity_custom_record_type_0".equals(tag)) {
          return new ActivityCustomRecordTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_record_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMTYPESELECT: {
        if ("layout/activity_custom_type_select_0".equals(tag)) {
          return new ActivityCustomTypeSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_type_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOSITSELECTBUDGET: {
        if ("layout/activity_deposit_select_budget_0".equals(tag)) {
          return new ActivityDepositSelectBudgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_select_budget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITRECORD: {
        if ("layout/activity_edit_record_0".equals(tag)) {
          return new ActivityEditRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOATASSET: {
        if ("layout/activity_float_asset_0".equals(tag)) {
          return new ActivityFloatAssetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_float_asset is invalid. Received: " + tag);
      }
      // Id 12 is matched here, between 11 and 13, although its constant is declared after 13 and
      // 14. A switch picks its case by value, so where a case sits only affects reading.
      case  LAYOUT_ACTIVITYFLOATSELECTACCOUNTBANK: {
        if ("layout/activity_float_select_account_bank_0".equals(tag)) {
          return new ActivityFloatSelectAccountBankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_float_select_account_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOATINGFREEDEPOSIT: {
        if ("layout/activity_floating_free_deposit_0".equals(tag)) {
          return new ActivityFloatingFreeDepositBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_floating_free_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOATINGRECORD: {
        if ("layout/activity_floating_record_0".equals(tag)) {
          return new ActivityFloatingRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_floating_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEFTMONEYLIST: {
        if ("layout/activity_left_money_list_0".equals(tag)) {
          return new ActivityLeftMoneyListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_left_money_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWDEPOSITARCHIVELIST: {
        if ("layout/activity_new_deposit_archive_list_0".equals(tag)) {
          return new ActivityNewDepositArchiveListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_deposit_archive_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWDEPOSITLIST: {
        if ("layout/activity_new_deposit_list_0".equals(tag)) {
          return new ActivityNewDepositListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_deposit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPLANEDIT: {
        if ("layout/activity_new_plan_edit_0".equals(tag)) {
          return new ActivityNewPlanEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_plan_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANEDIT: {
        if ("layout/activity_plan_edit_0".equals(tag)) {
          return new ActivityPlanEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANITEMEDIT: {
        if ("layout/activity_plan_item_edit_0".equals(tag)) {
          return new ActivityPlanItemEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_item_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDDETAIL: {
        if ("layout/activity_record_detail_0".equals(tag)) {
          return new ActivityRecordDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDSORT: {
        if ("layout/activity_record_sort_0".equals(tag)) {
          return new ActivityRecordSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTASSETACCOUNT: {
        if ("layout/activity_select_asset_account_0".equals(tag)) {
          return new ActivitySelectAssetAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_asset_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTBUDGET: {
        if ("layout/activity_select_budget_0".equals(tag)) {
          return new ActivitySelectBudgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_budget is invalid. Received: " + tag);
      }
      // The tag "layout/asset_account_0" tested here is also a key in InnerLayoutIdLookup, where
      // it maps to R.layout.asset_account. INTERNAL_LAYOUT_ID_LOOKUP maps that resource id to 25,
      // which is this case. So getLayoutId and getDataBinder agree on the same layout.
      case  LAYOUT_ASSETACCOUNT: {
        if ("layout/asset_account_0".equals(tag)) {
          return new AssetAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for asset_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETACCOUNTLOGLISTITEM: {
        if ("layout/asset_account_log_list_item_0".equals(tag)) {
          return new AssetAccountLogListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for asset_account_log_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETTRANSACTIONLISTITEM: {
        if ("layout/asset_transaction_list_item_0".equals(tag)) {
          return new AssetTransactionListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for asset_transaction_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUDGETDETAILLISTHEADER: {
        if ("layout/budget_detail_list_header_0".equals(tag)) {
          return new BudgetDetailListHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for budget_detail_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_BUDGETDETAILLISTITEM: {
        if ("layout/budget_detail_list_item_0".equals(tag)) {
          return new BudgetDetailListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for budget_detail_list_item is invalid. Received: " + tag);
      }
      // The tag and the message use the layout name exactly as spelled, deposite_item_budget. The
      // comparison is character by character, so the tag on the view's root must carry that same
      // spelling.
      case  LAYOUT_DEPOSITEITEMBUDGET: {
        if ("layout/deposite_item_budget_0".equals(tag)) {
          return new DepositeItemBudgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deposite_item_budget is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATITEMACCOUNTBANK: {
        if ("layout/float_item_account_bank_0".equals(tag)) {
          return new FloatItemAccountBankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for float_item_account_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATRECORDDETAILLISTITEM: {
        if ("layout/float_record_detail_list_item_0".equals(tag)) {
          return new FloatRecordDetailListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for float_record_detail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATRECORDDETAILLISTITEMHEADER: {
        if ("layout/float_record_detail_list_item_header_0".equals(tag)) {
          return new FloatRecordDetailListItemHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for float_record_detail_list_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUDGETDEPOSIT: {
        if ("layout/fragment_budget_deposit_0".equals(tag)) {
          return new FragmentBudgetDepositBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDEX: {
        if ("layout/fragment_index_0".equals(tag)) {
          return new FragmentIndexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMADDBUDGET: {
        if ("layout/home_item_add_budget_0".equals(tag)) {
          return new HomeItemAddBudgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_item_add_budget is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMADDDEPOSIT: {
        if ("layout/home_item_add_deposit_0".equals(tag)) {
          return new HomeItemAddDepositBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_item_add_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMBUDGETEMPTY: {
        if ("layout/home_item_budget_empty_0".equals(tag)) {
          return new HomeItemBudgetEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_item_budget_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMDEPOSIT: {
        if ("layout/home_item_deposit_0".equals(tag)) {
          return new HomeItemDepositBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_item_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMDEPOSITEMPTY: {
        if ("layout/home_item_deposit_empty_0".equals(tag)) {
          return new HomeItemDepositEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_item_deposit_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMDEPOSITMORE: {
        if ("layout/home_item_deposit_more_0".equals(tag)) {
          return new HomeItemDepositMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_item_deposit_more is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELISTBUDGETMORE: {
        if ("layout/home_list_budget_more_0".equals(tag)) {
          return new HomeListBudgetMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_list_budget_more is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELISTITEMBUDGET: {
        if ("layout/home_list_item_budget_0".equals(tag)) {
          return new HomeListItemBudgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_list_item_budget is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEXITEMADS: {
        if ("layout/index_item_ads_0".equals(tag)) {
          return new IndexItemAdsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for index_item_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEXLISTITEMBUDGET: {
        if ("layout/index_list_item_budget_0".equals(tag)) {
          return new IndexListItemBudgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for index_list_item_budget is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMTYPELIST: {
        if ("layout/item_custom_type_list_0".equals(tag)) {
          return new ItemCustomTypeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPANDSUBITEM: {
        if ("layout/item_expand_sub_item_0".equals(tag)) {
          return new ItemExpandSubItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_expand_sub_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTASSETACCOUNT: {
        if ("layout/item_select_asset_account_0".equals(tag)) {
          return new ItemSelectAssetAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_asset_account is invalid. Received: " + tag);
      }
      // Last case of this method. A layout added to the first block must get an id no higher than
      // 50; otherwise getDataBinder routes it to internalGetViewDataBinding1 instead.
      case  LAYOUT_ITEMSELECTASSETACCOUNTBANK: {
        if ("layout/item_select_asset_account_bank_0".equals(tag)) {
          return new ItemSelectAssetAccountBankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_asset_account_bank is invalid. Received: " + tag);
      }
    }
    // Only an id with no case label above reaches this null. Each id from 1 to 50 has a case.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 63, with the same exact-tag rule and
   * IllegalArgumentException as internalGetViewDataBinding0. getDataBinder never sends ids below
   * 51 here.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Cases 51 to 59 follow the name order, then 60 to 63 cover the four later layouts. As in the
    // first method, the order of the cases has no effect on which one runs.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMSELECTBUDGET: {
        if ("layout/item_select_budget_0".equals(tag)) {
          return new ItemSelectBudgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_budget is invalid. Received: " + tag);
      }
      // A header layout and an item layout for the same list have separate ids, tags and binding
      // classes. A header view's tag never satisfies the item case, and the reverse holds too.
      case  LAYOUT_ITEMSELECTBUDGETHEADER: {
        if ("layout/item_select_budget_header_0".equals(tag)) {
          return new ItemSelectBudgetHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_budget_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTDEPOSIT: {
        if ("layout/item_select_deposit_0".equals(tag)) {
          return new ItemSelectDepositBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTTYPELIST: {
        if ("layout/item_sort_type_list_0".equals(tag)) {
          return new ItemSortTypeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTFREEDEPOSITITEM: {
        if ("layout/list_free_deposit_item_0".equals(tag)) {
          return new ListFreeDepositItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_free_deposit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBUDGET: {
        if ("layout/list_item_budget_0".equals(tag)) {
          return new ListItemBudgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_budget is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDDETAILLISTITEM: {
        if ("layout/record_detail_list_item_0".equals(tag)) {
          return new RecordDetailListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for record_detail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDREVENUETABLEHEADER: {
        if ("layout/record_revenue_table_header_0".equals(tag)) {
          return new RecordRevenueTableHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for record_revenue_table_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDREVENUETABLEITEM: {
        if ("layout/record_revenue_table_item_0".equals(tag)) {
          return new RecordRevenueTableItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for record_revenue_table_item is invalid. Received: " + tag);
      }
      // By name, activity_deposit_detail would sort near id 9, but its value 60 decides the route:
      // (60 - 1) / 50 = 1. So it is built here and not in internalGetViewDataBinding0.
      case  LAYOUT_ACTIVITYDEPOSITDETAIL: {
        if ("layout/activity_deposit_detail_0".equals(tag)) {
          return new ActivityDepositDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOSITLIST: {
        if ("layout/activity_deposit_list_0".equals(tag)) {
          return new ActivityDepositListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // home_item_budget is separate from home_item_budget_empty (id 39) and home_list_item_budget
      // (id 44). Each has its own tag string, so a root view from one of these layouts cannot
      // satisfy another's case.
      case  LAYOUT_HOMEITEMBUDGET: {
        if ("layout/home_item_budget_0".equals(tag)) {
          return new HomeItemBudgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_item_budget is invalid. Received: " + tag);
      }
    }
    // As in the first method, only an id with no case label here returns null. Ids 51 to 63 all
    // have one.
    return null;
  }

  /**
   * Takes the binding component, which is passed through unchanged to the BindingImpl
   * constructors, the root view of an inflated layout, and an R.layout id. A known layout whose
   * String tag matches gives a new binding. With a known layout, a null view fails at getTag with
   * NullPointerException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the resource id is not one of this module's layouts. Negative values
    // never occur because every stored value is between 1 and 63.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the dispatch method compares the same object
      // that was checked for null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails with a RuntimeException before any dispatch. This is separate from
        // the IllegalArgumentException the dispatch methods raise for a tag that is present but
        // wrong.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers for the grouping: id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id
      // 51 gives 50 / 50 = 1, and id 63 gives 62 / 50 = 1. With at most 63 ids, only indexes 0 and
      // 1 can occur. A layout numbered 101 or higher would need a third group and a third method;
      // otherwise it falls through and null is returned.
      switch(methodIndex) {
        // Group 0 covers local ids 1 to 50, each built by its case in internalGetViewDataBinding0.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 1 covers local ids 51 to 63, including the four later layouts numbered 60 to 63.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when methodIndex is
    // neither 0 nor 1. A null result tells the caller that this mapper has no binding for the
    // layout.
    return null;
  }

  /**
   * Overload for a layout with several root views. It returns null for a null or empty array
   * before any lookup, and otherwise reads only the first view's tag. The switch below has no case
   * labels, so a known layout whose first view has a tag still returns null, while a null first
   * tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The length check guards views[0] below; an empty array would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Uses the same local-id table as the single-view overload to decide whether any tag is read
    // at all. An id of 0 skips straight to the null return.
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the tags of the other views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Takes a tag string of the form "layout/<name>_0" and returns the matching R.layout id, or 0
   * when the tag is null or not a key. For example, "layout/fragment_home_0" gives
   * R.layout.fragment_home, while "fragment_home" or "layout/fragment_home_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 up front, which also keeps InnerLayoutIdLookup from being loaded for
    // a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that holder's static block, which fills all
    // 63 entries once. Later calls only do the hash lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0, the same no-layout value getDataBinder gets
    // from INTERNAL_LAYOUT_ID_LOOKUP. A found Integer is unboxed to the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup: 0 gives "_all", 13 gives
   * "model" and 25 gives "viewModel". Ids outside 0 to 25 are not keys, so SparseArray.get returns
   * null, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and runs its static block. Every call after that
    // reads the same filled table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding three newly created mappers in a fixed order: first
   * the base adapters mapper of the data binding library, then the mappers in the
   * com.belvotro.sharelib and com.haibin.calendarview packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list does not grow while it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvotro.sharelib.DataBinderMapperImpl());
    result.add(new com.haibin.calendarview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested class with its own static block,
   * it is initialized only when convertBrIdToString first reads sKeys, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Holds 26 entries, keys 0 to 25 with no gaps. The 26 is a starting capacity only.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Key 0 maps to "_all". The named variables start at 1 and follow the alphabetical order of
      // their names, from accountAdapter up to viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountAdapter");
      sKeys.put(2, "adapter");
      sKeys.put(3, "assetAdapter");
      sKeys.put(4, "assetTransactionAdapter");
      sKeys.put(5, "assetViewModel");
      sKeys.put(6, "budgetAdapter");
      sKeys.put(7, "budgetViewModel");
      sKeys.put(8, "data");
      sKeys.put(9, "depositAdapter");
      sKeys.put(10, "depositViewModel");
      sKeys.put(11, "homeModel");
      sKeys.put(12, "list");
      sKeys.put(13, "model");
      sKeys.put(14, "parentData");
      sKeys.put(15, "recordAdapter");
      sKeys.put(16, "recordItemAdapter");
      sKeys.put(17, "recordTypeAdapter");
      sKeys.put(18, "recordViewModel");
      sKeys.put(19, "revenueViewModel");
      sKeys.put(20, "selectAccountAdapter");
      sKeys.put(21, "selectBudgetAdapter");
      sKeys.put(22, "tableAdapter");
      sKeys.put(23, "userModel");
      sKeys.put(24, "userViewModel");
      // 25 is the highest key, so 26 and every larger id come back as null from
      // convertBrIdToString.
      sKeys.put(25, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is built only
   * on first access. It covers the same 63 layouts as INTERNAL_LAYOUT_ID_LOOKUP, but is keyed by
   * tag string instead of resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 63 is a starting capacity, not a bound; the map grows as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Each key here is the exact string that the matching case in the dispatch methods compares
      // against. If one side changed alone, getLayoutId would still return a resource id, but
      // getDataBinder would then reject the view's tag with IllegalArgumentException.
      sKeys.put("layout/activity_archive_budget_list_0", com.belvotro.richman.R.layout.activity_archive_budget_list);
      sKeys.put("layout/activity_asset_account_detail_0", com.belvotro.richman.R.layout.activity_asset_account_detail);
      sKeys.put("layout/activity_asset_account_list_0", com.belvotro.richman.R.layout.activity_asset_account_list);
      sKeys.put("layout/activity_budget_detail_0", com.belvotro.richman.R.layout.activity_budget_detail);
      sKeys.put("layout/activity_budget_edit_0", com.belvotro.richman.R.layout.activity_budget_edit);
      sKeys.put("layout/activity_budget_list_0", com.belvotro.richman.R.layout.activity_budget_list);
      sKeys.put("layout/activity_custom_record_type_0", com.belvotro.richman.R.layout.activity_custom_record_type);
      sKeys.put("layout/activity_custom_type_select_0", com.belvotro.richman.R.layout.activity_custom_type_select);
      sKeys.put("layout/activity_deposit_select_budget_0", com.belvotro.richman.R.layout.activity_deposit_select_budget);
      sKeys.put("layout/activity_edit_record_0", com.belvotro.richman.R.layout.activity_edit_record);
      sKeys.put("layout/activity_float_asset_0", com.belvotro.richman.R.layout.activity_float_asset);
      sKeys.put("layout/activity_float_select_account_bank_0", com.belvotro.richman.R.layout.activity_float_select_account_bank);
      sKeys.put("layout/activity_floating_free_deposit_0", com.belvotro.richman.R.layout.activity_floating_free_deposit);
      sKeys.put("layout/activity_floating_record_0", com.belvotro.richman.R.layout.activity_floating_record);
      sKeys.put("layout/activity_left_money_list_0", com.belvotro.richman.R.layout.activity_left_money_list);
      sKeys.put("layout/activity_new_deposit_archive_list_0", com.belvotro.richman.R.layout.activity_new_deposit_archive_list);
      sKeys.put("layout/activity_new_deposit_list_0", com.belvotro.richman.R.layout.activity_new_deposit_list);
      sKeys.put("layout/activity_new_plan_edit_0", com.belvotro.richman.R.layout.activity_new_plan_edit);
      sKeys.put("layout/activity_plan_edit_0", com.belvotro.richman.R.layout.activity_plan_edit);
      sKeys.put("layout/activity_plan_item_edit_0", com.belvotro.richman.R.layout.activity_plan_item_edit);
      sKeys.put("layout/activity_record_detail_0", com.belvotro.richman.R.layout.activity_record_detail);
      sKeys.put("layout/activity_record_sort_0", com.belvotro.richman.R.layout.activity_record_sort);
      sKeys.put("layout/activity_select_asset_account_0", com.belvotro.richman.R.layout.activity_select_asset_account);
      sKeys.put("layout/activity_select_budget_0", com.belvotro.richman.R.layout.activity_select_budget);
      sKeys.put("layout/asset_account_0", com.belvotro.richman.R.layout.asset_account);
      sKeys.put("layout/asset_account_log_list_item_0", com.belvotro.richman.R.layout.asset_account_log_list_item);
      sKeys.put("layout/asset_transaction_list_item_0", com.belvotro.richman.R.layout.asset_transaction_list_item);
      sKeys.put("layout/budget_detail_list_header_0", com.belvotro.richman.R.layout.budget_detail_list_header);
      sKeys.put("layout/budget_detail_list_item_0", com.belvotro.richman.R.layout.budget_detail_list_item);
      sKeys.put("layout/deposite_item_budget_0", com.belvotro.richman.R.layout.deposite_item_budget);
      sKeys.put("layout/float_item_account_bank_0", com.belvotro.richman.R.layout.float_item_account_bank);
      sKeys.put("layout/float_record_detail_list_item_0", com.belvotro.richman.R.layout.float_record_detail_list_item);
      sKeys.put("layout/float_record_detail_list_item_header_0", com.belvotro.richman.R.layout.float_record_detail_list_item_header);
      sKeys.put("layout/fragment_budget_deposit_0", com.belvotro.richman.R.layout.fragment_budget_deposit);
      sKeys.put("layout/fragment_index_0", com.belvotro.richman.R.layout.fragment_index);
      sKeys.put("layout/fragment_mine_0", com.belvotro.richman.R.layout.fragment_mine);
      sKeys.put("layout/home_item_add_budget_0", com.belvotro.richman.R.layout.home_item_add_budget);
      sKeys.put("layout/home_item_add_deposit_0", com.belvotro.richman.R.layout.home_item_add_deposit);
      sKeys.put("layout/home_item_budget_empty_0", com.belvotro.richman.R.layout.home_item_budget_empty);
      sKeys.put("layout/home_item_deposit_0", com.belvotro.richman.R.layout.home_item_deposit);
      sKeys.put("layout/home_item_deposit_empty_0", com.belvotro.richman.R.layout.home_item_deposit_empty);
      sKeys.put("layout/home_item_deposit_more_0", com.belvotro.richman.R.layout.home_item_deposit_more);
      sKeys.put("layout/home_list_budget_more_0", com.belvotro.richman.R.layout.home_list_budget_more);
      sKeys.put("layout/home_list_item_budget_0", com.belvotro.richman.R.layout.home_list_item_budget);
      sKeys.put("layout/index_item_ads_0", com.belvotro.richman.R.layout.index_item_ads);
      sKeys.put("layout/index_list_item_budget_0", com.belvotro.richman.R.layout.index_list_item_budget);
      sKeys.put("layout/item_custom_type_list_0", com.belvotro.richman.R.layout.item_custom_type_list);
      sKeys.put("layout/item_expand_sub_item_0", com.belvotro.richman.R.layout.item_expand_sub_item);
      sKeys.put("layout/item_select_asset_account_0", com.belvotro.richman.R.layout.item_select_asset_account);
      sKeys.put("layout/item_select_asset_account_bank_0", com.belvotro.richman.R.layout.item_select_asset_account_bank);
      sKeys.put("layout/item_select_budget_0", com.belvotro.richman.R.layout.item_select_budget);
      sKeys.put("layout/item_select_budget_header_0", com.belvotro.richman.R.layout.item_select_budget_header);
      sKeys.put("layout/item_select_deposit_0", com.belvotro.richman.R.layout.item_select_deposit);
      sKeys.put("layout/item_sort_type_list_0", com.belvotro.richman.R.layout.item_sort_type_list);
      sKeys.put("layout/list_free_deposit_item_0", com.belvotro.richman.R.layout.list_free_deposit_item);
      sKeys.put("layout/list_item_budget_0", com.belvotro.richman.R.layout.list_item_budget);
      sKeys.put("layout/record_detail_list_item_0", com.belvotro.richman.R.layout.record_detail_list_item);
      sKeys.put("layout/record_revenue_table_header_0", com.belvotro.richman.R.layout.record_revenue_table_header);
      sKeys.put("layout/record_revenue_table_item_0", com.belvotro.richman.R.layout.record_revenue_table_item);
      // The four later layouts are listed last here too. A HashMap lookup does not depend on the
      // order of puts, so this placement only mirrors INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_deposit_detail_0", com.belvotro.richman.R.layout.activity_deposit_detail);
      sKeys.put("layout/activity_deposit_list_0", com.belvotro.richman.R.layout.activity_deposit_list);
      sKeys.put("layout/fragment_home_0", com.belvotro.richman.R.layout.fragment_home);
      // Final entry: "layout/home_item_budget_0" maps to R.layout.home_item_budget, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to local id 63, the last case of
      // internalGetViewDataBinding1.
      sKeys.put("layout/home_item_budget_0", com.belvotro.richman.R.layout.home_item_budget);
    }
  }
}
