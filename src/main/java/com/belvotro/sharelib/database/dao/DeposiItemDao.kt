/*
 * Single-table Room access to deposit items, with Rx results for insert and update and a live
 * lookup by id.
 */
package com.belvotro.sharelib.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.belvotro.sharelib.database.entity.DeposiItem
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface DeposiItemDao {

    @Insert
    fun insertDepositItem(deposiItem: DeposiItem):Single<Long>


    @Update
    fun updateDepositItem(deposiItem: DeposiItem):Single<Int>

    /**
     * Room emits nothing while no row has this id, then emits once one appears.
     */
    @Query("select * from DeposiItem where  id=:itemId")
    fun getDeposieItemById(itemId:String):Flowable<DeposiItem>
}
