/*
 * Room entity that keeps Cities fields in a separate table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.Cities;

@Entity(tableName = "cities_temp")
public class CitiesTemp extends Cities {
}
