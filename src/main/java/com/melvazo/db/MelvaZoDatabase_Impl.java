/*
 * Supplies the abstract MelvaZoDatabase with the SQLite schema and DAO objects that Room needs at
 * run time. createOpenHelper plugs an anonymous RoomOpenHelper.Delegate into the platform open
 * helper, so table creation, destructive drops, schema checks and user callbacks run when the file
 * is created, upgraded or opened. onOpen stores the open handle and starts invalidation tracking
 * over the table names listed in createInvalidationTracker. clearAllTables empties every table in
 * one transaction and then compacts the file. Each DAO getter builds its implementation once,
 * under a lock on this database, and caches it in a volatile field.
 */
package com.melvazo.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melvazo.db.daos.RawDao;
import com.melvazo.db.daos.RawDao_Impl;
import com.melvazo.db.daos.active.BikeManufacturersDAO;
import com.melvazo.db.daos.active.BikeManufacturersDAO_Impl;
import com.melvazo.db.daos.active.BikeModelsDAO;
import com.melvazo.db.daos.active.BikeModelsDAO_Impl;
import com.melvazo.db.daos.active.CarManufacturersActiveDAO;
import com.melvazo.db.daos.active.CarManufacturersActiveDAO_Impl;
import com.melvazo.db.daos.active.CarManufacturersDAO;
import com.melvazo.db.daos.active.CarManufacturersDAO_Impl;
import com.melvazo.db.daos.active.CarModelGenerationsActiveDAO;
import com.melvazo.db.daos.active.CarModelGenerationsActiveDAO_Impl;
import com.melvazo.db.daos.active.CarModelGenerationsDAO;
import com.melvazo.db.daos.active.CarModelGenerationsDAO_Impl;
import com.melvazo.db.daos.active.CarModelsActiveDAO;
import com.melvazo.db.daos.active.CarModelsActiveDAO_Impl;
import com.melvazo.db.daos.active.CarModelsDAO;
import com.melvazo.db.daos.active.CarModelsDAO_Impl;
import com.melvazo.db.daos.active.CarVersionGroupsActiveDAO;
import com.melvazo.db.daos.active.CarVersionGroupsActiveDAO_Impl;
import com.melvazo.db.daos.active.CarVersionGroupsDAO;
import com.melvazo.db.daos.active.CarVersionGroupsDAO_Impl;
import com.melvazo.db.daos.active.CarVersionSpecificationsActiveDAO;
import com.melvazo.db.daos.active.CarVersionSpecificationsActiveDAO_Impl;
import com.melvazo.db.daos.active.CarVersionSpecificationsDAO;
import com.melvazo.db.daos.active.CarVersionSpecificationsDAO_Impl;
import com.melvazo.db.daos.active.CarVersionsActiveDAO;
import com.melvazo.db.daos.active.CarVersionsActiveDAO_Impl;
import com.melvazo.db.daos.active.CarVersionsDAO;
import com.melvazo.db.daos.active.CarVersionsDAO_Impl;
import com.melvazo.db.daos.active.CitiesDAO;
import com.melvazo.db.daos.active.CitiesDAO_Impl;
import com.melvazo.db.daos.active.CityAreasDAO;
import com.melvazo.db.daos.active.CityAreasDAO_Impl;
import com.melvazo.db.daos.active.PakboardCategoriesDAO;
import com.melvazo.db.daos.active.PakboardCategoriesDAO_Impl;
import com.melvazo.db.daos.active.ServiceTypesDAO;
import com.melvazo.db.daos.active.ServiceTypesDAO_Impl;
import com.melvazo.db.daos.temp.BikeManufacturersTempDAO;
import com.melvazo.db.daos.temp.BikeManufacturersTempDAO_Impl;
import com.melvazo.db.daos.temp.BikeModelsTempDAO;
import com.melvazo.db.daos.temp.BikeModelsTempDAO_Impl;
import com.melvazo.db.daos.temp.CarManufacturersTempActiveDAO;
import com.melvazo.db.daos.temp.CarManufacturersTempActiveDAO_Impl;
import com.melvazo.db.daos.temp.CarManufacturersTempDAO;
import com.melvazo.db.daos.temp.CarManufacturersTempDAO_Impl;
import com.melvazo.db.daos.temp.CarModelGenerationsTempActiveDAO;
import com.melvazo.db.daos.temp.CarModelGenerationsTempActiveDAO_Impl;
import com.melvazo.db.daos.temp.CarModelGenerationsTempDAO;
import com.melvazo.db.daos.temp.CarModelGenerationsTempDAO_Impl;
import com.melvazo.db.daos.temp.CarModelsTempActiveDAO;
import com.melvazo.db.daos.temp.CarModelsTempActiveDAO_Impl;
import com.melvazo.db.daos.temp.CarModelsTempDAO;
import com.melvazo.db.daos.temp.CarModelsTempDAO_Impl;
import com.melvazo.db.daos.temp.CarVersionGroupsTempActiveDAO;
import com.melvazo.db.daos.temp.CarVersionGroupsTempActiveDAO_Impl;
import com.melvazo.db.daos.temp.CarVersionGroupsTempDAO;
import com.melvazo.db.daos.temp.CarVersionGroupsTempDAO_Impl;
import com.melvazo.db.daos.temp.CarVersionSpecificationsTempActiveDAO;
import com.melvazo.db.daos.temp.CarVersionSpecificationsTempActiveDAO_Impl;
import com.melvazo.db.daos.temp.CarVersionSpecificationsTempDAO;
import com.melvazo.db.daos.temp.CarVersionSpecificationsTempDAO_Impl;
import com.melvazo.db.daos.temp.CarVersionsTempActiveDAO;
import com.melvazo.db.daos.temp.CarVersionsTempActiveDAO_Impl;
import com.melvazo.db.daos.temp.CarVersionsTempDAO;
import com.melvazo.db.daos.temp.CarVersionsTempDAO_Impl;
import com.melvazo.db.daos.temp.CitiesTempDAO;
import com.melvazo.db.daos.temp.CitiesTempDAO_Impl;
import com.melvazo.db.daos.temp.CityAreasTempDAO;
import com.melvazo.db.daos.temp.CityAreasTempDAO_Impl;
import com.melvazo.db.daos.temp.PakboardCategoriesTempDAO;
import com.melvazo.db.daos.temp.PakboardCategoriesTempDAO_Impl;
import com.melvazo.db.daos.temp.ServiceTypesTempDAO;
import com.melvazo.db.daos.temp.ServiceTypesTempDAO_Impl;
import com.melvazo.sell.activities.sellformVariantB.FuelTypeDAO;
import com.melvazo.sell.activities.sellformVariantB.FuelTypeDAO_Impl;
import com.melvazo.sell.activities.sellformVariantB.TransmissionTypeDAO;
import com.melvazo.sell.activities.sellformVariantB.TransmissionTypeDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for MelvaZoDatabase. It holds 36 tables in three groups: base
 * tables, their "_temp" twins, and "_active" / "_temp_active" car tables. createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables each list the
 * tables separately. Adding, renaming or reshaping a table means changing every one of these lists
 * in the same way.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MelvaZoDatabase_Impl extends MelvaZoDatabase {
  // Cache for rawDao(), null until the first call. volatile lets the getter's lock-free read see a
  // fully built object once another thread has stored it. The same rule holds for every DAO field
  // below: each is written only inside the synchronized block of its own getter and then kept for
  // the life of this database object.
  public volatile RawDao _rawDao;

  // Caches for the DAO types named after the base tables. Each one is filled lazily by the getter
  // with the matching name and never reset.
  public volatile BikeManufacturersDAO _bikeManufacturersDAO;

  public volatile BikeModelsDAO _bikeModelsDAO;

  public volatile CarManufacturersDAO _carManufacturersDAO;

  public volatile CarModelGenerationsDAO _carModelGenerationsDAO;

  public volatile CarModelsDAO _carModelsDAO;

  public volatile CarVersionGroupsDAO _carVersionGroupsDAO;

  public volatile CarVersionsDAO _carVersionsDAO;

  // FuelTypeDAO and TransmissionTypeDAO come from the sell-form package rather than the db.daos
  // packages. They are still cached, built and listed in getRequiredTypeConverters exactly like
  // the DAOs declared around them.
  public volatile FuelTypeDAO _fuelTypeDAO;

  public volatile TransmissionTypeDAO _transmissionTypeDAO;

  public volatile CarVersionSpecificationsDAO _carVersionSpecificationsDAO;

  public volatile CitiesDAO _citiesDAO;

  public volatile CityAreasDAO _cityAreasDAO;

  public volatile PakboardCategoriesDAO _pakboardCategoriesDAO;

  public volatile ServiceTypesDAO _serviceTypesDAO;

  // Caches for the DAO types named after the _temp tables, one for each base family from bike
  // manufacturers through service types, each filled on first use.
  public volatile BikeManufacturersTempDAO _bikeManufacturersTempDAO;

  public volatile BikeModelsTempDAO _bikeModelsTempDAO;

  public volatile CarManufacturersTempDAO _carManufacturersTempDAO;

  public volatile CarModelGenerationsTempDAO _carModelGenerationsTempDAO;

  public volatile CarModelsTempDAO _carModelsTempDAO;

  public volatile CarVersionGroupsTempDAO _carVersionGroupsTempDAO;

  public volatile CarVersionsTempDAO _carVersionsTempDAO;

  public volatile CarVersionSpecificationsTempDAO _carVersionSpecificationsTempDAO;

  public volatile CitiesTempDAO _citiesTempDAO;

  public volatile CityAreasTempDAO _cityAreasTempDAO;

  public volatile PakboardCategoriesTempDAO _pakboardCategoriesTempDAO;

  public volatile ServiceTypesTempDAO _serviceTypesTempDAO;

  // Caches for the six Active DAO types. Like the _active tables, they exist only for the car
  // families, not for bikes, cities, areas, categories or service types.
  public volatile CarManufacturersActiveDAO _carManufacturersActiveDAO;

  public volatile CarModelGenerationsActiveDAO _carModelGenerationsActiveDAO;

  public volatile CarModelsActiveDAO _carModelsActiveDAO;

  public volatile CarVersionGroupsActiveDAO _carVersionGroupsActiveDAO;

  public volatile CarVersionsActiveDAO _carVersionsActiveDAO;

  public volatile CarVersionSpecificationsActiveDAO _carVersionSpecificationsActiveDAO;

  // Caches for the six TempActive DAO types, which mirror the car-only _temp_active tables in the
  // same way the Active ones mirror _active.
  public volatile CarManufacturersTempActiveDAO _carManufacturersTempActiveDAO;

  public volatile CarModelGenerationsTempActiveDAO _carModelGenerationsTempActiveDAO;

  public volatile CarModelsTempActiveDAO _carModelsTempActiveDAO;

  public volatile CarVersionGroupsTempActiveDAO _carVersionGroupsTempActiveDAO;

  public volatile CarVersionsTempActiveDAO _carVersionsTempActiveDAO;

  public volatile CarVersionSpecificationsTempActiveDAO _carVersionSpecificationsTempActiveDAO;

  // Builds the SupportSQLiteOpenHelper that Room opens the file through. All schema work lives in
  // the anonymous delegate passed to RoomOpenHelper, and RoomOpenHelper decides when each delegate
  // method runs: create on a new file, migrate or drop on a version change, validate and open on
  // every open.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version that RoomOpenHelper compares with the file's stored
    // version to decide between creating, migrating or leaving the file alone. The two strings
    // passed after the delegate are the expected identity hash and the legacy hash; the first must
    // equal the value written into room_master_table below, or an existing file fails the identity
    // check on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a new file and again after a destructive drop. Every statement uses IF NOT EXISTS,
      // so running it against a file that already holds some of these tables skips those tables
      // instead of failing. Column lists, types, NOT NULL flags and key order here must agree
      // exactly with onValidateSchema, or the next open reports a mismatch.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // INTEGER columns are NOT NULL and TEXT columns are nullable throughout this schema, so
        // any TEXT value may be read back as null while ids, ranks, positions and flags always
        // hold a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bike_manufacturers` (`id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `manufacturer_name_ur` TEXT, PRIMARY KEY(`id`))");
        // Composite key: the pair (id, m_id) is unique, so two rows may share an id if their m_id
        // differs. Inserting the same pair twice breaks the key, and how that is handled depends
        // on the DAO's conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bike_models` (`id` INTEGER NOT NULL, `m_id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `model_name_ur` TEXT, `rank` INTEGER NOT NULL, `label` TEXT, PRIMARY KEY(`id`, `m_id`))");
        // Single-column key on id; flag columns such as is_published and carsure_enabled are
        // INTEGER NOT NULL, so they hold numbers, never null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_manufacturers` (`id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `position` INTEGER NOT NULL, `is_published` INTEGER NOT NULL, `carsure_enabled` INTEGER NOT NULL, `manufacturer_name_ur` TEXT, PRIMARY KEY(`id`))");
        // The base and _temp car model tables call this flag `published`, while the _active and
        // _temp_active twins call it `is_published`. Code copying rows between these groups has to
        // map that column by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_models` (`id` INTEGER NOT NULL, `name` TEXT, `m_id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `url_slug` TEXT, `published` INTEGER NOT NULL, `position` INTEGER NOT NULL, `carsure_enabled` INTEGER NOT NULL, `popular` INTEGER NOT NULL, `name_ur` TEXT, `label` TEXT, PRIMARY KEY(`id`, `m_id`))");
        // Keyed on id alone; car_model_id is an ordinary NOT NULL column, so several generations
        // can point at the same model. launch_year and close_year are TEXT and nullable, unlike
        // the INTEGER start_year and end_year of the specifications tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_model_generations` (`id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `launch_year` TEXT, `close_year` TEXT, `car_model_id` INTEGER NOT NULL, `is_published` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `is_popular` INTEGER NOT NULL, `is_imported` INTEGER NOT NULL, `is_upcoming` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Composite key (id, car_model_id), in that order; onValidateSchema expects id at key
        // position 1 and car_model_id at position 2, so reversing them inside PRIMARY KEY would
        // fail validation even with identical columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_versions` (`id` INTEGER NOT NULL, `car_model_id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `url_slug` TEXT, `is_published` INTEGER NOT NULL, `popular` INTEGER NOT NULL, `is_imported` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT, `capacity` TEXT, `fuel_type` TEXT, `transmission_type` TEXT, `version_name_ur` TEXT, `label` TEXT, PRIMARY KEY(`id`, `car_model_id`))");
        // Here `published` is TEXT and nullable, unlike the INTEGER NOT NULL `published` of
        // car_models, so readers of this table get a string or null rather than a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_version_groups` (`id` INTEGER NOT NULL, `car_model_id` INTEGER NOT NULL, `m_id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `published` TEXT, `name_ur` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The base and _temp specification tables hold the generation link in a column named gID,
        // while the _active and _temp_active twins name the same position
        // car_model_generations_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_version_specifications` (`id` INTEGER NOT NULL, `start_year` INTEGER NOT NULL, `end_year` INTEGER NOT NULL, `is_imported` INTEGER NOT NULL, `capacity` TEXT, `is_active` INTEGER NOT NULL, `is_published` INTEGER NOT NULL, `car_version_id` INTEGER NOT NULL, `gID` INTEGER NOT NULL, `fuel_type` TEXT, `transmission_type` TEXT, PRIMARY KEY(`id`))");
        // cities carries a NOT NULL rank alongside the nullable name and slug.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `rank` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // city_id is NOT NULL but no foreign key is declared, so SQLite will not check that the
        // city exists, and deleting a city leaves its areas in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city_areas` (`id` INTEGER NOT NULL, `city_id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, PRIMARY KEY(`id`))");
        // parent_id is INTEGER NOT NULL, so a category with no parent still needs some number
        // stored there; the schema itself does not say which one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pakboard_categories` (`id` INTEGER NOT NULL, `name` TEXT, `parent_id` INTEGER NOT NULL, `url_slug` TEXT, `label` TEXT, PRIMARY KEY(`id`))");
        // The smallest table: an id key plus two nullable text columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_types` (`id` INTEGER NOT NULL, `name` TEXT, `category_name` TEXT, PRIMARY KEY(`id`))");
        // The _temp tables repeat their base tables column for column and key for key, so rows can
        // move between the two groups without reshaping.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bike_manufacturers_temp` (`id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `manufacturer_name_ur` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bike_models_temp` (`id` INTEGER NOT NULL, `m_id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `model_name_ur` TEXT, `rank` INTEGER NOT NULL, `label` TEXT, PRIMARY KEY(`id`, `m_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_manufacturers_temp` (`id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `position` INTEGER NOT NULL, `is_published` INTEGER NOT NULL, `carsure_enabled` INTEGER NOT NULL, `manufacturer_name_ur` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_models_temp` (`id` INTEGER NOT NULL, `name` TEXT, `m_id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `url_slug` TEXT, `published` INTEGER NOT NULL, `position` INTEGER NOT NULL, `carsure_enabled` INTEGER NOT NULL, `popular` INTEGER NOT NULL, `name_ur` TEXT, `label` TEXT, PRIMARY KEY(`id`, `m_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_model_generations_temp` (`id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `launch_year` TEXT, `close_year` TEXT, `car_model_id` INTEGER NOT NULL, `is_published` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `is_popular` INTEGER NOT NULL, `is_imported` INTEGER NOT NULL, `is_upcoming` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_versions_temp` (`id` INTEGER NOT NULL, `car_model_id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `url_slug` TEXT, `is_published` INTEGER NOT NULL, `popular` INTEGER NOT NULL, `is_imported` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT, `capacity` TEXT, `fuel_type` TEXT, `transmission_type` TEXT, `version_name_ur` TEXT, `label` TEXT, PRIMARY KEY(`id`, `car_model_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_version_groups_temp` (`id` INTEGER NOT NULL, `car_model_id` INTEGER NOT NULL, `m_id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `published` TEXT, `name_ur` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_version_specifications_temp` (`id` INTEGER NOT NULL, `start_year` INTEGER NOT NULL, `end_year` INTEGER NOT NULL, `is_imported` INTEGER NOT NULL, `capacity` TEXT, `is_active` INTEGER NOT NULL, `is_published` INTEGER NOT NULL, `car_version_id` INTEGER NOT NULL, `gID` INTEGER NOT NULL, `fuel_type` TEXT, `transmission_type` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cities_temp` (`id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `rank` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city_areas_temp` (`id` INTEGER NOT NULL, `city_id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pakboard_categories_temp` (`id` INTEGER NOT NULL, `name` TEXT, `parent_id` INTEGER NOT NULL, `url_slug` TEXT, `label` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_types_temp` (`id` INTEGER NOT NULL, `name` TEXT, `category_name` TEXT, PRIMARY KEY(`id`))");
        // The _temp_active tables exist only for the six car families and copy the column layout
        // of the matching _active tables, including is_published and car_model_generations_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_manufacturers_temp_active` (`id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `position` INTEGER NOT NULL, `is_published` INTEGER NOT NULL, `carsure_enabled` INTEGER NOT NULL, `manufacturer_name_ur` TEXT, PRIMARY KEY(`id`))");
        // Uses is_published where car_models and car_models_temp use published; the rest of the
        // layout, including the (id, m_id) key, is the same.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_models_temp_active` (`id` INTEGER NOT NULL, `name` TEXT, `m_id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `url_slug` TEXT, `is_published` INTEGER NOT NULL, `position` INTEGER NOT NULL, `carsure_enabled` INTEGER NOT NULL, `popular` INTEGER NOT NULL, `name_ur` TEXT, `label` TEXT, PRIMARY KEY(`id`, `m_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_model_generations_temp_active` (`id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `launch_year` TEXT, `close_year` TEXT, `car_model_id` INTEGER NOT NULL, `is_published` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `is_popular` INTEGER NOT NULL, `is_imported` INTEGER NOT NULL, `is_upcoming` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_versions_temp_active` (`id` INTEGER NOT NULL, `car_model_id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `url_slug` TEXT, `is_published` INTEGER NOT NULL, `popular` INTEGER NOT NULL, `is_imported` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT, `capacity` TEXT, `fuel_type` TEXT, `transmission_type` TEXT, `version_name_ur` TEXT, `label` TEXT, PRIMARY KEY(`id`, `car_model_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_version_groups_temp_active` (`id` INTEGER NOT NULL, `car_model_id` INTEGER NOT NULL, `m_id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `published` TEXT, `name_ur` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // car_model_generations_id stands in the position that gID takes in the base and _temp
        // specification tables; all other columns match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_version_specifications_temp_active` (`id` INTEGER NOT NULL, `start_year` INTEGER NOT NULL, `end_year` INTEGER NOT NULL, `is_imported` INTEGER NOT NULL, `capacity` TEXT, `is_active` INTEGER NOT NULL, `is_published` INTEGER NOT NULL, `car_version_id` INTEGER NOT NULL, `car_model_generations_id` INTEGER NOT NULL, `fuel_type` TEXT, `transmission_type` TEXT, PRIMARY KEY(`id`))");
        // The _active tables are created last. Creation order carries no meaning because no table
        // references another through a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_manufacturers_active` (`id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `position` INTEGER NOT NULL, `is_published` INTEGER NOT NULL, `carsure_enabled` INTEGER NOT NULL, `manufacturer_name_ur` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_models_active` (`id` INTEGER NOT NULL, `name` TEXT, `m_id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `url_slug` TEXT, `is_published` INTEGER NOT NULL, `position` INTEGER NOT NULL, `carsure_enabled` INTEGER NOT NULL, `popular` INTEGER NOT NULL, `name_ur` TEXT, `label` TEXT, PRIMARY KEY(`id`, `m_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_model_generations_active` (`id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `launch_year` TEXT, `close_year` TEXT, `car_model_id` INTEGER NOT NULL, `is_published` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `is_popular` INTEGER NOT NULL, `is_imported` INTEGER NOT NULL, `is_upcoming` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_versions_active` (`id` INTEGER NOT NULL, `car_model_id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `url_slug` TEXT, `is_published` INTEGER NOT NULL, `popular` INTEGER NOT NULL, `is_imported` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT, `capacity` TEXT, `fuel_type` TEXT, `transmission_type` TEXT, `version_name_ur` TEXT, `label` TEXT, PRIMARY KEY(`id`, `car_model_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_version_groups_active` (`id` INTEGER NOT NULL, `car_model_id` INTEGER NOT NULL, `m_id` INTEGER NOT NULL, `name` TEXT, `url_slug` TEXT, `published` TEXT, `name_ur` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_version_specifications_active` (`id` INTEGER NOT NULL, `start_year` INTEGER NOT NULL, `end_year` INTEGER NOT NULL, `is_imported` INTEGER NOT NULL, `capacity` TEXT, `is_active` INTEGER NOT NULL, `is_published` INTEGER NOT NULL, `car_version_id` INTEGER NOT NULL, `car_model_generations_id` INTEGER NOT NULL, `fuel_type` TEXT, `transmission_type` TEXT, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table; it holds the identity hash that is checked when the file
        // is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE makes this statement repeatable: after a destructive drop and
        // re-create, the row is overwritten rather than duplicated. The stored hash matches the
        // expected identity hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7634fa1022f66ba41d68d810d6981321')");
      }

      // Called during a destructive migration, before createAllTables rebuilds the schema, so
      // every row in all groups is lost. It removes only the tables named here; room_master_table
      // is left for Room to rewrite.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing when a table is already missing, for example on a
        // partly built file.
        _db.execSQL("DROP TABLE IF EXISTS `bike_manufacturers`");
        _db.execSQL("DROP TABLE IF EXISTS `bike_models`");
        _db.execSQL("DROP TABLE IF EXISTS `car_manufacturers`");
        _db.execSQL("DROP TABLE IF EXISTS `car_models`");
        _db.execSQL("DROP TABLE IF EXISTS `car_model_generations`");
        _db.execSQL("DROP TABLE IF EXISTS `car_versions`");
        _db.execSQL("DROP TABLE IF EXISTS `car_version_groups`");
        _db.execSQL("DROP TABLE IF EXISTS `car_version_specifications`");
        _db.execSQL("DROP TABLE IF EXISTS `cities`");
        _db.execSQL("DROP TABLE IF EXISTS `city_areas`");
        _db.execSQL("DROP TABLE IF EXISTS `pakboard_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `service_types`");
        _db.execSQL("DROP TABLE IF EXISTS `bike_manufacturers_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `bike_models_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `car_manufacturers_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `car_models_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `car_model_generations_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `car_versions_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `car_version_groups_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `car_version_specifications_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `cities_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `city_areas_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `pakboard_categories_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `service_types_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `car_manufacturers_temp_active`");
        _db.execSQL("DROP TABLE IF EXISTS `car_models_temp_active`");
        _db.execSQL("DROP TABLE IF EXISTS `car_model_generations_temp_active`");
        _db.execSQL("DROP TABLE IF EXISTS `car_versions_temp_active`");
        _db.execSQL("DROP TABLE IF EXISTS `car_version_groups_temp_active`");
        _db.execSQL("DROP TABLE IF EXISTS `car_version_specifications_temp_active`");
        _db.execSQL("DROP TABLE IF EXISTS `car_manufacturers_active`");
        _db.execSQL("DROP TABLE IF EXISTS `car_models_active`");
        _db.execSQL("DROP TABLE IF EXISTS `car_model_generations_active`");
        _db.execSQL("DROP TABLE IF EXISTS `car_versions_active`");
        _db.execSQL("DROP TABLE IF EXISTS `car_version_groups_active`");
        _db.execSQL("DROP TABLE IF EXISTS `car_version_specifications_active`");
        // mCallbacks holds the callbacks added through the database builder and stays null when
        // none were added, hence the null check before each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks hear about the destructive migration after every table is gone, so one
            // that reads data here would find nothing.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after the tables of a brand-new file exist, and only forwards the event to the
      // builder's callbacks in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after RoomOpenHelper has checked the identity hash and
      // schema.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase has to be set before the tracker is initialised and before any callback runs,
        // so DAO work started from a callback finds an open handle.
        mDatabase = _db;
        // Sets up change tracking on the tables that createInvalidationTracker names, so observed
        // queries are told when those tables change.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, once the handle and tracking are in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. DBUtil.dropFtsSyncTriggers removes full-text sync triggers; no
      // table in this schema is a full-text table, so it finds none here.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because no table here needs work after a migration, such as rebuilding
      // full-text triggers.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the on-disk schema with the expected one, one table at a time, and returns a
      // failed result naming the first table that differs. It reads each table with TableInfo.read
      // and relies on TableInfo.equals. It returns success only after all thirty-six checks pass,
      // so changing any CREATE statement requires the same change here.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        // The capacity argument is only a size hint equal to the number of columns added next; a
        // wrong number changes performance, not the result.
        final HashMap<String, TableInfo.Column> _columnsBikeManufacturers = new HashMap<String, TableInfo.Column>(4);
        // Column arguments: name, declared type, NOT NULL flag, position in the primary key (0
        // means not part of the key), default value (none), and a marker that the column came from
        // an entity. For id: INTEGER, NOT NULL, first key column.
        _columnsBikeManufacturers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeManufacturers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeManufacturers.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeManufacturers.put("manufacturer_name_ur", new TableInfo.Column("manufacturer_name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the check also fails if the on-disk table has
        // gained a foreign key or an index that is not listed here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBikeManufacturers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBikeManufacturers = new HashSet<TableInfo.Index>(0);
        // Expected description built from the column map plus the empty key and index sets.
        final TableInfo _infoBikeManufacturers = new TableInfo("bike_manufacturers", _columnsBikeManufacturers, _foreignKeysBikeManufacturers, _indicesBikeManufacturers);
        // Reads the real table layout from the open database; a missing table yields a description
        // with no columns, which then fails the comparison below.
        final TableInfo _existingBikeManufacturers = TableInfo.read(_db, "bike_manufacturers");
        // Worked case: if the file's bike_manufacturers lacked manufacturer_name_ur, the read
        // table would have 3 columns against the 4 expected, equals would be false, and validation
        // would stop here without checking any later table.
        if (!_infoBikeManufacturers.equals(_existingBikeManufacturers)) {
          // The message names the table, then the entity class in parentheses, then the expected
          // and found descriptions, so the failure can be traced to a specific schema class.
          return new RoomOpenHelper.ValidationResult(false, "bike_manufacturers(com.melvazo.db.schemas.active.BikeManufacturers).\n"
                  + " Expected:\n" + _infoBikeManufacturers + "\n"
                  + " Found:\n" + _existingBikeManufacturers);
        }
        // bike_models is the first composite-key check: id at key position 1 and m_id at position
        // 2. A table keyed on m_id alone, or on (m_id, id), would not match.
        final HashMap<String, TableInfo.Column> _columnsBikeModels = new HashMap<String, TableInfo.Column>(7);
        _columnsBikeModels.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeModels.put("m_id", new TableInfo.Column("m_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeModels.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeModels.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeModels.put("model_name_ur", new TableInfo.Column("model_name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeModels.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeModels.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBikeModels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBikeModels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBikeModels = new TableInfo("bike_models", _columnsBikeModels, _foreignKeysBikeModels, _indicesBikeModels);
        final TableInfo _existingBikeModels = TableInfo.read(_db, "bike_models");
        if (!_infoBikeModels.equals(_existingBikeModels)) {
          return new RoomOpenHelper.ValidationResult(false, "bike_models(com.melvazo.db.schemas.active.BikeModels).\n"
                  + " Expected:\n" + _infoBikeModels + "\n"
                  + " Found:\n" + _existingBikeModels);
        }
        // Seven columns; name, url_slug and manufacturer_name_ur are the only nullable ones,
        // matching the TEXT-nullable, INTEGER-NOT-NULL rule of the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCarManufacturers = new HashMap<String, TableInfo.Column>(7);
        _columnsCarManufacturers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturers.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturers.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturers.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturers.put("carsure_enabled", new TableInfo.Column("carsure_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturers.put("manufacturer_name_ur", new TableInfo.Column("manufacturer_name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarManufacturers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarManufacturers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarManufacturers = new TableInfo("car_manufacturers", _columnsCarManufacturers, _foreignKeysCarManufacturers, _indicesCarManufacturers);
        final TableInfo _existingCarManufacturers = TableInfo.read(_db, "car_manufacturers");
        if (!_infoCarManufacturers.equals(_existingCarManufacturers)) {
          return new RoomOpenHelper.ValidationResult(false, "car_manufacturers(com.melvazo.db.schemas.active.CarManufacturers).\n"
                  + " Expected:\n" + _infoCarManufacturers + "\n"
                  + " Found:\n" + _existingCarManufacturers);
        }
        // Eleven columns with key positions id=1 and m_id=2, even though m_id is declared third in
        // the column list; key order, not column order, sets these numbers.
        final HashMap<String, TableInfo.Column> _columnsCarModels = new HashMap<String, TableInfo.Column>(11);
        _columnsCarModels.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModels.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModels.put("m_id", new TableInfo.Column("m_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModels.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModels.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Validated here as `published`, the name used by car_models and car_models_temp; the
        // _active tables check `is_published` instead.
        _columnsCarModels.put("published", new TableInfo.Column("published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModels.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModels.put("carsure_enabled", new TableInfo.Column("carsure_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModels.put("popular", new TableInfo.Column("popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModels.put("name_ur", new TableInfo.Column("name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModels.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarModels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarModels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarModels = new TableInfo("car_models", _columnsCarModels, _foreignKeysCarModels, _indicesCarModels);
        final TableInfo _existingCarModels = TableInfo.read(_db, "car_models");
        if (!_infoCarModels.equals(_existingCarModels)) {
          return new RoomOpenHelper.ValidationResult(false, "car_models(com.melvazo.db.schemas.active.CarModels).\n"
                  + " Expected:\n" + _infoCarModels + "\n"
                  + " Found:\n" + _existingCarModels);
        }
        // Eleven columns, with the id column as the only key; launch_year and close_year are
        // checked as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCarModelGenerations = new HashMap<String, TableInfo.Column>(11);
        _columnsCarModelGenerations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerations.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerations.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerations.put("launch_year", new TableInfo.Column("launch_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerations.put("close_year", new TableInfo.Column("close_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // car_model_id is NOT NULL with key position 0, so it is a plain reference column and not
        // part of this table's key.
        _columnsCarModelGenerations.put("car_model_id", new TableInfo.Column("car_model_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerations.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerations.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerations.put("is_popular", new TableInfo.Column("is_popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerations.put("is_imported", new TableInfo.Column("is_imported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerations.put("is_upcoming", new TableInfo.Column("is_upcoming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarModelGenerations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarModelGenerations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarModelGenerations = new TableInfo("car_model_generations", _columnsCarModelGenerations, _foreignKeysCarModelGenerations, _indicesCarModelGenerations);
        final TableInfo _existingCarModelGenerations = TableInfo.read(_db, "car_model_generations");
        if (!_infoCarModelGenerations.equals(_existingCarModelGenerations)) {
          return new RoomOpenHelper.ValidationResult(false, "car_model_generations(com.melvazo.db.schemas.active.CarModelGenerations).\n"
                  + " Expected:\n" + _infoCarModelGenerations + "\n"
                  + " Found:\n" + _existingCarModelGenerations);
        }
        // Fourteen columns, the widest tables in the schema; the capacity hint of 14 matches the
        // fourteen put calls below.
        final HashMap<String, TableInfo.Column> _columnsCarVersions = new HashMap<String, TableInfo.Column>(14);
        _columnsCarVersions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 makes car_model_id the second key column after id; the CREATE statement's
        // PRIMARY KEY(`id`, `car_model_id`) gives the same order.
        _columnsCarVersions.put("car_model_id", new TableInfo.Column("car_model_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersions.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersions.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersions.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersions.put("popular", new TableInfo.Column("popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersions.put("is_imported", new TableInfo.Column("is_imported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersions.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersions.put("capacity", new TableInfo.Column("capacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersions.put("fuel_type", new TableInfo.Column("fuel_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersions.put("transmission_type", new TableInfo.Column("transmission_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersions.put("version_name_ur", new TableInfo.Column("version_name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersions.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarVersions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarVersions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarVersions = new TableInfo("car_versions", _columnsCarVersions, _foreignKeysCarVersions, _indicesCarVersions);
        final TableInfo _existingCarVersions = TableInfo.read(_db, "car_versions");
        if (!_infoCarVersions.equals(_existingCarVersions)) {
          return new RoomOpenHelper.ValidationResult(false, "car_versions(com.melvazo.db.schemas.active.CarVersions).\n"
                  + " Expected:\n" + _infoCarVersions + "\n"
                  + " Found:\n" + _existingCarVersions);
        }
        // Eight columns keyed on id alone; car_model_id and m_id are both NOT NULL references with
        // position 0.
        final HashMap<String, TableInfo.Column> _columnsCarVersionGroups = new HashMap<String, TableInfo.Column>(8);
        _columnsCarVersionGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroups.put("car_model_id", new TableInfo.Column("car_model_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroups.put("m_id", new TableInfo.Column("m_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroups.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroups.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Checked as nullable TEXT; storing this flag as INTEGER NOT NULL, as car_models does,
        // would make validation fail.
        _columnsCarVersionGroups.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroups.put("name_ur", new TableInfo.Column("name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroups.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarVersionGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarVersionGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarVersionGroups = new TableInfo("car_version_groups", _columnsCarVersionGroups, _foreignKeysCarVersionGroups, _indicesCarVersionGroups);
        final TableInfo _existingCarVersionGroups = TableInfo.read(_db, "car_version_groups");
        if (!_infoCarVersionGroups.equals(_existingCarVersionGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "car_version_groups(com.melvazo.db.schemas.active.CarVersionGroups).\n"
                  + " Expected:\n" + _infoCarVersionGroups + "\n"
                  + " Found:\n" + _existingCarVersionGroups);
        }
        // Eleven columns; start_year and end_year are NOT NULL integers here, so a specification
        // row always has both years as numbers.
        final HashMap<String, TableInfo.Column> _columnsCarVersionSpecifications = new HashMap<String, TableInfo.Column>(11);
        _columnsCarVersionSpecifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecifications.put("start_year", new TableInfo.Column("start_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecifications.put("end_year", new TableInfo.Column("end_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecifications.put("is_imported", new TableInfo.Column("is_imported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecifications.put("capacity", new TableInfo.Column("capacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecifications.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecifications.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecifications.put("car_version_id", new TableInfo.Column("car_version_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // gID is the generation column for the base table; the _active variant of this check
        // expects car_model_generations_id in its place.
        _columnsCarVersionSpecifications.put("gID", new TableInfo.Column("gID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecifications.put("fuel_type", new TableInfo.Column("fuel_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecifications.put("transmission_type", new TableInfo.Column("transmission_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarVersionSpecifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarVersionSpecifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarVersionSpecifications = new TableInfo("car_version_specifications", _columnsCarVersionSpecifications, _foreignKeysCarVersionSpecifications, _indicesCarVersionSpecifications);
        final TableInfo _existingCarVersionSpecifications = TableInfo.read(_db, "car_version_specifications");
        if (!_infoCarVersionSpecifications.equals(_existingCarVersionSpecifications)) {
          return new RoomOpenHelper.ValidationResult(false, "car_version_specifications(com.melvazo.db.schemas.active.CarVersionSpecifications).\n"
                  + " Expected:\n" + _infoCarVersionSpecifications + "\n"
                  + " Found:\n" + _existingCarVersionSpecifications);
        }
        // Four columns, keyed on id, with a NOT NULL rank.
        final HashMap<String, TableInfo.Column> _columnsCities = new HashMap<String, TableInfo.Column>(4);
        _columnsCities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCities = new TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities);
        final TableInfo _existingCities = TableInfo.read(_db, "cities");
        if (!_infoCities.equals(_existingCities)) {
          return new RoomOpenHelper.ValidationResult(false, "cities(com.melvazo.db.schemas.active.Cities).\n"
                  + " Expected:\n" + _infoCities + "\n"
                  + " Found:\n" + _existingCities);
        }
        // city_id is checked as a NOT NULL integer outside the key, and the foreign-key set stays
        // empty, in line with the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCityAreas = new HashMap<String, TableInfo.Column>(4);
        _columnsCityAreas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityAreas.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityAreas.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityAreas.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityAreas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityAreas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityAreas = new TableInfo("city_areas", _columnsCityAreas, _foreignKeysCityAreas, _indicesCityAreas);
        final TableInfo _existingCityAreas = TableInfo.read(_db, "city_areas");
        if (!_infoCityAreas.equals(_existingCityAreas)) {
          return new RoomOpenHelper.ValidationResult(false, "city_areas(com.melvazo.db.schemas.active.CityAreas).\n"
                  + " Expected:\n" + _infoCityAreas + "\n"
                  + " Found:\n" + _existingCityAreas);
        }
        // Five columns; parent_id NOT NULL, label nullable.
        final HashMap<String, TableInfo.Column> _columnsPakboardCategories = new HashMap<String, TableInfo.Column>(5);
        _columnsPakboardCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPakboardCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Being NOT NULL, parent_id always holds a number, even for a category that has no parent.
        _columnsPakboardCategories.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPakboardCategories.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPakboardCategories.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPakboardCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPakboardCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPakboardCategories = new TableInfo("pakboard_categories", _columnsPakboardCategories, _foreignKeysPakboardCategories, _indicesPakboardCategories);
        final TableInfo _existingPakboardCategories = TableInfo.read(_db, "pakboard_categories");
        if (!_infoPakboardCategories.equals(_existingPakboardCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "pakboard_categories(com.melvazo.db.schemas.active.PakboardCategories).\n"
                  + " Expected:\n" + _infoPakboardCategories + "\n"
                  + " Found:\n" + _existingPakboardCategories);
        }
        // Three columns, the last base-table check before the _temp group.
        final HashMap<String, TableInfo.Column> _columnsServiceTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsServiceTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceTypes.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceTypes = new TableInfo("service_types", _columnsServiceTypes, _foreignKeysServiceTypes, _indicesServiceTypes);
        final TableInfo _existingServiceTypes = TableInfo.read(_db, "service_types");
        if (!_infoServiceTypes.equals(_existingServiceTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "service_types(com.melvazo.db.schemas.active.ServiceTypes).\n"
                  + " Expected:\n" + _infoServiceTypes + "\n"
                  + " Found:\n" + _existingServiceTypes);
        }
        // The _temp checks repeat the base-table checks with the same column maps under new table
        // names; each error message names an entity class in the schemas.temp package.
        final HashMap<String, TableInfo.Column> _columnsBikeManufacturersTemp = new HashMap<String, TableInfo.Column>(4);
        _columnsBikeManufacturersTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeManufacturersTemp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeManufacturersTemp.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeManufacturersTemp.put("manufacturer_name_ur", new TableInfo.Column("manufacturer_name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBikeManufacturersTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBikeManufacturersTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBikeManufacturersTemp = new TableInfo("bike_manufacturers_temp", _columnsBikeManufacturersTemp, _foreignKeysBikeManufacturersTemp, _indicesBikeManufacturersTemp);
        final TableInfo _existingBikeManufacturersTemp = TableInfo.read(_db, "bike_manufacturers_temp");
        if (!_infoBikeManufacturersTemp.equals(_existingBikeManufacturersTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "bike_manufacturers_temp(com.melvazo.db.schemas.temp.BikeManufacturersTemp).\n"
                  + " Expected:\n" + _infoBikeManufacturersTemp + "\n"
                  + " Found:\n" + _existingBikeManufacturersTemp);
        }
        // Same (id, m_id) key positions as bike_models.
        final HashMap<String, TableInfo.Column> _columnsBikeModelsTemp = new HashMap<String, TableInfo.Column>(7);
        _columnsBikeModelsTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeModelsTemp.put("m_id", new TableInfo.Column("m_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeModelsTemp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeModelsTemp.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeModelsTemp.put("model_name_ur", new TableInfo.Column("model_name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeModelsTemp.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeModelsTemp.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBikeModelsTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBikeModelsTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBikeModelsTemp = new TableInfo("bike_models_temp", _columnsBikeModelsTemp, _foreignKeysBikeModelsTemp, _indicesBikeModelsTemp);
        final TableInfo _existingBikeModelsTemp = TableInfo.read(_db, "bike_models_temp");
        if (!_infoBikeModelsTemp.equals(_existingBikeModelsTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "bike_models_temp(com.melvazo.db.schemas.temp.BikeModelsTemp).\n"
                  + " Expected:\n" + _infoBikeModelsTemp + "\n"
                  + " Found:\n" + _existingBikeModelsTemp);
        }
        // Same seven columns as car_manufacturers.
        final HashMap<String, TableInfo.Column> _columnsCarManufacturersTemp = new HashMap<String, TableInfo.Column>(7);
        _columnsCarManufacturersTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersTemp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersTemp.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersTemp.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersTemp.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersTemp.put("carsure_enabled", new TableInfo.Column("carsure_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersTemp.put("manufacturer_name_ur", new TableInfo.Column("manufacturer_name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarManufacturersTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarManufacturersTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarManufacturersTemp = new TableInfo("car_manufacturers_temp", _columnsCarManufacturersTemp, _foreignKeysCarManufacturersTemp, _indicesCarManufacturersTemp);
        final TableInfo _existingCarManufacturersTemp = TableInfo.read(_db, "car_manufacturers_temp");
        if (!_infoCarManufacturersTemp.equals(_existingCarManufacturersTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "car_manufacturers_temp(com.melvazo.db.schemas.temp.CarManufacturersTemp).\n"
                  + " Expected:\n" + _infoCarManufacturersTemp + "\n"
                  + " Found:\n" + _existingCarManufacturersTemp);
        }
        // Same layout as car_models, including the INTEGER `published` column and the (id, m_id)
        // key.
        final HashMap<String, TableInfo.Column> _columnsCarModelsTemp = new HashMap<String, TableInfo.Column>(11);
        _columnsCarModelsTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTemp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTemp.put("m_id", new TableInfo.Column("m_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTemp.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTemp.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTemp.put("published", new TableInfo.Column("published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTemp.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTemp.put("carsure_enabled", new TableInfo.Column("carsure_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTemp.put("popular", new TableInfo.Column("popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTemp.put("name_ur", new TableInfo.Column("name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTemp.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarModelsTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarModelsTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarModelsTemp = new TableInfo("car_models_temp", _columnsCarModelsTemp, _foreignKeysCarModelsTemp, _indicesCarModelsTemp);
        final TableInfo _existingCarModelsTemp = TableInfo.read(_db, "car_models_temp");
        if (!_infoCarModelsTemp.equals(_existingCarModelsTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "car_models_temp(com.melvazo.db.schemas.temp.CarModelsTemp).\n"
                  + " Expected:\n" + _infoCarModelsTemp + "\n"
                  + " Found:\n" + _existingCarModelsTemp);
        }
        // Same layout as car_model_generations.
        final HashMap<String, TableInfo.Column> _columnsCarModelGenerationsTemp = new HashMap<String, TableInfo.Column>(11);
        _columnsCarModelGenerationsTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTemp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTemp.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTemp.put("launch_year", new TableInfo.Column("launch_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTemp.put("close_year", new TableInfo.Column("close_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTemp.put("car_model_id", new TableInfo.Column("car_model_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTemp.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTemp.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTemp.put("is_popular", new TableInfo.Column("is_popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTemp.put("is_imported", new TableInfo.Column("is_imported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTemp.put("is_upcoming", new TableInfo.Column("is_upcoming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarModelGenerationsTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarModelGenerationsTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarModelGenerationsTemp = new TableInfo("car_model_generations_temp", _columnsCarModelGenerationsTemp, _foreignKeysCarModelGenerationsTemp, _indicesCarModelGenerationsTemp);
        final TableInfo _existingCarModelGenerationsTemp = TableInfo.read(_db, "car_model_generations_temp");
        if (!_infoCarModelGenerationsTemp.equals(_existingCarModelGenerationsTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "car_model_generations_temp(com.melvazo.db.schemas.temp.CarModelGenerationsTemp).\n"
                  + " Expected:\n" + _infoCarModelGenerationsTemp + "\n"
                  + " Found:\n" + _existingCarModelGenerationsTemp);
        }
        // Same fourteen columns and (id, car_model_id) key as car_versions.
        final HashMap<String, TableInfo.Column> _columnsCarVersionsTemp = new HashMap<String, TableInfo.Column>(14);
        _columnsCarVersionsTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTemp.put("car_model_id", new TableInfo.Column("car_model_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTemp.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTemp.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTemp.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTemp.put("popular", new TableInfo.Column("popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTemp.put("is_imported", new TableInfo.Column("is_imported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTemp.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTemp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTemp.put("capacity", new TableInfo.Column("capacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTemp.put("fuel_type", new TableInfo.Column("fuel_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTemp.put("transmission_type", new TableInfo.Column("transmission_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTemp.put("version_name_ur", new TableInfo.Column("version_name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTemp.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarVersionsTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarVersionsTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarVersionsTemp = new TableInfo("car_versions_temp", _columnsCarVersionsTemp, _foreignKeysCarVersionsTemp, _indicesCarVersionsTemp);
        final TableInfo _existingCarVersionsTemp = TableInfo.read(_db, "car_versions_temp");
        if (!_infoCarVersionsTemp.equals(_existingCarVersionsTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "car_versions_temp(com.melvazo.db.schemas.temp.CarVersionsTemp).\n"
                  + " Expected:\n" + _infoCarVersionsTemp + "\n"
                  + " Found:\n" + _existingCarVersionsTemp);
        }
        // Same layout as car_version_groups, with `published` kept as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCarVersionGroupsTemp = new HashMap<String, TableInfo.Column>(8);
        _columnsCarVersionGroupsTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsTemp.put("car_model_id", new TableInfo.Column("car_model_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsTemp.put("m_id", new TableInfo.Column("m_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsTemp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsTemp.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsTemp.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsTemp.put("name_ur", new TableInfo.Column("name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsTemp.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarVersionGroupsTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarVersionGroupsTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarVersionGroupsTemp = new TableInfo("car_version_groups_temp", _columnsCarVersionGroupsTemp, _foreignKeysCarVersionGroupsTemp, _indicesCarVersionGroupsTemp);
        final TableInfo _existingCarVersionGroupsTemp = TableInfo.read(_db, "car_version_groups_temp");
        if (!_infoCarVersionGroupsTemp.equals(_existingCarVersionGroupsTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "car_version_groups_temp(com.melvazo.db.schemas.temp.CarVersionGroupsTemp).\n"
                  + " Expected:\n" + _infoCarVersionGroupsTemp + "\n"
                  + " Found:\n" + _existingCarVersionGroupsTemp);
        }
        // Same layout as car_version_specifications.
        final HashMap<String, TableInfo.Column> _columnsCarVersionSpecificationsTemp = new HashMap<String, TableInfo.Column>(11);
        _columnsCarVersionSpecificationsTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTemp.put("start_year", new TableInfo.Column("start_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTemp.put("end_year", new TableInfo.Column("end_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTemp.put("is_imported", new TableInfo.Column("is_imported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTemp.put("capacity", new TableInfo.Column("capacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTemp.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTemp.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTemp.put("car_version_id", new TableInfo.Column("car_version_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The _temp specification table keeps the gID name, like its base table.
        _columnsCarVersionSpecificationsTemp.put("gID", new TableInfo.Column("gID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTemp.put("fuel_type", new TableInfo.Column("fuel_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTemp.put("transmission_type", new TableInfo.Column("transmission_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarVersionSpecificationsTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarVersionSpecificationsTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarVersionSpecificationsTemp = new TableInfo("car_version_specifications_temp", _columnsCarVersionSpecificationsTemp, _foreignKeysCarVersionSpecificationsTemp, _indicesCarVersionSpecificationsTemp);
        final TableInfo _existingCarVersionSpecificationsTemp = TableInfo.read(_db, "car_version_specifications_temp");
        if (!_infoCarVersionSpecificationsTemp.equals(_existingCarVersionSpecificationsTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "car_version_specifications_temp(com.melvazo.db.schemas.temp.CarVersionSpecificationsTemp).\n"
                  + " Expected:\n" + _infoCarVersionSpecificationsTemp + "\n"
                  + " Found:\n" + _existingCarVersionSpecificationsTemp);
        }
        // Same four columns as cities.
        final HashMap<String, TableInfo.Column> _columnsCitiesTemp = new HashMap<String, TableInfo.Column>(4);
        _columnsCitiesTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitiesTemp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitiesTemp.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitiesTemp.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCitiesTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCitiesTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCitiesTemp = new TableInfo("cities_temp", _columnsCitiesTemp, _foreignKeysCitiesTemp, _indicesCitiesTemp);
        final TableInfo _existingCitiesTemp = TableInfo.read(_db, "cities_temp");
        if (!_infoCitiesTemp.equals(_existingCitiesTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "cities_temp(com.melvazo.db.schemas.temp.CitiesTemp).\n"
                  + " Expected:\n" + _infoCitiesTemp + "\n"
                  + " Found:\n" + _existingCitiesTemp);
        }
        // Same four columns as city_areas.
        final HashMap<String, TableInfo.Column> _columnsCityAreasTemp = new HashMap<String, TableInfo.Column>(4);
        _columnsCityAreasTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityAreasTemp.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityAreasTemp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityAreasTemp.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityAreasTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityAreasTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityAreasTemp = new TableInfo("city_areas_temp", _columnsCityAreasTemp, _foreignKeysCityAreasTemp, _indicesCityAreasTemp);
        final TableInfo _existingCityAreasTemp = TableInfo.read(_db, "city_areas_temp");
        if (!_infoCityAreasTemp.equals(_existingCityAreasTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "city_areas_temp(com.melvazo.db.schemas.temp.CityAreasTemp).\n"
                  + " Expected:\n" + _infoCityAreasTemp + "\n"
                  + " Found:\n" + _existingCityAreasTemp);
        }
        // Same five columns as pakboard_categories.
        final HashMap<String, TableInfo.Column> _columnsPakboardCategoriesTemp = new HashMap<String, TableInfo.Column>(5);
        _columnsPakboardCategoriesTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPakboardCategoriesTemp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPakboardCategoriesTemp.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPakboardCategoriesTemp.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPakboardCategoriesTemp.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPakboardCategoriesTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPakboardCategoriesTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPakboardCategoriesTemp = new TableInfo("pakboard_categories_temp", _columnsPakboardCategoriesTemp, _foreignKeysPakboardCategoriesTemp, _indicesPakboardCategoriesTemp);
        final TableInfo _existingPakboardCategoriesTemp = TableInfo.read(_db, "pakboard_categories_temp");
        if (!_infoPakboardCategoriesTemp.equals(_existingPakboardCategoriesTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "pakboard_categories_temp(com.melvazo.db.schemas.temp.PakboardCategoriesTemp).\n"
                  + " Expected:\n" + _infoPakboardCategoriesTemp + "\n"
                  + " Found:\n" + _existingPakboardCategoriesTemp);
        }
        // Last _temp check; same three columns as service_types.
        final HashMap<String, TableInfo.Column> _columnsServiceTypesTemp = new HashMap<String, TableInfo.Column>(3);
        _columnsServiceTypesTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceTypesTemp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceTypesTemp.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceTypesTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceTypesTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceTypesTemp = new TableInfo("service_types_temp", _columnsServiceTypesTemp, _foreignKeysServiceTypesTemp, _indicesServiceTypesTemp);
        final TableInfo _existingServiceTypesTemp = TableInfo.read(_db, "service_types_temp");
        if (!_infoServiceTypesTemp.equals(_existingServiceTypesTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "service_types_temp(com.melvazo.db.schemas.temp.ServiceTypesTemp).\n"
                  + " Expected:\n" + _infoServiceTypesTemp + "\n"
                  + " Found:\n" + _existingServiceTypesTemp);
        }
        // The _temp_active checks cover only the six car families, and their entity classes sit in
        // the schemas.temp package.
        final HashMap<String, TableInfo.Column> _columnsCarManufacturersTempActive = new HashMap<String, TableInfo.Column>(7);
        _columnsCarManufacturersTempActive.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersTempActive.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersTempActive.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersTempActive.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersTempActive.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersTempActive.put("carsure_enabled", new TableInfo.Column("carsure_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersTempActive.put("manufacturer_name_ur", new TableInfo.Column("manufacturer_name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarManufacturersTempActive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarManufacturersTempActive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarManufacturersTempActive = new TableInfo("car_manufacturers_temp_active", _columnsCarManufacturersTempActive, _foreignKeysCarManufacturersTempActive, _indicesCarManufacturersTempActive);
        final TableInfo _existingCarManufacturersTempActive = TableInfo.read(_db, "car_manufacturers_temp_active");
        if (!_infoCarManufacturersTempActive.equals(_existingCarManufacturersTempActive)) {
          return new RoomOpenHelper.ValidationResult(false, "car_manufacturers_temp_active(com.melvazo.db.schemas.temp.CarManufacturersTempActive).\n"
                  + " Expected:\n" + _infoCarManufacturersTempActive + "\n"
                  + " Found:\n" + _existingCarManufacturersTempActive);
        }
        // Same key as car_models, (id, m_id).
        final HashMap<String, TableInfo.Column> _columnsCarModelsTempActive = new HashMap<String, TableInfo.Column>(11);
        _columnsCarModelsTempActive.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTempActive.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTempActive.put("m_id", new TableInfo.Column("m_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTempActive.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTempActive.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The _temp_active and _active model tables use is_published where car_models uses
        // published, so a file whose table says `published` fails here.
        _columnsCarModelsTempActive.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTempActive.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTempActive.put("carsure_enabled", new TableInfo.Column("carsure_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTempActive.put("popular", new TableInfo.Column("popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTempActive.put("name_ur", new TableInfo.Column("name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsTempActive.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarModelsTempActive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarModelsTempActive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarModelsTempActive = new TableInfo("car_models_temp_active", _columnsCarModelsTempActive, _foreignKeysCarModelsTempActive, _indicesCarModelsTempActive);
        final TableInfo _existingCarModelsTempActive = TableInfo.read(_db, "car_models_temp_active");
        if (!_infoCarModelsTempActive.equals(_existingCarModelsTempActive)) {
          return new RoomOpenHelper.ValidationResult(false, "car_models_temp_active(com.melvazo.db.schemas.temp.CarModelsTempActive).\n"
                  + " Expected:\n" + _infoCarModelsTempActive + "\n"
                  + " Found:\n" + _existingCarModelsTempActive);
        }
        // Same layout as car_model_generations.
        final HashMap<String, TableInfo.Column> _columnsCarModelGenerationsTempActive = new HashMap<String, TableInfo.Column>(11);
        _columnsCarModelGenerationsTempActive.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTempActive.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTempActive.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTempActive.put("launch_year", new TableInfo.Column("launch_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTempActive.put("close_year", new TableInfo.Column("close_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTempActive.put("car_model_id", new TableInfo.Column("car_model_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTempActive.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTempActive.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTempActive.put("is_popular", new TableInfo.Column("is_popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTempActive.put("is_imported", new TableInfo.Column("is_imported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsTempActive.put("is_upcoming", new TableInfo.Column("is_upcoming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarModelGenerationsTempActive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarModelGenerationsTempActive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarModelGenerationsTempActive = new TableInfo("car_model_generations_temp_active", _columnsCarModelGenerationsTempActive, _foreignKeysCarModelGenerationsTempActive, _indicesCarModelGenerationsTempActive);
        final TableInfo _existingCarModelGenerationsTempActive = TableInfo.read(_db, "car_model_generations_temp_active");
        if (!_infoCarModelGenerationsTempActive.equals(_existingCarModelGenerationsTempActive)) {
          return new RoomOpenHelper.ValidationResult(false, "car_model_generations_temp_active(com.melvazo.db.schemas.temp.CarModelGenerationsTempActive).\n"
                  + " Expected:\n" + _infoCarModelGenerationsTempActive + "\n"
                  + " Found:\n" + _existingCarModelGenerationsTempActive);
        }
        // Same fourteen columns and composite key as car_versions.
        final HashMap<String, TableInfo.Column> _columnsCarVersionsTempActive = new HashMap<String, TableInfo.Column>(14);
        _columnsCarVersionsTempActive.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTempActive.put("car_model_id", new TableInfo.Column("car_model_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTempActive.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTempActive.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTempActive.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTempActive.put("popular", new TableInfo.Column("popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTempActive.put("is_imported", new TableInfo.Column("is_imported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTempActive.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTempActive.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTempActive.put("capacity", new TableInfo.Column("capacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTempActive.put("fuel_type", new TableInfo.Column("fuel_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTempActive.put("transmission_type", new TableInfo.Column("transmission_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTempActive.put("version_name_ur", new TableInfo.Column("version_name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsTempActive.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarVersionsTempActive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarVersionsTempActive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarVersionsTempActive = new TableInfo("car_versions_temp_active", _columnsCarVersionsTempActive, _foreignKeysCarVersionsTempActive, _indicesCarVersionsTempActive);
        final TableInfo _existingCarVersionsTempActive = TableInfo.read(_db, "car_versions_temp_active");
        if (!_infoCarVersionsTempActive.equals(_existingCarVersionsTempActive)) {
          return new RoomOpenHelper.ValidationResult(false, "car_versions_temp_active(com.melvazo.db.schemas.temp.CarVersionsTempActive).\n"
                  + " Expected:\n" + _infoCarVersionsTempActive + "\n"
                  + " Found:\n" + _existingCarVersionsTempActive);
        }
        // Same layout as car_version_groups, with `published` as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCarVersionGroupsTempActive = new HashMap<String, TableInfo.Column>(8);
        _columnsCarVersionGroupsTempActive.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsTempActive.put("car_model_id", new TableInfo.Column("car_model_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsTempActive.put("m_id", new TableInfo.Column("m_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsTempActive.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsTempActive.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsTempActive.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsTempActive.put("name_ur", new TableInfo.Column("name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsTempActive.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarVersionGroupsTempActive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarVersionGroupsTempActive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarVersionGroupsTempActive = new TableInfo("car_version_groups_temp_active", _columnsCarVersionGroupsTempActive, _foreignKeysCarVersionGroupsTempActive, _indicesCarVersionGroupsTempActive);
        final TableInfo _existingCarVersionGroupsTempActive = TableInfo.read(_db, "car_version_groups_temp_active");
        if (!_infoCarVersionGroupsTempActive.equals(_existingCarVersionGroupsTempActive)) {
          return new RoomOpenHelper.ValidationResult(false, "car_version_groups_temp_active(com.melvazo.db.schemas.temp.CarVersionGroupsTempActive).\n"
                  + " Expected:\n" + _infoCarVersionGroupsTempActive + "\n"
                  + " Found:\n" + _existingCarVersionGroupsTempActive);
        }
        // Same eleven-column shape as the other specification tables.
        final HashMap<String, TableInfo.Column> _columnsCarVersionSpecificationsTempActive = new HashMap<String, TableInfo.Column>(11);
        _columnsCarVersionSpecificationsTempActive.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTempActive.put("start_year", new TableInfo.Column("start_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTempActive.put("end_year", new TableInfo.Column("end_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTempActive.put("is_imported", new TableInfo.Column("is_imported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTempActive.put("capacity", new TableInfo.Column("capacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTempActive.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTempActive.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTempActive.put("car_version_id", new TableInfo.Column("car_version_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // car_model_generations_id, NOT NULL, stands in the place of gID.
        _columnsCarVersionSpecificationsTempActive.put("car_model_generations_id", new TableInfo.Column("car_model_generations_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTempActive.put("fuel_type", new TableInfo.Column("fuel_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsTempActive.put("transmission_type", new TableInfo.Column("transmission_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarVersionSpecificationsTempActive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarVersionSpecificationsTempActive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarVersionSpecificationsTempActive = new TableInfo("car_version_specifications_temp_active", _columnsCarVersionSpecificationsTempActive, _foreignKeysCarVersionSpecificationsTempActive, _indicesCarVersionSpecificationsTempActive);
        final TableInfo _existingCarVersionSpecificationsTempActive = TableInfo.read(_db, "car_version_specifications_temp_active");
        if (!_infoCarVersionSpecificationsTempActive.equals(_existingCarVersionSpecificationsTempActive)) {
          return new RoomOpenHelper.ValidationResult(false, "car_version_specifications_temp_active(com.melvazo.db.schemas.temp.CarVersionSpecificationsTempActive).\n"
                  + " Expected:\n" + _infoCarVersionSpecificationsTempActive + "\n"
                  + " Found:\n" + _existingCarVersionSpecificationsTempActive);
        }
        // The _active checks come last; their entity classes are in the schemas.active package,
        // like the base tables.
        final HashMap<String, TableInfo.Column> _columnsCarManufacturersActive = new HashMap<String, TableInfo.Column>(7);
        _columnsCarManufacturersActive.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersActive.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersActive.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersActive.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersActive.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersActive.put("carsure_enabled", new TableInfo.Column("carsure_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarManufacturersActive.put("manufacturer_name_ur", new TableInfo.Column("manufacturer_name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarManufacturersActive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarManufacturersActive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarManufacturersActive = new TableInfo("car_manufacturers_active", _columnsCarManufacturersActive, _foreignKeysCarManufacturersActive, _indicesCarManufacturersActive);
        final TableInfo _existingCarManufacturersActive = TableInfo.read(_db, "car_manufacturers_active");
        if (!_infoCarManufacturersActive.equals(_existingCarManufacturersActive)) {
          return new RoomOpenHelper.ValidationResult(false, "car_manufacturers_active(com.melvazo.db.schemas.active.CarManufacturersActive).\n"
                  + " Expected:\n" + _infoCarManufacturersActive + "\n"
                  + " Found:\n" + _existingCarManufacturersActive);
        }
        // Composite key (id, m_id), as in every car models table.
        final HashMap<String, TableInfo.Column> _columnsCarModelsActive = new HashMap<String, TableInfo.Column>(11);
        _columnsCarModelsActive.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsActive.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsActive.put("m_id", new TableInfo.Column("m_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsActive.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsActive.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_published again, matching the _temp_active twin rather than car_models.
        _columnsCarModelsActive.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsActive.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsActive.put("carsure_enabled", new TableInfo.Column("carsure_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsActive.put("popular", new TableInfo.Column("popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsActive.put("name_ur", new TableInfo.Column("name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelsActive.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarModelsActive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarModelsActive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarModelsActive = new TableInfo("car_models_active", _columnsCarModelsActive, _foreignKeysCarModelsActive, _indicesCarModelsActive);
        final TableInfo _existingCarModelsActive = TableInfo.read(_db, "car_models_active");
        if (!_infoCarModelsActive.equals(_existingCarModelsActive)) {
          return new RoomOpenHelper.ValidationResult(false, "car_models_active(com.melvazo.db.schemas.active.CarModelsActive).\n"
                  + " Expected:\n" + _infoCarModelsActive + "\n"
                  + " Found:\n" + _existingCarModelsActive);
        }
        // Same layout as car_model_generations.
        final HashMap<String, TableInfo.Column> _columnsCarModelGenerationsActive = new HashMap<String, TableInfo.Column>(11);
        _columnsCarModelGenerationsActive.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsActive.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsActive.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsActive.put("launch_year", new TableInfo.Column("launch_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsActive.put("close_year", new TableInfo.Column("close_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsActive.put("car_model_id", new TableInfo.Column("car_model_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsActive.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsActive.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsActive.put("is_popular", new TableInfo.Column("is_popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsActive.put("is_imported", new TableInfo.Column("is_imported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarModelGenerationsActive.put("is_upcoming", new TableInfo.Column("is_upcoming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarModelGenerationsActive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarModelGenerationsActive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarModelGenerationsActive = new TableInfo("car_model_generations_active", _columnsCarModelGenerationsActive, _foreignKeysCarModelGenerationsActive, _indicesCarModelGenerationsActive);
        final TableInfo _existingCarModelGenerationsActive = TableInfo.read(_db, "car_model_generations_active");
        if (!_infoCarModelGenerationsActive.equals(_existingCarModelGenerationsActive)) {
          return new RoomOpenHelper.ValidationResult(false, "car_model_generations_active(com.melvazo.db.schemas.active.CarModelGenerationsActive).\n"
                  + " Expected:\n" + _infoCarModelGenerationsActive + "\n"
                  + " Found:\n" + _existingCarModelGenerationsActive);
        }
        // Same fourteen-column layout and (id, car_model_id) key.
        final HashMap<String, TableInfo.Column> _columnsCarVersionsActive = new HashMap<String, TableInfo.Column>(14);
        _columnsCarVersionsActive.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsActive.put("car_model_id", new TableInfo.Column("car_model_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsActive.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsActive.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsActive.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsActive.put("popular", new TableInfo.Column("popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsActive.put("is_imported", new TableInfo.Column("is_imported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsActive.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsActive.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsActive.put("capacity", new TableInfo.Column("capacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsActive.put("fuel_type", new TableInfo.Column("fuel_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsActive.put("transmission_type", new TableInfo.Column("transmission_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsActive.put("version_name_ur", new TableInfo.Column("version_name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionsActive.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarVersionsActive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarVersionsActive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarVersionsActive = new TableInfo("car_versions_active", _columnsCarVersionsActive, _foreignKeysCarVersionsActive, _indicesCarVersionsActive);
        final TableInfo _existingCarVersionsActive = TableInfo.read(_db, "car_versions_active");
        if (!_infoCarVersionsActive.equals(_existingCarVersionsActive)) {
          return new RoomOpenHelper.ValidationResult(false, "car_versions_active(com.melvazo.db.schemas.active.CarVersionsActive).\n"
                  + " Expected:\n" + _infoCarVersionsActive + "\n"
                  + " Found:\n" + _existingCarVersionsActive);
        }
        // Same layout as car_version_groups.
        final HashMap<String, TableInfo.Column> _columnsCarVersionGroupsActive = new HashMap<String, TableInfo.Column>(8);
        _columnsCarVersionGroupsActive.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsActive.put("car_model_id", new TableInfo.Column("car_model_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsActive.put("m_id", new TableInfo.Column("m_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsActive.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsActive.put("url_slug", new TableInfo.Column("url_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsActive.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsActive.put("name_ur", new TableInfo.Column("name_ur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionGroupsActive.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarVersionGroupsActive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarVersionGroupsActive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarVersionGroupsActive = new TableInfo("car_version_groups_active", _columnsCarVersionGroupsActive, _foreignKeysCarVersionGroupsActive, _indicesCarVersionGroupsActive);
        final TableInfo _existingCarVersionGroupsActive = TableInfo.read(_db, "car_version_groups_active");
        if (!_infoCarVersionGroupsActive.equals(_existingCarVersionGroupsActive)) {
          return new RoomOpenHelper.ValidationResult(false, "car_version_groups_active(com.melvazo.db.schemas.active.CarVersionGroupsActive).\n"
                  + " Expected:\n" + _infoCarVersionGroupsActive + "\n"
                  + " Found:\n" + _existingCarVersionGroupsActive);
        }
        // The final table check; after it the method has compared all thirty-six tables.
        final HashMap<String, TableInfo.Column> _columnsCarVersionSpecificationsActive = new HashMap<String, TableInfo.Column>(11);
        _columnsCarVersionSpecificationsActive.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsActive.put("start_year", new TableInfo.Column("start_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsActive.put("end_year", new TableInfo.Column("end_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsActive.put("is_imported", new TableInfo.Column("is_imported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsActive.put("capacity", new TableInfo.Column("capacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsActive.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsActive.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsActive.put("car_version_id", new TableInfo.Column("car_version_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // car_model_generations_id, as in the _temp_active specification table.
        _columnsCarVersionSpecificationsActive.put("car_model_generations_id", new TableInfo.Column("car_model_generations_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsActive.put("fuel_type", new TableInfo.Column("fuel_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarVersionSpecificationsActive.put("transmission_type", new TableInfo.Column("transmission_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarVersionSpecificationsActive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarVersionSpecificationsActive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarVersionSpecificationsActive = new TableInfo("car_version_specifications_active", _columnsCarVersionSpecificationsActive, _foreignKeysCarVersionSpecificationsActive, _indicesCarVersionSpecificationsActive);
        final TableInfo _existingCarVersionSpecificationsActive = TableInfo.read(_db, "car_version_specifications_active");
        if (!_infoCarVersionSpecificationsActive.equals(_existingCarVersionSpecificationsActive)) {
          return new RoomOpenHelper.ValidationResult(false, "car_version_specifications_active(com.melvazo.db.schemas.active.CarVersionSpecificationsActive).\n"
                  + " Expected:\n" + _infoCarVersionSpecificationsActive + "\n"
                  + " Found:\n" + _existingCarVersionSpecificationsActive);
        }
        // Reached only when every table equals its expected description; a null message marks
        // success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7634fa1022f66ba41d68d810d6981321", "408619822e601ddcd4da218bb78f3521");
    // The helper configuration carries the app context, the database name from the builder and the
    // RoomOpenHelper callback; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the SQLite implementation can be swapped without
    // touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The helper is returned unopened; the callback runs only when something first asks it for a
    // readable or writable database.
    return _helper;
  }

  // Builds the tracker that records writes per table so observed queries can be re-run. Table
  // names listed here are the only ones it can watch; an observer naming an unlisted table is
  // rejected.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is a full-text table with shadow tables whose changes would need
    // mapping back to the main table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the database declares no views; otherwise each view would map to the tables it
    // reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The order follows createAllTables, but what matters is that each of the thirty-six table
    // names appears exactly once, spelled as in the schema.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bike_manufacturers","bike_models","car_manufacturers","car_models","car_model_generations","car_versions","car_version_groups","car_version_specifications","cities","city_areas","pakboard_categories","service_types","bike_manufacturers_temp","bike_models_temp","car_manufacturers_temp","car_models_temp","car_model_generations_temp","car_versions_temp","car_version_groups_temp","car_version_specifications_temp","cities_temp","city_areas_temp","pakboard_categories_temp","service_types_temp","car_manufacturers_temp_active","car_models_temp_active","car_model_generations_temp_active","car_versions_temp_active","car_version_groups_temp_active","car_version_specifications_temp_active","car_manufacturers_active","car_models_active","car_model_generations_active","car_versions_active","car_version_groups_active","car_version_specifications_active");
  }

  // Deletes all rows from every table inside one transaction, then checkpoints the write-ahead log
  // and vacuums the file. It keeps the schema and room_master_table intact, unlike dropAllTables.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // clearing and vacuuming thirty-six tables can take a long time.
    super.assertNotMainThread();
    // Opening the writable database here may itself trigger creation, migration or validation
    // through the callback above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The deletes go inside try so the finally block ends the transaction even when a DELETE
    // throws.
    try {
      // Opened through the database wrapper rather than the raw handle, so Room's own transaction
      // handling around it still applies.
      super.beginTransaction();
      // Delete order does not matter: every table was validated with an empty foreign-key set, so
      // no delete can be refused for a dependent row.
      _db.execSQL("DELETE FROM `bike_manufacturers`");
      _db.execSQL("DELETE FROM `bike_models`");
      _db.execSQL("DELETE FROM `car_manufacturers`");
      _db.execSQL("DELETE FROM `car_models`");
      _db.execSQL("DELETE FROM `car_model_generations`");
      _db.execSQL("DELETE FROM `car_versions`");
      _db.execSQL("DELETE FROM `car_version_groups`");
      _db.execSQL("DELETE FROM `car_version_specifications`");
      _db.execSQL("DELETE FROM `cities`");
      _db.execSQL("DELETE FROM `city_areas`");
      _db.execSQL("DELETE FROM `pakboard_categories`");
      _db.execSQL("DELETE FROM `service_types`");
      _db.execSQL("DELETE FROM `bike_manufacturers_temp`");
      _db.execSQL("DELETE FROM `bike_models_temp`");
      _db.execSQL("DELETE FROM `car_manufacturers_temp`");
      _db.execSQL("DELETE FROM `car_models_temp`");
      _db.execSQL("DELETE FROM `car_model_generations_temp`");
      _db.execSQL("DELETE FROM `car_versions_temp`");
      _db.execSQL("DELETE FROM `car_version_groups_temp`");
      _db.execSQL("DELETE FROM `car_version_specifications_temp`");
      _db.execSQL("DELETE FROM `cities_temp`");
      _db.execSQL("DELETE FROM `city_areas_temp`");
      _db.execSQL("DELETE FROM `pakboard_categories_temp`");
      _db.execSQL("DELETE FROM `service_types_temp`");
      _db.execSQL("DELETE FROM `car_manufacturers_temp_active`");
      _db.execSQL("DELETE FROM `car_models_temp_active`");
      _db.execSQL("DELETE FROM `car_model_generations_temp_active`");
      _db.execSQL("DELETE FROM `car_versions_temp_active`");
      _db.execSQL("DELETE FROM `car_version_groups_temp_active`");
      _db.execSQL("DELETE FROM `car_version_specifications_temp_active`");
      _db.execSQL("DELETE FROM `car_manufacturers_active`");
      _db.execSQL("DELETE FROM `car_models_active`");
      _db.execSQL("DELETE FROM `car_model_generations_active`");
      _db.execSQL("DELETE FROM `car_versions_active`");
      _db.execSQL("DELETE FROM `car_version_groups_active`");
      _db.execSQL("DELETE FROM `car_version_specifications_active`");
      // Marks success only after the last DELETE; if any statement throws first, endTransaction
      // rolls back every delete and all tables keep their rows.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, depending on whether the success mark above was reached.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file, so the VACUUM that
      // follows can reclaim the space freed by the deletes. The cursor is closed at once because
      // only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so when the caller already had an outer
      // transaction open, the call above ended only the inner one and the compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the freed pages; the file shrinks, but the rows are already
        // gone whether or not this runs.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation says it needs, so
  // Room can check at build time that the builder supplied an instance of each. Every DAO getter's
  // type appears here once.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A fresh map on each call; callers get their own copy.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry delegates to the implementation's static getRequiredConverters, so a DAO that
    // starts needing a converter reports it here without edits to this method.
    _typeConvertersMap.put(RawDao.class, RawDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BikeManufacturersDAO.class, BikeManufacturersDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BikeModelsDAO.class, BikeModelsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarManufacturersDAO.class, CarManufacturersDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarModelGenerationsDAO.class, CarModelGenerationsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarModelsDAO.class, CarModelsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarVersionGroupsDAO.class, CarVersionGroupsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarVersionsDAO.class, CarVersionsDAO_Impl.getRequiredConverters());
    // The two sell-form DAOs are registered the same way as those from the db.daos packages.
    _typeConvertersMap.put(FuelTypeDAO.class, FuelTypeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransmissionTypeDAO.class, TransmissionTypeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarVersionSpecificationsDAO.class, CarVersionSpecificationsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CitiesDAO.class, CitiesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CityAreasDAO.class, CityAreasDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PakboardCategoriesDAO.class, PakboardCategoriesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceTypesDAO.class, ServiceTypesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BikeManufacturersTempDAO.class, BikeManufacturersTempDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BikeModelsTempDAO.class, BikeModelsTempDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarManufacturersTempDAO.class, CarManufacturersTempDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarModelGenerationsTempDAO.class, CarModelGenerationsTempDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarModelsTempDAO.class, CarModelsTempDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarVersionGroupsTempDAO.class, CarVersionGroupsTempDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarVersionsTempDAO.class, CarVersionsTempDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarVersionSpecificationsTempDAO.class, CarVersionSpecificationsTempDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CitiesTempDAO.class, CitiesTempDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CityAreasTempDAO.class, CityAreasTempDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PakboardCategoriesTempDAO.class, PakboardCategoriesTempDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceTypesTempDAO.class, ServiceTypesTempDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarManufacturersActiveDAO.class, CarManufacturersActiveDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarModelGenerationsActiveDAO.class, CarModelGenerationsActiveDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarModelsActiveDAO.class, CarModelsActiveDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarVersionGroupsActiveDAO.class, CarVersionGroupsActiveDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarVersionsActiveDAO.class, CarVersionsActiveDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarVersionSpecificationsActiveDAO.class, CarVersionSpecificationsActiveDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarManufacturersTempActiveDAO.class, CarManufacturersTempActiveDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarModelGenerationsTempActiveDAO.class, CarModelGenerationsTempActiveDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarModelsTempActiveDAO.class, CarModelsTempActiveDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarVersionGroupsTempActiveDAO.class, CarVersionGroupsTempActiveDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarVersionsTempActiveDAO.class, CarVersionsTempActiveDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarVersionSpecificationsTempActiveDAO.class, CarVersionSpecificationsTempActiveDAO_Impl.getRequiredConverters());
    // Holds thirty-nine entries, one for each DAO getter below.
    return _typeConvertersMap;
  }

  // An empty set tells Room that no auto-migration spec classes need to be supplied by the
  // builder.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returned empty and mutable; nothing is added.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // With no auto-migrations, moving between schema versions depends on migrations added to the
  // builder or on destructive fallback through dropAllTables and createAllTables.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // A new empty list each call; the supplied spec map is not read.
    return new ArrayList<Migration>();
  }

  // Returns the single RawDao_Impl for this database, building it on first use. Calls after the
  // first return through the unlocked read below; only a call that finds the field null takes the
  // lock, so construction happens once per database instance.
  @Override
  public RawDao rawDao() {
    // Fast path. A non-null value seen through the volatile field is fully constructed, because
    // the write inside the lock happens only after the constructor has returned.
    if (_rawDao != null) {
      return _rawDao;
    } else {
      // Locks on the database object itself; every DAO getter shares this monitor, so threads
      // building different DAOs at the same moment wait for each other briefly.
      synchronized(this) {
        // Second check under the lock: another thread may have stored an instance between the
        // unlocked read and this point. Without it two instances could be built and one caller
        // would keep an object the field no longer holds.
        if(_rawDao == null) {
          // The implementation receives this database as its only constructor argument.
          _rawDao = new RawDao_Impl(this);
        }
        // Returning inside the block hands back whatever the field holds under the lock, whether
        // this thread or another one created it.
        return _rawDao;
      }
    }
  }

  // Same lazy, once-only construction as rawDao, caching BikeManufacturersDAO_Impl in
  // _bikeManufacturersDAO for every later call.
  @Override
  public BikeManufacturersDAO bikeManufacturersDAO() {
    // Any thread that sees a non-null value skips the lock entirely.
    if (_bikeManufacturersDAO != null) {
      return _bikeManufacturersDAO;
    } else {
      synchronized(this) {
        if(_bikeManufacturersDAO == null) {
          _bikeManufacturersDAO = new BikeManufacturersDAO_Impl(this);
        }
        return _bikeManufacturersDAO;
      }
    }
  }

  // Lazily builds and caches BikeModelsDAO_Impl; concurrent first calls all get the same object
  // because of the recheck inside the lock.
  @Override
  public BikeModelsDAO bikeModelsDAO() {
    if (_bikeModelsDAO != null) {
      return _bikeModelsDAO;
    } else {
      synchronized(this) {
        if(_bikeModelsDAO == null) {
          _bikeModelsDAO = new BikeModelsDAO_Impl(this);
        }
        return _bikeModelsDAO;
      }
    }
  }

  // Builds CarManufacturersDAO_Impl once and returns that same object on every later call for the
  // life of this database.
  @Override
  public CarManufacturersDAO carManufacturersDAO() {
    if (_carManufacturersDAO != null) {
      return _carManufacturersDAO;
    } else {
      synchronized(this) {
        // Recheck under the shared monitor; a thread that lost the race finds the other thread's
        // instance here and returns it.
        if(_carManufacturersDAO == null) {
          _carManufacturersDAO = new CarManufacturersDAO_Impl(this);
        }
        return _carManufacturersDAO;
      }
    }
  }

  // Lazy holder for CarModelGenerationsDAO_Impl, built on the first call and returned unchanged
  // afterwards.
  @Override
  public CarModelGenerationsDAO carModelGenerationsDAO() {
    if (_carModelGenerationsDAO != null) {
      return _carModelGenerationsDAO;
    } else {
      synchronized(this) {
        if(_carModelGenerationsDAO == null) {
          _carModelGenerationsDAO = new CarModelGenerationsDAO_Impl(this);
        }
        return _carModelGenerationsDAO;
      }
    }
  }

  // Returns the cached CarModelsDAO, creating CarModelsDAO_Impl under the database lock only when
  // the field is still null.
  @Override
  public CarModelsDAO carModelsDAO() {
    if (_carModelsDAO != null) {
      return _carModelsDAO;
    } else {
      synchronized(this) {
        if(_carModelsDAO == null) {
          _carModelsDAO = new CarModelsDAO_Impl(this);
        }
        return _carModelsDAO;
      }
    }
  }

  // Creates CarVersionGroupsDAO_Impl on first use; later calls read the volatile field without
  // locking.
  @Override
  public CarVersionGroupsDAO carVersionGroupsDAO() {
    if (_carVersionGroupsDAO != null) {
      return _carVersionGroupsDAO;
    } else {
      synchronized(this) {
        if(_carVersionGroupsDAO == null) {
          _carVersionGroupsDAO = new CarVersionGroupsDAO_Impl(this);
        }
        return _carVersionGroupsDAO;
      }
    }
  }

  // Same once-only pattern for CarVersionsDAO; the instance lives as long as this database object.
  @Override
  public CarVersionsDAO carVersionsDAO() {
    if (_carVersionsDAO != null) {
      return _carVersionsDAO;
    } else {
      synchronized(this) {
        if(_carVersionsDAO == null) {
          _carVersionsDAO = new CarVersionsDAO_Impl(this);
        }
        return _carVersionsDAO;
      }
    }
  }

  // Builds FuelTypeDAO_Impl from the sell-form package on first use and caches it like the db.daos
  // implementations.
  @Override
  public FuelTypeDAO fuelTypeDAO() {
    if (_fuelTypeDAO != null) {
      return _fuelTypeDAO;
    } else {
      // Shares the one database monitor with every other getter, so its first call can wait behind
      // another DAO's construction.
      synchronized(this) {
        if(_fuelTypeDAO == null) {
          _fuelTypeDAO = new FuelTypeDAO_Impl(this);
        }
        return _fuelTypeDAO;
      }
    }
  }

  // Lazily builds and caches TransmissionTypeDAO_Impl, the second DAO from the sell-form package.
  @Override
  public TransmissionTypeDAO transmissionTypeDAO() {
    if (_transmissionTypeDAO != null) {
      return _transmissionTypeDAO;
    } else {
      synchronized(this) {
        if(_transmissionTypeDAO == null) {
          _transmissionTypeDAO = new TransmissionTypeDAO_Impl(this);
        }
        return _transmissionTypeDAO;
      }
    }
  }

  // Returns the cached CarVersionSpecificationsDAO, constructing the implementation only on the
  // first call that finds the field null.
  @Override
  public CarVersionSpecificationsDAO carVersionSpecificationsDAO() {
    if (_carVersionSpecificationsDAO != null) {
      return _carVersionSpecificationsDAO;
    } else {
      synchronized(this) {
        if(_carVersionSpecificationsDAO == null) {
          _carVersionSpecificationsDAO = new CarVersionSpecificationsDAO_Impl(this);
        }
        return _carVersionSpecificationsDAO;
      }
    }
  }

  // Builds CitiesDAO_Impl once; repeat calls get the identical object.
  @Override
  public CitiesDAO citiesDAO() {
    if (_citiesDAO != null) {
      return _citiesDAO;
    } else {
      synchronized(this) {
        if(_citiesDAO == null) {
          _citiesDAO = new CitiesDAO_Impl(this);
        }
        return _citiesDAO;
      }
    }
  }

  // Lazy, once-only construction of CityAreasDAO_Impl under the shared database lock.
  @Override
  public CityAreasDAO cityAreasDAO() {
    if (_cityAreasDAO != null) {
      return _cityAreasDAO;
    } else {
      synchronized(this) {
        if(_cityAreasDAO == null) {
          _cityAreasDAO = new CityAreasDAO_Impl(this);
        }
        return _cityAreasDAO;
      }
    }
  }

  // Caches PakboardCategoriesDAO_Impl after the first call; nothing resets the field.
  @Override
  public PakboardCategoriesDAO pakboardCategoriesDAO() {
    if (_pakboardCategoriesDAO != null) {
      return _pakboardCategoriesDAO;
    } else {
      synchronized(this) {
        if(_pakboardCategoriesDAO == null) {
          _pakboardCategoriesDAO = new PakboardCategoriesDAO_Impl(this);
        }
        return _pakboardCategoriesDAO;
      }
    }
  }

  // Builds ServiceTypesDAO_Impl on demand, the last getter for the base-table DAOs.
  @Override
  public ServiceTypesDAO serviceTypesDAO() {
    if (_serviceTypesDAO != null) {
      return _serviceTypesDAO;
    } else {
      synchronized(this) {
        if(_serviceTypesDAO == null) {
          _serviceTypesDAO = new ServiceTypesDAO_Impl(this);
        }
        return _serviceTypesDAO;
      }
    }
  }

  // The _temp DAO getters start here and repeat the same pattern; BikeManufacturersTempDAO_Impl is
  // created once and cached.
  @Override
  public BikeManufacturersTempDAO bikeManufacturersTempDAO() {
    if (_bikeManufacturersTempDAO != null) {
      return _bikeManufacturersTempDAO;
    } else {
      synchronized(this) {
        if(_bikeManufacturersTempDAO == null) {
          _bikeManufacturersTempDAO = new BikeManufacturersTempDAO_Impl(this);
        }
        return _bikeManufacturersTempDAO;
      }
    }
  }

  // Lazily creates BikeModelsTempDAO_Impl; the recheck inside the lock keeps concurrent first
  // calls from building two.
  @Override
  public BikeModelsTempDAO bikeModelsTempDAO() {
    if (_bikeModelsTempDAO != null) {
      return _bikeModelsTempDAO;
    } else {
      synchronized(this) {
        if(_bikeModelsTempDAO == null) {
          _bikeModelsTempDAO = new BikeModelsTempDAO_Impl(this);
        }
        return _bikeModelsTempDAO;
      }
    }
  }

  // Returns the single CarManufacturersTempDAO for this database, built on first use.
  @Override
  public CarManufacturersTempDAO carManufacturersTempDAO() {
    if (_carManufacturersTempDAO != null) {
      return _carManufacturersTempDAO;
    } else {
      synchronized(this) {
        if(_carManufacturersTempDAO == null) {
          _carManufacturersTempDAO = new CarManufacturersTempDAO_Impl(this);
        }
        return _carManufacturersTempDAO;
      }
    }
  }

  // Once-only construction of CarModelGenerationsTempDAO_Impl, cached in its volatile field.
  @Override
  public CarModelGenerationsTempDAO carModelGenerationsTempDAO() {
    if (_carModelGenerationsTempDAO != null) {
      return _carModelGenerationsTempDAO;
    } else {
      synchronized(this) {
        if(_carModelGenerationsTempDAO == null) {
          _carModelGenerationsTempDAO = new CarModelGenerationsTempDAO_Impl(this);
        }
        return _carModelGenerationsTempDAO;
      }
    }
  }

  // Builds CarModelsTempDAO_Impl when first needed; later calls skip the lock.
  @Override
  public CarModelsTempDAO carModelsTempDAO() {
    if (_carModelsTempDAO != null) {
      return _carModelsTempDAO;
    } else {
      synchronized(this) {
        if(_carModelsTempDAO == null) {
          _carModelsTempDAO = new CarModelsTempDAO_Impl(this);
        }
        return _carModelsTempDAO;
      }
    }
  }

  // Caches CarVersionGroupsTempDAO_Impl after the first call under the database monitor.
  @Override
  public CarVersionGroupsTempDAO carVersionGroupsTempDAO() {
    if (_carVersionGroupsTempDAO != null) {
      return _carVersionGroupsTempDAO;
    } else {
      synchronized(this) {
        if(_carVersionGroupsTempDAO == null) {
          _carVersionGroupsTempDAO = new CarVersionGroupsTempDAO_Impl(this);
        }
        return _carVersionGroupsTempDAO;
      }
    }
  }

  // Lazy holder for CarVersionsTempDAO_Impl, created once and then returned unchanged.
  @Override
  public CarVersionsTempDAO carVersionsTempDAO() {
    if (_carVersionsTempDAO != null) {
      return _carVersionsTempDAO;
    } else {
      synchronized(this) {
        if(_carVersionsTempDAO == null) {
          _carVersionsTempDAO = new CarVersionsTempDAO_Impl(this);
        }
        return _carVersionsTempDAO;
      }
    }
  }

  // Returns the cached CarVersionSpecificationsTempDAO, built under the lock only while the field
  // is null.
  @Override
  public CarVersionSpecificationsTempDAO carVersionSpecificationsTempDAO() {
    if (_carVersionSpecificationsTempDAO != null) {
      return _carVersionSpecificationsTempDAO;
    } else {
      synchronized(this) {
        if(_carVersionSpecificationsTempDAO == null) {
          _carVersionSpecificationsTempDAO = new CarVersionSpecificationsTempDAO_Impl(this);
        }
        return _carVersionSpecificationsTempDAO;
      }
    }
  }

  // Builds CitiesTempDAO_Impl once per database instance.
  @Override
  public CitiesTempDAO citiesTempDAO() {
    if (_citiesTempDAO != null) {
      return _citiesTempDAO;
    } else {
      synchronized(this) {
        if(_citiesTempDAO == null) {
          _citiesTempDAO = new CitiesTempDAO_Impl(this);
        }
        return _citiesTempDAO;
      }
    }
  }

  // Same lazy pattern for CityAreasTempDAO_Impl.
  @Override
  public CityAreasTempDAO cityAreasTempDAO() {
    if (_cityAreasTempDAO != null) {
      return _cityAreasTempDAO;
    } else {
      synchronized(this) {
        if(_cityAreasTempDAO == null) {
          _cityAreasTempDAO = new CityAreasTempDAO_Impl(this);
        }
        return _cityAreasTempDAO;
      }
    }
  }

  // Creates PakboardCategoriesTempDAO_Impl on first use and caches it.
  @Override
  public PakboardCategoriesTempDAO pakboardCategoriesTempDAO() {
    if (_pakboardCategoriesTempDAO != null) {
      return _pakboardCategoriesTempDAO;
    } else {
      synchronized(this) {
        if(_pakboardCategoriesTempDAO == null) {
          _pakboardCategoriesTempDAO = new PakboardCategoriesTempDAO_Impl(this);
        }
        return _pakboardCategoriesTempDAO;
      }
    }
  }

  // Last _temp getter; ServiceTypesTempDAO_Impl is built once and shared by all callers.
  @Override
  public ServiceTypesTempDAO serviceTypesTempDAO() {
    if (_serviceTypesTempDAO != null) {
      return _serviceTypesTempDAO;
    } else {
      synchronized(this) {
        if(_serviceTypesTempDAO == null) {
          _serviceTypesTempDAO = new ServiceTypesTempDAO_Impl(this);
        }
        return _serviceTypesTempDAO;
      }
    }
  }

  // The Active DAO getters start here; CarManufacturersActiveDAO_Impl is created on first call and
  // cached like the others.
  @Override
  public CarManufacturersActiveDAO carManufacturersActiveDAO() {
    if (_carManufacturersActiveDAO != null) {
      return _carManufacturersActiveDAO;
    } else {
      synchronized(this) {
        if(_carManufacturersActiveDAO == null) {
          _carManufacturersActiveDAO = new CarManufacturersActiveDAO_Impl(this);
        }
        return _carManufacturersActiveDAO;
      }
    }
  }

  // Lazily builds CarModelGenerationsActiveDAO_Impl under the shared monitor.
  @Override
  public CarModelGenerationsActiveDAO carModelGenerationsActiveDAO() {
    if (_carModelGenerationsActiveDAO != null) {
      return _carModelGenerationsActiveDAO;
    } else {
      synchronized(this) {
        if(_carModelGenerationsActiveDAO == null) {
          _carModelGenerationsActiveDAO = new CarModelGenerationsActiveDAO_Impl(this);
        }
        return _carModelGenerationsActiveDAO;
      }
    }
  }

  // Returns the one CarModelsActiveDAO for this database, constructed on first use.
  @Override
  public CarModelsActiveDAO carModelsActiveDAO() {
    if (_carModelsActiveDAO != null) {
      return _carModelsActiveDAO;
    } else {
      synchronized(this) {
        if(_carModelsActiveDAO == null) {
          _carModelsActiveDAO = new CarModelsActiveDAO_Impl(this);
        }
        return _carModelsActiveDAO;
      }
    }
  }

  // Once-only construction of CarVersionGroupsActiveDAO_Impl.
  @Override
  public CarVersionGroupsActiveDAO carVersionGroupsActiveDAO() {
    if (_carVersionGroupsActiveDAO != null) {
      return _carVersionGroupsActiveDAO;
    } else {
      synchronized(this) {
        if(_carVersionGroupsActiveDAO == null) {
          _carVersionGroupsActiveDAO = new CarVersionGroupsActiveDAO_Impl(this);
        }
        return _carVersionGroupsActiveDAO;
      }
    }
  }

  // Caches CarVersionsActiveDAO_Impl after the first call; later reads take no lock.
  @Override
  public CarVersionsActiveDAO carVersionsActiveDAO() {
    if (_carVersionsActiveDAO != null) {
      return _carVersionsActiveDAO;
    } else {
      synchronized(this) {
        if(_carVersionsActiveDAO == null) {
          _carVersionsActiveDAO = new CarVersionsActiveDAO_Impl(this);
        }
        return _carVersionsActiveDAO;
      }
    }
  }

  // Last Active getter; CarVersionSpecificationsActiveDAO_Impl is built once.
  @Override
  public CarVersionSpecificationsActiveDAO carVersionSpecificationsActiveDAO() {
    if (_carVersionSpecificationsActiveDAO != null) {
      return _carVersionSpecificationsActiveDAO;
    } else {
      synchronized(this) {
        if(_carVersionSpecificationsActiveDAO == null) {
          _carVersionSpecificationsActiveDAO = new CarVersionSpecificationsActiveDAO_Impl(this);
        }
        return _carVersionSpecificationsActiveDAO;
      }
    }
  }

  // The TempActive getters start here; CarManufacturersTempActiveDAO_Impl is created lazily and
  // cached.
  @Override
  public CarManufacturersTempActiveDAO carManufacturersTempActiveDAO() {
    if (_carManufacturersTempActiveDAO != null) {
      return _carManufacturersTempActiveDAO;
    } else {
      synchronized(this) {
        if(_carManufacturersTempActiveDAO == null) {
          _carManufacturersTempActiveDAO = new CarManufacturersTempActiveDAO_Impl(this);
        }
        return _carManufacturersTempActiveDAO;
      }
    }
  }

  // Builds CarModelGenerationsTempActiveDAO_Impl once under the database lock.
  @Override
  public CarModelGenerationsTempActiveDAO carModelGenerationsTempActiveDAO() {
    if (_carModelGenerationsTempActiveDAO != null) {
      return _carModelGenerationsTempActiveDAO;
    } else {
      synchronized(this) {
        if(_carModelGenerationsTempActiveDAO == null) {
          _carModelGenerationsTempActiveDAO = new CarModelGenerationsTempActiveDAO_Impl(this);
        }
        return _carModelGenerationsTempActiveDAO;
      }
    }
  }

  // Returns the cached CarModelsTempActiveDAO, creating it only while its field is null.
  @Override
  public CarModelsTempActiveDAO carModelsTempActiveDAO() {
    if (_carModelsTempActiveDAO != null) {
      return _carModelsTempActiveDAO;
    } else {
      synchronized(this) {
        if(_carModelsTempActiveDAO == null) {
          _carModelsTempActiveDAO = new CarModelsTempActiveDAO_Impl(this);
        }
        return _carModelsTempActiveDAO;
      }
    }
  }

  // Lazy, once-only construction of CarVersionGroupsTempActiveDAO_Impl.
  @Override
  public CarVersionGroupsTempActiveDAO carVersionGroupsTempActiveDAO() {
    if (_carVersionGroupsTempActiveDAO != null) {
      return _carVersionGroupsTempActiveDAO;
    } else {
      synchronized(this) {
        if(_carVersionGroupsTempActiveDAO == null) {
          _carVersionGroupsTempActiveDAO = new CarVersionGroupsTempActiveDAO_Impl(this);
        }
        return _carVersionGroupsTempActiveDAO;
      }
    }
  }

  // Same pattern for CarVersionsTempActiveDAO_Impl; every caller shares the one instance.
  @Override
  public CarVersionsTempActiveDAO carVersionsTempActiveDAO() {
    if (_carVersionsTempActiveDAO != null) {
      return _carVersionsTempActiveDAO;
    } else {
      synchronized(this) {
        if(_carVersionsTempActiveDAO == null) {
          _carVersionsTempActiveDAO = new CarVersionsTempActiveDAO_Impl(this);
        }
        return _carVersionsTempActiveDAO;
      }
    }
  }

  // Final getter; CarVersionSpecificationsTempActiveDAO_Impl is built on first use and returned
  // unchanged afterwards.
  @Override
  public CarVersionSpecificationsTempActiveDAO carVersionSpecificationsTempActiveDAO() {
    if (_carVersionSpecificationsTempActiveDAO != null) {
      return _carVersionSpecificationsTempActiveDAO;
    } else {
      synchronized(this) {
        // Construction happens only here, inside the lock and after the recheck, which is why a
        // plain volatile read is enough on the fast path.
        if(_carVersionSpecificationsTempActiveDAO == null) {
          _carVersionSpecificationsTempActiveDAO = new CarVersionSpecificationsTempActiveDAO_Impl(this);
        }
        return _carVersionSpecificationsTempActiveDAO;
      }
    }
  }
}
