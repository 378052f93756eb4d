package com.tool.newtool182.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.tool.newtool182.entitys.ArticleEntity;

import java.util.List;

@Dao
public interface ArticleEntityDao {
    /** Articles of this kind, in table order. */
    @Query("SELECT * FROM ArticleEntity WHERE kind = :kind")
    List<ArticleEntity> IL1Iii(String kind);

    @Query("SELECT * FROM ArticleEntity WHERE title LIKE '%' || :keyword || '%'"
            + " OR synopsis LIKE '%' || :keyword || '%' OR content LIKE '%' || :keyword || '%'")
    List<ArticleEntity> query(String keyword);
}
