/*
 * Room entity that keeps ServiceTypes fields in a separate table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.ServiceTypes;

@Entity(tableName = "service_types_temp")
public class ServiceTypesTemp extends ServiceTypes {
}
