/*
 * Room database over three entity tables, articles, media and cube records, each reached through
 * an abstract DAO accessor that Room implements.
 */
package com.tool.newtool182.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.tool.newtool182.entitys.ArticleEntity;
import com.tool.newtool182.entitys.CubeRecordEntity;
import com.tool.newtool182.entitys.MediaEntity;

/**
 * Changing an entity's columns needs a higher version and a migration, or Room refuses to open an
 * existing database file.
 */
@Database(entities = {ArticleEntity.class, MediaEntity.class, CubeRecordEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract ArticleEntityDao articleEntityDao();

    public abstract MediaEntityDao mediaEntityDao();

    public abstract CubeRecordEntityDao cubeRecordEntityDao();
}
