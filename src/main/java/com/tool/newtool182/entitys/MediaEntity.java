/*
 * Room entity for a media item holding a name, video URL, kind and collect flag, with an
 * auto-assigned id. Room fills the private fields through the getters and setters, and
 * Serializable lets instances be passed whole.
 */
package com.tool.newtool182.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class MediaEntity implements Serializable {
    /**
     * An id of 0 on insert makes Room assign a new row id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private String videoUrl;
    private String kind;
    private boolean collect;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
