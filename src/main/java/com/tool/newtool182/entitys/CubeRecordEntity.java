package com.tool.newtool182.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One timer result: time is the solve duration in ms, date the epoch ms when it was saved. */
@Entity
public class CubeRecordEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long time;
    private long date;
    private boolean completed;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
