package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Keyed by id; category_name is stored as plain text, not as a reference to another table.
 */
@Entity(tableName = "service_types")
public class ServiceTypes {

    @PrimaryKey
    @ColumnInfo(name = "id")
    public int id;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "category_name")
    public String category_name;
}
