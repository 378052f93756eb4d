/*
 * Room DAO over the media table: bulk insert, update matched by primary key, whole-table and
 * collected-only reads, a bulk un-collect, lookup by id and random sampling.
 */
package com.tool.newtool182.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.tool.newtool182.entitys.MediaEntity;

import java.util.List;

@Dao
public interface MediaEntityDao {
    @Insert
    void insert(List<MediaEntity> list);

    /**
     * An entity whose primary key matches no row changes nothing and raises no error.
     */
    @Update
    void update(MediaEntity entity);

    @Query("SELECT * FROM MediaEntity")
    List<MediaEntity> queryAll();

    @Query("SELECT * FROM MediaEntity WHERE collect = 1")
    List<MediaEntity> queryCollected();

    /**
     * Returns the number of rows flipped from 1 to 0, so 0 means nothing was collected.
     */
    @Query("UPDATE MediaEntity SET collect = 0 WHERE collect = 1")
    int clearCollected();

    /** The row with this id, or null. */
    @Query("SELECT * FROM MediaEntity WHERE id = :id")
    MediaEntity queryById(long id);

    /** n random rows. */
    @Query("SELECT * FROM MediaEntity ORDER BY RANDOM() LIMIT :n")
    List<MediaEntity> queryRandom(int n);
}
