/*
 * Lets the user pick an asset account type from a list and name it, then either passes a new
 * account on to SetAssetAccountMoneyActivity or saves changes to an existing one. initView builds
 * the view model, adapter and click handlers, and initData reads the intent extras and asks the
 * view model for the type list. The list observer, the adapter check callback, the bank callback
 * and the next button all read and write the shared mAssetAccountData.
 */
package com.belvotro.richman.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.belvotro.richman.R
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.commonutils.Internals
import com.belvotro.richman.databinding.ActivitySelectAssetAccountBinding
import com.belvotro.richman.ui.adapter.SelectAssetAccountAdapter
import com.belvotro.richman.ui.adapter.model.SelectAssetAccoutModel
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.AssetAccountResourceManager
import com.belvotro.richman.viewmodel.AssetAccountViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.AssetAccount
import com.belvotro.sharelib.event.EventManager

class SelectAssetAccountActivity : BaseActivity() {
    /**
     * Assigned in initViewModel at the start of initView; initData calls into it, so initView must
     * run first.
     */
    lateinit var assetAccountViewModel: AssetAccountViewModel



    /**
     * Created empty or taken from the "account" extra in initData; its name and icon are
     * overwritten by type selection, the bank callback, the list observer and the name field.
     */
    var mAssetAccountData: AssetAccount? = null
    /**
     * Set only from the "isUpdate" extra; it chooses between forwarding the account and saving it
     * in place.
     */
    var isUpdate = false


    /**
     * Subscribes to event 18, which onEvent answers by finishing; the update branch of the button
     * fires the same event.
     */
    override fun listEvents(): IntArray {
        return intArrayOf(18)
    }

    override fun supportDataBinding(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_asset_account
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()
        val binding = dataBinding as ActivitySelectAssetAccountBinding
        binding.selectAccountAdapter = SelectAssetAccountAdapter()
        binding.userViewModel = assetAccountViewModel
        binding.lifecycleOwner = this
        // Runs when checks change and uses only the first selected item: with a selection it shows
        // that type's icon and name hint, focuses the field, opens the keyboard and copies name
        // and icon into the account; with none it clears the icon and text.
        binding.selectAccountAdapter?.checkedCallBack = {
            val currentList = binding.selectAccountAdapter!!.currentList.filter {
                it.isSelected
            }
            if (currentList.isNotEmpty()) {
                binding.txtType.setImageResource(currentList[0].assetResource?.path!!)
                binding.edAccountName.hint = currentList[0].assetResource?.name
                binding.edAccountName.requestFocus()
                val imm =
                    getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.edAccountName, 0)
                // Storing the type name here lets the next button pass its check even if the field
                // is left blank.
                mAssetAccountData?.name = currentList[0].assetResource?.name

                mAssetAccountData?.icon = currentList[0].assetResource?.key!!
            } else {
                // Resource id 0 clears the image.
                binding.txtType.setImageResource(0)
                binding.edAccountName.setText("")
                binding.edAccountName.hint = "请选择账户类型"

            }
        }

        // Static hook so a bank picked in FloatingSelectAccountBankActivity lands here; it
        // overrides the list choice, so the adapter selection is reset. onDestroy clears it so the
        // static field drops this activity's views.
        FloatingSelectAccountBankActivity.accountBankCallBack = {
            binding.edAccountName.setText(it.name)
            binding.txtType.setImageResource(it.path)

            mAssetAccountData?.name = it.name
            mAssetAccountData?.icon = it.key
            binding.selectAccountAdapter?.resetList()
            binding.selectAccountAdapter?.notifyDataSetChanged()
        }

        this.findViewById<TextView>(R.id.btn_next).setOnClickListener {
            if(!isUpdate){
                // The name stays null until a type, bank or matching preselected entry fills it.
                if (TextUtils.isEmpty(mAssetAccountData?.name)
                    || TextUtils.isEmpty(mAssetAccountData?.name)
                ) {
                    "请选择类型".toast(this)
                    return@setOnClickListener
                }
                // Typed text replaces the type name; with a blank field, picking a type named X
                // sends the name X.
                if (!TextUtils.isEmpty(binding.edAccountName.text.toString())) {
                    mAssetAccountData?.name = binding.edAccountName.text.toString()
                }
                // The account travels under the "assetAccount" extra.
                Internals.internalStartActivity(
                    this, SetAssetAccountMoneyActivity::class.java,
                    arrayOf("assetAccount" to mAssetAccountData)
                )
            }else{

                if (!TextUtils.isEmpty(binding.edAccountName.text.toString())) {
                    mAssetAccountData?.name = binding.edAccountName.text.toString()
                }
                // Saves, broadcasts event 18 for other listeners, then finishes.
                assetAccountViewModel.updateAssetAccount(mAssetAccountData!!)
                EventManager.notify(18)
                finish()
            }

        }
    }

    private fun initViewModel() {
        assetAccountViewModel =
            ViewModelProvider(this, ViewModelFactory()).get(AssetAccountViewModel::class.java)
        // On each emission the adapter gets a copy of the list, and the item whose resource name
        // equals the account's current name is checked and its icon and name applied.
        assetAccountViewModel.selectAssetAccountListLiveData.observe(this, Observer<List<SelectAssetAccoutModel>>{
            var binding = dataBinding as ActivitySelectAssetAccountBinding
            binding.selectAccountAdapter?.submitList(it.toMutableList())
            // Matching is by name, so an edited account whose name no longer equals any type name
            // gets no preselection.
            binding.selectAccountAdapter?.currentList?.forEachIndexed { index, selectAssetAccoutModel ->
                if (selectAssetAccoutModel.assetResource?.name == mAssetAccountData?.name) {
                    binding.selectAccountAdapter?.setListSelected(index, true)
                    binding.txtType.setImageResource(selectAssetAccoutModel.assetResource?.path!!)
                    binding.edAccountName.setText(selectAssetAccoutModel.assetResource?.name)
                    mAssetAccountData?.name = selectAssetAccoutModel.assetResource?.name
                    mAssetAccountData?.icon = selectAssetAccoutModel.assetResource?.key
                }
            }
        })
    }

    override fun initData() {
        // Defaults to 0 when the extra is absent.
        val accountGroup = intent.getIntExtra("accountGroup", 0)
        if (intent.hasExtra("isUpdate")) {
            isUpdate = intent.getBooleanExtra("isUpdate", false)
        }

        if(isUpdate){
            findViewById<Toolbar>(R.id.toolbar).title = "编辑账户"

            var button = findViewById<TextView>(R.id.btn_next)
            button.text = "保存"
        }

        // Credit and cash groups use the one-argument call; every other group passes false as
        // well.
        if (accountGroup == AssetAccount.GROUP_TYPE_CREDIT ||
            accountGroup == AssetAccount.GROUP_TYPE_CASH
        ) {
            assetAccountViewModel?.getSelectAssetAccountList(
                AssetAccount.getAssetAccountResourceType(accountGroup)
            )
        } else {
            assetAccountViewModel?.getSelectAssetAccountList(
                AssetAccount.getAssetAccountResourceType(accountGroup),
                false
            )
        }


        if (intent.hasExtra("account")) {
            // For an existing account, the icon comes from its icon key and its current name
            // becomes the hint.
            mAssetAccountData = intent.getSerializableExtra("account") as AssetAccount
            this.findViewById<ImageView>(R.id.txt_type)
                .setImageResource(AssetAccountResourceManager.getResource(mAssetAccountData?.icon!!))
            this.findViewById<EditText>(R.id.ed_account_name).hint = mAssetAccountData?.name
        } else {
            // A new account starts with null name and icon and the group as its type.
            mAssetAccountData =
                AssetAccount(name = null, icon = null, type = accountGroup)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FloatingSelectAccountBankActivity.accountBankCallBack = null
    }

    override fun onEvent(name: Int, vararg args: Any?) {
        when (name) {
            // Closes this screen whenever event 18 arrives, including the one this activity sends
            // after saving.
            18 -> {
                finish()
            }
        }
    }
}
