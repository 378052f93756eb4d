/*
 * Builds one Room database, file app_data.db, on first use and hands out its three DAOs; only the
 * first getInstance call's context is used, reduced to the application context so no activity is
 * retained.
 */
package com.tool.newtool182.dao;

import android.content.Context;

import androidx.room.Room;

/** Process-wide access to the Room database; main-thread queries are allowed because callers make them. */
public class DatabaseManager {
    private static volatile DatabaseManager instance;
    private final AppDatabase db;

    private DatabaseManager(Context context) {
        db = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_data.db")
                .allowMainThreadQueries()
                .build();
    }

    public static DatabaseManager getInstance(Context context) {
        // Double-checked locking: volatile publishes the finished object to other threads, and the
        // inner check stops two threads that both saw null from building two databases.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) instance = new DatabaseManager(context);
            }
        }
        return instance;
    }

    public ArticleEntityDao getArticleEntityDao() {
        return db.articleEntityDao();
    }

    public MediaEntityDao getMediaEntityDao() {
        return db.mediaEntityDao();
    }

    public CubeRecordEntityDao getCubeRecordEntityDao() {
        return db.cubeRecordEntityDao();
    }
}
