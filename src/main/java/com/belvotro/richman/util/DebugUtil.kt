/*
 * Works directly on SQLite database files: it clears tables, dumps each table to a CSV in the
 * external cache directory, and loads those CSVs back in. It also imports a GBK-encoded CSV into
 * Record rows and exports a Record list to CSV. Each whole-database method opens its own
 * connection by passing the result of determineOpenOptions to performOpen, then closes it in a
 * finally block. Table names come from getTablesOnDataBase and are filtered by the same three name
 * substrings before any work is done. tidyDatabaseList drops helper files whose base database file
 * is also in the given list.
 */
package com.belvotro.richman.util

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.belvotro.richman.RCApplication
import com.belvotro.richman.commonutils.toast
import com.belvotro.sharelib.database.AppDataBase
import com.belvotro.sharelib.database.entity.Record
import com.belvotro.sharelib.utils.LogUtil
import com.facebook.stetho.inspector.database.SQLiteDatabaseCompat
import com.opencsv.CSVReader
import com.opencsv.CSVWriter
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.io.readText
import kotlin.math.roundToLong

object DebugUtil {
    /**
     * removeSuffix strips only the first suffix that matches. None of these is the tail of
     * another, so the order here does not change the result.
     */
    private val UNINTERESTING_FILENAME_SUFFIXES = arrayOf(
        "-journal", "-shm", "-uid", "-wal"
    )

    /**
     * Deleting with a null where clause removes every row, but the tables themselves stay. An
     * exception stops the loop at the failing table and is only logged.
     */
    fun deleteTableData(dbFile: File) {
        val db = performOpen(dbFile, determineOpenOptions(dbFile))
        try {
            getTablesOnDataBase(db)
                .filterNot { it.contains("_metadata") || it.contains("_sequence") || it.contains("_table") }
                .forEach { db.delete(it, null, null) }
        } catch (e: Exception) {
            Log.e("DebugActivity", e.message, e)
        } finally {
            db.close()
        }
    }

    @Throws(IOException::class, ParseException::class)
    fun importShayuJizhangToDB(uri: Uri) {
        val resolver = RCApplication.instance.contentResolver
        val inputStream = resolver.openInputStream(uri)!!
        val fileName = RCApplication.instance.filesDir.absolutePath + "/temp.csv"
        LogUtil.logInfo("fileName: $fileName")
        val file = File(fileName)
        if (!file.exists()) {
            file.createNewFile()
        }
        val outputStream = FileOutputStream(file)
        val bufferedWriter = BufferedWriter(OutputStreamWriter(outputStream))
        val bufferedReader = BufferedReader(InputStreamReader(BufferedInputStream(inputStream), "gbk"))
        // readText consumes the whole stream, so after the first pass ready() is false and the
        // loop ends.
        while (bufferedReader.ready()) {
            val str = bufferedReader.readText()
            LogUtil.logInfo("line: $str")
            bufferedWriter.write(str)
        }
        outputStream.flush()
        bufferedReader.close()
        bufferedWriter.close()

        inputStream.close()
        outputStream.close()
        val readFile = File(fileName)
        val csvReader = CSVReader(FileReader(readFile))
        // Discards the header row.
        csvReader.readNext()
        var nextLine = csvReader.readNext()
        while (nextLine != null) {
            val cv = ContentValues()
            var index = 0
            val record = Record()
            // Maps columns 0 to the date, 2 to the name, 3 to the money and 4 to the remark;
            // column 1 and any extra columns are ignored. This order matches the header written by
            // exportRecordList.
            for (row in nextLine) {
                if (index == 0) {
                    // A date not in this pattern throws ParseException. That ends the import, and
                    // rows inserted before it remain.
                    val date = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).parse(row)
                    val time = date.time
                    record.createTime = time
                    record.recordTime = time
                } else if (index == 2) {
                    record.name = row
                } else if (index == 3) {
                    // Money is stored in hundredths, so "12.3" becomes 1230. A non-numeric cell
                    // throws NumberFormatException.
                    record.money = row.toDouble().times(100).roundToLong()
                } else if (index == 4) {
                    record.remark = row
                }
                index++
            }
            // Each row is inserted as soon as it is parsed, without a surrounding transaction.
            AppDataBase.getDatabase(RCApplication.instance).recordDao().direcrInsertRecord(record)
            nextLine = csvReader.readNext()
        }
        csvReader.close()
    }

    /**
     * For each filtered table, reads csv_<table>.csv from externalCacheDir. The file's first row
     * gives the column names, and every cell is inserted as a string, so SQLite's column affinity
     * decides the stored type.
     */
    fun importDB(dbFile: File) {
        val db = performOpen(dbFile, determineOpenOptions(dbFile))
        var csvReader: CSVReader? = null
        val dir = File(RCApplication.instance.externalCacheDir, "")
        if (!dir.exists()) {
            "找不到对应目录".toast(RCApplication.instance)
            return
        }
        try {
            val tables = getTablesOnDataBase(db)
                .filterNot { it.contains("_metadata") || it.contains("_sequence") || it.contains("_table") }
            for (table in tables) {
                val file = File(dir, "csv_$table.csv")
                if (!file.exists()) {
                    "找不到csv_$table.csv 的导入文件，请检查导入文件".toast(RCApplication.instance)
                    continue
                }
                // Closes the previous table's reader before opening the next one; the last reader
                // is closed in finally.
                csvReader?.close()
                csvReader = CSVReader(FileReader(file))
                val titles = csvReader.readNext()
                var nextLine = csvReader.readNext()
                while (nextLine != null) {
                    val cv = ContentValues()
                    var index = 0
                    for (cell in nextLine) {
                        // Blank cells are put as empty strings, so a NULL that exportDB wrote as
                        // "" comes back as "", not NULL. A row with more cells than titles throws,
                        // which stops the whole import.
                        cv.put(titles!![index++], cell)
                    }
                    // SQLiteDatabase.insert returns -1 rather than throwing on a constraint error,
                    // so such rows are skipped without notice.
                    db.insert(table, null, cv)
                    nextLine = csvReader.readNext()
                }
            }
        } catch (e: Exception) {
            Log.e("DebugActivity", e.message, e)
        } finally {
            db.close()
            csvReader?.close()
        }
    }

    /**
     * Writes filesDir/rich_record.csv, which FileWriter truncates first. Every row is labelled as
     * an expense, and an empty remark gets a placeholder. Returns null if anything throws.
     */
    fun exportRecordList(listRecord: List<Record>): File? {
        var csvWriter: CSVWriter? = null
        var file: File? = null
        try {
            val dir = File(RCApplication.instance.filesDir, "")
            file = File(dir, "rich_record.csv")
            file.createNewFile()
            csvWriter = CSVWriter(FileWriter(file))
            val titles = arrayOf("日期", "收支类型", "类别", "金额", "备注")
            csvWriter.writeNext(titles)
            listRecord.forEach {
                val array = arrayOf(
                    DateUtil.getYYYYMMDDString(it.recordTime),
                    "支出",
                    it.name!!,
                    CaluateUtils.displayMoney(it.money),
                    if (TextUtils.isEmpty(it.remark)) {
                        "暂无备注"
                    } else {
                        it.remark!!
                    }
                )
                csvWriter.writeNext(array)
            }
        } catch (e: Exception) {
            // For example, a Record with a null name fails the !! check, so the caller gets null
            // instead of a partial file.
            file = null
            e.printStackTrace()
        } finally {
            csvWriter?.close()
        }
        return file
    }

    /**
     * Writes one CSV per filtered table, with column names as the header and each cell converted
     * to text by its runtime type. Existing files are overwritten.
     */
    fun exportDB(dbFile: File) {
        val db = performOpen(dbFile, determineOpenOptions(dbFile))
        val dir = File(RCApplication.instance.externalCacheDir, "")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        try {
            val tables = getTablesOnDataBase(db)
                .filterNot { it.contains("_metadata") || it.contains("_sequence") || it.contains("_table") }
            for (table in tables) {
                val file = File(dir, "csv_$table.csv")
                file.createNewFile()
                val csvWriter = CSVWriter(FileWriter(file))

                val c = db.rawQuery("SELECT * FROM $table", null)

                csvWriter.writeNext(c.columnNames)

                while (c.moveToNext()) {
                    val arrayStr = ArrayList<String>()
                    var i = 0
                    val colCount = c.columnCount
                    while (i < colCount) {
                        // SQLite types each value, not each column, so the type is checked per
                        // cell. Blobs and NULLs are written as empty strings, which importDB
                        // cannot tell apart from real empty text.
                        when (c.getType(i)) {
                            Cursor.FIELD_TYPE_BLOB -> arrayStr.add("")
                            Cursor.FIELD_TYPE_FLOAT -> arrayStr.add(
                                if (c.isNull(i))
                                    ""
                                else
                                    c.getDouble(i).toString()
                            )
                            Cursor.FIELD_TYPE_INTEGER -> arrayStr.add(
                                if (c.isNull(i))
                                    ""
                                else
                                    c.getLong(i).toString()
                            )
                            Cursor.FIELD_TYPE_STRING -> arrayStr.add(
                                if (c.isNull(i))
                                    ""
                                else
                                    c.getString(i).toString()
                            )
                            Cursor.FIELD_TYPE_NULL -> arrayStr.add("")
                            else -> arrayStr.add("")
                        }
                        i++
                    }
                    csvWriter.writeNext(arrayStr.toTypedArray())
                }
                // The writer and cursor are closed once each table is finished, before the next
                // table is opened.
                csvWriter.close()
                c.close()
            }
        } catch (e: Exception) {
            Log.e("DebugActivity", e.message, e)
        } finally {
            db.close()
        }
    }

    /**
     * Stetho's compat turns the option bits into open flags. After opening, it applies the same
     * options' features to the live connection, so both calls must see the same options value.
     */
    fun performOpen(databaseFile: File, @SQLiteDatabaseCompat.SQLiteOpenOptions options: Int): SQLiteDatabase {
        val compat = SQLiteDatabaseCompat.getInstance()
        val flags = compat.provideOpenFlags(options)

        val database = SQLiteDatabase.openDatabase(
            databaseFile.absolutePath, null, flags)
        compat.enableFeatures(options, database)
        return database
    }

    /**
     * sqlite_master also lists internal tables such as android_metadata and sqlite_sequence, which
     * is why callers filter out "_metadata" and "_sequence". On error, the names collected so far
     * are returned, or an empty list.
     */
    fun getTablesOnDataBase(db: SQLiteDatabase): List<String> {
        val tables = ArrayList<String>()
        var c: Cursor? = null
        try {
            c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null)
            if (c.moveToFirst()) {
                while (!c.isAfterLast) {
                    tables.add(c.getString(0))
                    c.moveToNext()
                }
            }
        } catch (throwable: Exception) {
            Log.e("error: ", "Could not get the table names from db", throwable)
        } finally {
            c?.close()
        }
        return tables
    }


    /**
     * Clean up the database list by removing things that mirror other database files
     * but serve a temporary purpose, like write-ahead logs and journals.
     */
    fun tidyDatabaseList(databaseFiles: List<File>): List<File> {
        // A set makes each base-file lookup constant time.
        val databasesAsFiles = HashSet(databaseFiles)
        val tidiedDatabaseList = ArrayList<File>()
        for (databaseFile in databaseFiles) {
            val databaseName = databaseFile.path
            // For example, "/d/app.db-wal" becomes "/d/app.db". If that file is also in the list,
            // the WAL entry is dropped, while "/d/app.db" itself is unchanged and kept.
            val nonInterestingName = removeSuffix(databaseName, UNINTERESTING_FILENAME_SUFFIXES)
            // Note that this check will always fail on the source file which is fine there is no
            // reason to add it again (for the non-exist case).
            if (nonInterestingName == databaseName || !databasesAsFiles.contains(File(nonInterestingName))) {
                tidiedDatabaseList.add(databaseFile)
            }
        }
        return tidiedDatabaseList
    }

    private fun removeSuffix(str: String, suffixesToRemove: Array<String>): String {
        // Returns at the first matching suffix, removing only that one.
        for (suffix in suffixesToRemove) {
            if (str.endsWith(suffix)) {
                return str.substring(0, str.length - suffix.length)
            }
        }
        return str
    }

    /**
     * Heuristics to determine the proper open options for a database.
     */
    @SQLiteDatabaseCompat.SQLiteOpenOptions
    fun determineOpenOptions(databaseFile: File): Int {
        // For "app.db" with a sibling "app.db-wal", the write-ahead-logging bit is set; with no
        // such file, the result is 0.
        var openOptions = 0
        val walPath = File(databaseFile.parent, databaseFile.name + "-wal")
        if (walPath.exists()) {
            openOptions = openOptions or SQLiteDatabaseCompat.ENABLE_WRITE_AHEAD_LOGGING
        }
        return openOptions
    }
}
