package com.tool.newtool182.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.tool.newtool182.entitys.ArticleEntity;

import java.util.List;

@Dao
public interface ArticleEntityDao {
    @Insert
    void insert(List<ArticleEntity> list);

    /** Articles of this kind, in table order. */
    @Query("SELECT * FROM ArticleEntity WHERE kind = :kind")
    List<ArticleEntity> queryByKind(String kind);

    /** Articles whose title or synopsis, the text a reader sees in the list, holds the keyword. */
    @Query("SELECT * FROM ArticleEntity WHERE title LIKE '%' || :keyword || '%'"
            + " OR synopsis LIKE '%' || :keyword || '%'")
    List<ArticleEntity> query(String keyword);
}
