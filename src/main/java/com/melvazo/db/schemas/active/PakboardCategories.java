/*
 * Room entity for the pakboard_categories table; each row has an id key and a parent_id stored as
 * a plain int with no foreign key.
 */
package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "pakboard_categories")
public class PakboardCategories {

    @PrimaryKey
    @ColumnInfo (name = "id")
    public int id;

    @ColumnInfo (name = "name")
    public String name;

    @ColumnInfo (name = "url_slug")
    public String url_slug;

    @ColumnInfo (name = "label")
    public String label;

    /**
     * A new object gets parent_id 0 unless it is set.
     */
    @ColumnInfo (name = "parent_id")
    public int parent_id;

}
