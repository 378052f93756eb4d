/*
 * Room-stored article record that can also travel whole through Intent extras, because it is
 * Serializable. Room fills and reads it through the getters and setters. The class-level
 * TypeConverters annotation lets its list of ContentBean blocks be kept in one column as JSON text
 * by ListContentConvert.
 */
package com.tool.newtool182.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.List;

@Entity
@TypeConverters({ListContentConvert.class})
public class ArticleEntity implements Serializable {
    // Room assigns the id on insert when it is 0, so new articles should leave it unset.
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int type;
    private String kind;
    private String title;
    private String titleUrl;
    private String imgUrl;
    private String synopsis;
    // Persisted through ListContentConvert, so a stored value that cannot be parsed comes back as
    // null rather than as an empty list.
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getKind() {
        return kind;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public int getType() {
        return type;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    // One block of an article body; it must stay Serializable so that the content list survives
    // when the entity is put into an Intent.
    public static class ContentBean implements Serializable {
        private String type;
        private String ct;

        public String getCt() {
            return ct;
        }

        public String getType() {
            return type;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


}
