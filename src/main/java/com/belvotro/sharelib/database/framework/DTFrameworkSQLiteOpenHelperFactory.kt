package com.belvotro.sharelib.database.framework

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * Open helper factory handed to Room in AppDataBase.initDB. The helpers it makes are the
 * platform's SQLite ones, opened on the file named in the configuration.
 */
class DTFrameworkSQLiteOpenHelperFactory : SupportSQLiteOpenHelper.Factory {

    private val delegate = FrameworkSQLiteOpenHelperFactory()

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return delegate.create(configuration)
    }
}
