/*
 * Debug screen that wires five buttons to maintenance actions on the app's database files and
 * records. initView builds the view models and their observers. initData then requests storage
 * permissions and refreshes user info, which fills mUserInfo. Import and export pick the database
 * named after the current user's id, so they do nothing until that info arrives.
 */
package com.belvotro.richman.debug

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.belvotro.richman.R
import com.belvotro.richman.commonutils.toast
import com.belvotro.richman.ui.base.BaseActivity
import com.belvotro.richman.util.DebugUtil
import com.belvotro.richman.viewmodel.RecordViewModel
import com.belvotro.richman.viewmodel.UserInfoViewModel
import com.belvotro.richman.viewmodel.ViewModelFactory
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.model.UserInfo
import com.belvotro.sharelib.utils.LogUtil

import java.io.File

import com.tencent.bugly.crashreport.CrashReport

import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class DebugActivity : BaseActivity() {

    private lateinit var mUserViewModel: UserInfoViewModel
    private lateinit var mRecordViewModel : RecordViewModel
    /**
     * Null until currentUserInfoLiveData first emits, and import and export silently skip while it
     * is null.
     */
    private var mUserInfo: UserInfo? = null
    override fun initView(savedInstanceState: Bundle?) {
        mUserViewModel = ViewModelProvider(this, ViewModelFactory())[UserInfoViewModel::class.java]
        mRecordViewModel = ViewModelProvider(this, ViewModelFactory())[RecordViewModel::class.java]
        // Sharing is driven only by this observer, so any non-empty emission of recordList opens
        // the chooser, not just ones that follow the export button.
        mRecordViewModel.recordList.observe(this@DebugActivity, Observer {
            if(it.isNotEmpty()){
                shareFile(it)
            }
        })
        findViewById<TextView>(R.id.txt_import_data).setOnClickListener {
            importData()
        }
        findViewById<TextView>(R.id.txt_export_data).setOnClickListener {
            exportDb()
        }
        findViewById<TextView>(R.id.txt_clear_data).setOnClickListener {
            deleteData()
        }
        findViewById<TextView>(R.id.txt_test_crash).setOnClickListener {
            CrashReport.testJavaCrash()
        }
        findViewById<TextView>(R.id.txt_export_record).setOnClickListener {
            exportRecordData()
        }
        mUserViewModel.currentUserInfoLiveData.observe(this, Observer {
            mUserInfo = it
        })
    }

    private fun shareFile(recordList : List<Record>) {
        val file = DebugUtil.exportRecordList(recordList)
        var fileUri: Uri? = null
        try {
            // The !! throws if exportRecordList returned null, and getUriForFile throws for a file
            // outside the provider's paths. Both are swallowed, so fileUri stays null and sharing
            // is skipped.
            fileUri = FileProvider.getUriForFile(this, "com.belvotro.richman.fileprovider", file!!)
        } catch (ex: Exception) {
        }
        if (fileUri == null) {
            return
        }
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_STREAM, fileUri)
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Grants the receiving app read access to the content URI, which it could not open
        // otherwise.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The MIME type comes from the content resolver, which asks the FileProvider, and that
        // goes by the file extension.
        share.setDataAndType(fileUri, contentResolver.getType(fileUri))
        startActivity(Intent.createChooser(share, "分享文件"))
    }

    private fun exportRecordData(){
        // Only requests the list; the file is written and shared later, in the recordList
        // observer.
        mRecordViewModel.getRecordList_2()
    }

    private fun importData(){
        val files: MutableList<File> = ArrayList()
        val list = databaseList()
        for (d in list) {
            files.add(getDatabasePath(d))
        }
        val databaseFiles = DebugUtil.tidyDatabaseList(files)
        if (mUserInfo != null) {
            // For a user id of 42 this yields rich_database_42.db. If no file has that exact name,
            // the method returns without a toast.
            val databaseName = String.format("rich_database_%1\$s.db", mUserInfo!!.id)
            val exportFile = databaseFiles.firstOrNull { x -> x.name == databaseName } ?: return
            DebugUtil.importDB(exportFile)
            "导入成功".toast(this)
        }
    }

    private fun deleteData(){
        val files: MutableList<File> = ArrayList()
        val list = databaseList()
        for (d in list) {
            files.add(getDatabasePath(d))
        }
        val databaseFiles = DebugUtil.tidyDatabaseList(files)
        LogUtil.log(LogUtil.LogType.INFO, "tidyDatabaseList: $databaseFiles")
        if (!databaseFiles.isNullOrEmpty()) {
            // Clears tables in the first file of the tidied list, without matching the current
            // user's id; an empty list does nothing.
            DebugUtil.deleteTableData(databaseFiles[0])
            "删除成功".toast(this)
        }
    }

    override fun initData() {
        // Asks for external storage read and write under request code 100; the button handlers run
        // whatever the outcome.
        EasyPermissions.requestPermissions(
            PermissionRequest.Builder(this, 100, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .setRationale("")
                .setPositiveButtonText("允许")
                .setNegativeButtonText("拒绝")
                .build())
        mUserViewModel.refreshUserInfo()
    }

    private fun exportDb() {
        val files: MutableList<File> = ArrayList()
        val list = databaseList()
        for (d in list) {
            files.add(getDatabasePath(d))
        }
        val databaseFiles = DebugUtil.tidyDatabaseList(files)
        LogUtil.log(LogUtil.LogType.INFO, "tidyDatabaseList: $databaseFiles")
        // Unlike importData, this also checks for an empty list before matching the user's
        // database name. With a missing user or file, nothing is exported.
        if (!databaseFiles.isNullOrEmpty() && mUserInfo != null) {
            val databaseName = String.format("rich_database_%1\$s.db", mUserInfo!!.id)
            val exportFile = databaseFiles.firstOrNull { x -> x.name == databaseName } ?: return
            DebugUtil.exportDB(exportFile)
            "导出成功".toast(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_debug
    }
}
