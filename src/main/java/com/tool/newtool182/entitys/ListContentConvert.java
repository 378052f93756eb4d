/*
 * Lets Room keep an article's ContentBean list as one JSON text column, writing it out with Gson
 * and parsing it back.
 */
package com.tool.newtool182.entitys;

import androidx.room.TypeConverter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ListContentConvert {

    @TypeConverter
    public String converter(List<ArticleEntity.ContentBean> list) {
        return GsonUtils.toJson(list);
    }

    @TypeConverter
    public List<ArticleEntity.ContentBean> revert(String myString) {
        try {
            // The anonymous TypeToken subclass keeps the element type that erasure drops, so Gson
            // builds ContentBean objects; bad JSON is printed and yields null.
            Type listType = new TypeToken<ArrayList<ArticleEntity.ContentBean>>() {
            }.getType();
            return GsonUtils.fromJson(myString, listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
