/*
 * Room access to the user table: reads the own-info row and writes UserInfo arrays.
 */
package com.belvotro.sharelib.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.belvotro.sharelib.model.UserInfo

@Dao
interface UserDao {
    /**
     * Null when no row has isMyInfo = 1; otherwise one such row.
     */
    @Query("SELECT * FROM user WHERE isMyInfo==1 limit 1")
    suspend fun getMyUserInfo():UserInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userInfo:Array<UserInfo>)

    @Update
    suspend fun update(userInfo: Array<UserInfo>)

}
