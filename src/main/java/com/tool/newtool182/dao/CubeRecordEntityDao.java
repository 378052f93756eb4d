/*
 * Room DAO for cube records: a single-row insert and four reads of the whole table that differ
 * only in sort column, date or time, and in direction.
 */
package com.tool.newtool182.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.tool.newtool182.entitys.CubeRecordEntity;

import java.util.List;

@Dao
public interface CubeRecordEntityDao {
    /**
     * With no conflict strategy Room aborts, so inserting a row whose primary key already exists
     * throws.
     */
    @Insert
    void insert(CubeRecordEntity entity);

    @Query("SELECT * FROM CubeRecordEntity ORDER BY date DESC")
    List<CubeRecordEntity> findAllByDateDesc();

    @Query("SELECT * FROM CubeRecordEntity ORDER BY date ASC")
    List<CubeRecordEntity> findAllByDateAsc();

    @Query("SELECT * FROM CubeRecordEntity ORDER BY time DESC")
    List<CubeRecordEntity> findAllByTimeDesc();

    @Query("SELECT * FROM CubeRecordEntity ORDER BY time ASC")
    List<CubeRecordEntity> findAllByTimeAsc();
}
