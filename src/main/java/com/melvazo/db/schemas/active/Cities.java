/*
 * Room maps each row of the cities table onto these four public fields, one per column named in
 * ColumnInfo.
 */
package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A city; keyed by id, ordered by rank.
 */
@Entity(tableName = "cities")
public class Cities {

    @PrimaryKey
    @ColumnInfo (name = "id")
    public int id;

    @ColumnInfo (name = "name")
    public String name;

    @ColumnInfo (name = "url_slug")
    public String url_slug;

    @ColumnInfo (name = "rank")
    public int rank;
}
