/*
 * Room entity that stores PakboardCategories fields in a separate table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.PakboardCategories;

@Entity(tableName = "pakboard_categories_temp")
public class PakboardCategoriesTemp extends PakboardCategories {
}
