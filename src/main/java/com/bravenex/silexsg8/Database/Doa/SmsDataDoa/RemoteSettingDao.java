/*
 * Declares the Room operations on the RemoteSetting table, which Room implements, and exposes
 * several of them through RemoteSettingDataSource. Writes run in transactions and abort on
 * conflict. Reads filter by DeviceId and, when a single row is wanted, also by the Number column.
 */
package com.bravenex.silexsg8.Database.Doa.SmsDataDoa;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.bravenex.silexsg8.Model.SmsDataModel.RemoteSettingModel;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RemoteSetting.Data.RemoteSettingDataSource;

import java.util.List;

@Dao
public abstract class RemoteSettingDao implements RemoteSettingDataSource {

    // Database methods ---------------------------------------------------------------------------
    @Transaction
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract void Insert(RemoteSettingModel remoteSettingModel);

    @Transaction
    @Delete()
    public abstract void Delete(RemoteSettingModel remoteSettingModel);

    @Override
    @Transaction
    @Update(onConflict = OnConflictStrategy.ABORT)
    public abstract void Update(RemoteSettingModel remoteSettingModel);

    /**
     * Clears the flag on all rows of every device, not only one device.
     */
    @Override
    @Transaction
    @Query("UPDATE RemoteSetting SET ChangedItem = 0")
    public abstract void setAllIsChangeFalse();

    /**
     * Removes every row of one device, unlike Delete with a model, which matches a single row.
     */
    @Transaction
    @Query("DELETE FROM RemoteSetting WHERE DeviceId = :DeviceId ")
    public abstract void Delete(int DeviceId);


    @Override
    @Query("SELECT * FROM RemoteSetting Where DeviceId LIKE :DeviceId ")
    public abstract List<RemoteSettingModel> getAllRemote(int DeviceId);

    // هنا يمثل رقم الريموت | RemoteNum
    @Query("SELECT * FROM RemoteSetting Where DeviceId = :DeviceId AND Number = :RemoteNum LIMIT 1" )
    public abstract RemoteSettingModel getLastData(int DeviceId, int RemoteNum);

    /**
     * Returns true only if at least one row of the device has ChangedItem set to 1; otherwise it
     * returns false.
     */
    @Query("SELECT ChangedItem FROM RemoteSetting Where DeviceId = :DeviceId  AND changedItem = 1 LIMIT 1" )
    public abstract boolean getChangedItem(int DeviceId);

    /**
     * Renames only the row numbered 1 for that device; the device's other rows keep their
     * Nickname.
     */
    @Transaction
    @Query("UPDATE RemoteSetting SET Nickname = :Nickname WHERE DeviceId = :DeviceId AND Number = 1" )
    public abstract void updateNikname(int DeviceId,String Nickname);

}
