/*
 * Defines the app's single Room database. It registers the active, temp and JSON-backed car
 * tables, builds the database from a bundled asset of the same name, and hands out DAOs for each
 * table group, plus fuel, transmission and raw-query DAOs. getInstance lazily creates a shared
 * instance that later calls reuse. backToOriginal replaces that shared instance with a freshly
 * built one. getUIInstanceThread builds a separate, uncached instance that allows main-thread
 * queries. All three builders use the same name, so they open the same on-device database file.
 */
package com.melvazo.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.melvazo.db.daos.RawDao;
import com.melvazo.db.daos.active.BikeManufacturersDAO;
import com.melvazo.db.daos.active.BikeModelsDAO;
import com.melvazo.db.daos.active.CarManufacturersActiveDAO;
import com.melvazo.db.daos.active.CarManufacturersDAO;
import com.melvazo.db.daos.active.CarModelGenerationsActiveDAO;
import com.melvazo.db.daos.active.CarModelGenerationsDAO;
import com.melvazo.db.daos.active.CarModelsActiveDAO;
import com.melvazo.db.daos.active.CarModelsDAO;
import com.melvazo.db.daos.active.CarVersionGroupsActiveDAO;
import com.melvazo.db.daos.active.CarVersionGroupsDAO;
import com.melvazo.db.daos.active.CarVersionSpecificationsActiveDAO;
import com.melvazo.db.daos.active.CarVersionSpecificationsDAO;
import com.melvazo.db.daos.active.CarVersionsActiveDAO;
import com.melvazo.db.daos.active.CarVersionsDAO;
import com.melvazo.db.daos.active.CitiesDAO;
import com.melvazo.db.daos.active.CityAreasDAO;
import com.melvazo.db.daos.active.PakboardCategoriesDAO;
import com.melvazo.db.daos.active.ServiceTypesDAO;
import com.melvazo.db.daos.temp.BikeManufacturersTempDAO;
import com.melvazo.db.daos.temp.BikeModelsTempDAO;
import com.melvazo.db.daos.temp.CarManufacturersTempActiveDAO;
import com.melvazo.db.daos.temp.CarManufacturersTempDAO;
import com.melvazo.db.daos.temp.CarModelGenerationsTempActiveDAO;
import com.melvazo.db.daos.temp.CarModelGenerationsTempDAO;
import com.melvazo.db.daos.temp.CarModelsTempActiveDAO;
import com.melvazo.db.daos.temp.CarModelsTempDAO;
import com.melvazo.db.daos.temp.CarVersionGroupsTempActiveDAO;
import com.melvazo.db.daos.temp.CarVersionGroupsTempDAO;
import com.melvazo.db.daos.temp.CarVersionSpecificationsTempActiveDAO;
import com.melvazo.db.daos.temp.CarVersionSpecificationsTempDAO;
import com.melvazo.db.daos.temp.CarVersionsTempActiveDAO;
import com.melvazo.db.daos.temp.CarVersionsTempDAO;
import com.melvazo.db.daos.temp.CitiesTempDAO;
import com.melvazo.db.daos.temp.CityAreasTempDAO;
import com.melvazo.db.daos.temp.PakboardCategoriesTempDAO;
import com.melvazo.db.daos.temp.ServiceTypesTempDAO;
import com.melvazo.db.schemas.active.BikeManufacturers;
import com.melvazo.db.schemas.active.BikeModels;
import com.melvazo.db.schemas.active.CarManufacturers;
import com.melvazo.db.schemas.active.CarManufacturersActive;
import com.melvazo.db.schemas.active.CarModelGenerations;
import com.melvazo.db.schemas.active.CarModelGenerationsActive;
import com.melvazo.db.schemas.active.CarModels;
import com.melvazo.db.schemas.active.CarModelsActive;
import com.melvazo.db.schemas.active.CarVersionGroups;
import com.melvazo.db.schemas.active.CarVersionGroupsActive;
import com.melvazo.db.schemas.active.CarVersionSpecifications;
import com.melvazo.db.schemas.active.CarVersionSpecificationsActive;
import com.melvazo.db.schemas.active.CarVersions;
import com.melvazo.db.schemas.active.CarVersionsActive;
import com.melvazo.db.schemas.active.Cities;
import com.melvazo.db.schemas.active.CityAreas;
import com.melvazo.db.schemas.active.PakboardCategories;
import com.melvazo.db.schemas.active.ServiceTypes;
import com.melvazo.db.schemas.temp.BikeManufacturersTemp;
import com.melvazo.db.schemas.temp.BikeModelsTemp;
import com.melvazo.db.schemas.temp.CarManufacturersTemp;
import com.melvazo.db.schemas.temp.CarManufacturersTempActive;
import com.melvazo.db.schemas.temp.CarModelGenerationsTemp;
import com.melvazo.db.schemas.temp.CarModelGenerationsTempActive;
import com.melvazo.db.schemas.temp.CarModelsTemp;
import com.melvazo.db.schemas.temp.CarModelsTempActive;
import com.melvazo.db.schemas.temp.CarVersionGroupsTemp;
import com.melvazo.db.schemas.temp.CarVersionGroupsTempActive;
import com.melvazo.db.schemas.temp.CarVersionSpecificationsTemp;
import com.melvazo.db.schemas.temp.CarVersionSpecificationsTempActive;
import com.melvazo.db.schemas.temp.CarVersionsTemp;
import com.melvazo.db.schemas.temp.CarVersionsTempActive;
import com.melvazo.db.schemas.temp.CitiesTemp;
import com.melvazo.db.schemas.temp.CityAreasTemp;
import com.melvazo.db.schemas.temp.PakboardCategoriesTemp;
import com.melvazo.db.schemas.temp.ServiceTypesTemp;
import com.melvazo.sell.activities.sellformVariantB.FuelTypeDAO;
import com.melvazo.sell.activities.sellformVariantB.TransmissionTypeDAO;

/**
 * Lists 36 entity classes in groups of 12, 12, 6 and 6, and Room creates one table per class. Room
 * checks the stored schema on open, so version = 1 must be raised, with a matching migration,
 * whenever any of these classes changes. exportSchema = false means no schema JSON is written at
 * build time.
 */
@Database(entities =
        {
                /* active */
                BikeManufacturers.class,
                BikeModels.class,
                CarManufacturers.class,
                CarModels.class,
                CarModelGenerations.class,
                CarVersions.class,
                CarVersionGroups.class,
                CarVersionSpecifications.class,
                Cities.class,
                CityAreas.class,
                PakboardCategories.class,
                ServiceTypes.class,

                /* temp */
                BikeManufacturersTemp.class,
                BikeModelsTemp.class,
                CarManufacturersTemp.class,
                CarModelsTemp.class,
                CarModelGenerationsTemp.class,
                CarVersionsTemp.class,
                CarVersionGroupsTemp.class,
                CarVersionSpecificationsTemp.class,
                CitiesTemp.class,
                CityAreasTemp.class,
                PakboardCategoriesTemp.class,
                ServiceTypesTemp.class,

                /* active CRUD JSON  temp */
                CarManufacturersTempActive.class,
                CarModelsTempActive.class,
                CarModelGenerationsTempActive.class,
                CarVersionsTempActive.class,
                CarVersionGroupsTempActive.class,
                CarVersionSpecificationsTempActive.class,


                /* active CRUD JSON */
                CarManufacturersActive.class,
                CarModelsActive.class,
                CarModelGenerationsActive.class,
                CarVersionsActive.class,
                CarVersionGroupsActive.class,
                CarVersionSpecificationsActive.class
        },
        version  = 1,
        exportSchema = false)
public abstract class MelvaZoDatabase extends RoomDatabase {

    // Shared instance returned by getInstance. It is null until the first call and is overwritten
    // by backToOriginal. Callers that kept an earlier reference still hold the old object after a
    // reset.
    public static MelvaZoDatabase instance;
    // Serves two purposes: it is the name of the database file Room opens on the device, and,
    // through getDatabaseNameToPrePopulate, the asset path copied in when that file does not exist
    // yet.
    public static final String DB_NAME = "MelvaZoDatabase";
    public static int version = 1;



    // Synchronized on the class, so two threads arriving together cannot both see null and build
    // two instances. Only the first call creates the database; every later call returns the same
    // object until backToOriginal replaces it.
    public synchronized static MelvaZoDatabase getInstance(Context ctx){


        if(instance  == null){

            // The application context is used so the database holds no reference to the Activity
            // or Service passed in. createFromAsset copies the bundled file only when no database
            // file exists yet, and an existing file is opened as is. This instance does not allow
            // main-thread queries.
            instance =  Room.databaseBuilder(ctx.getApplicationContext(),
                    MelvaZoDatabase.class,
                    DB_NAME).createFromAsset(getDatabaseNameToPrePopulate()).build();

        }


        return instance;

    }

    // Builds a new database object on every call and never stores it, so each caller gets its own
    // object over the same file. It differs from getInstance only by allowMainThreadQueries, which
    // lets queries run on, and block, the UI thread.
    public synchronized static MelvaZoDatabase getUIInstanceThread(Context ctx){

           return Room.databaseBuilder(ctx.getApplicationContext(),
                    MelvaZoDatabase.class,
                    DB_NAME).allowMainThreadQueries().createFromAsset(getDatabaseNameToPrePopulate()).build();

    }

    public synchronized static void backToOriginal(Context ctx){

        // Builds unconditionally, unlike getInstance, so after this call getInstance returns the
        // new object. createFromAsset is skipped when the file already exists, so this reopens the
        // current file rather than restoring the asset contents.
        instance =  Room.databaseBuilder(ctx.getApplicationContext(),
                MelvaZoDatabase.class,
                DB_NAME).createFromAsset(getDatabaseNameToPrePopulate()).build();

    }

    // Returns DB_NAME unchanged, so the copied asset and the device file share one name. Changing
    // this return value alone would point createFromAsset at a different asset.
    public static String getDatabaseNameToPrePopulate() {

        return DB_NAME;

    }


    /* DAOs */
    /* active */
    public abstract BikeManufacturersDAO bikeManufacturersDAO();
    public abstract BikeModelsDAO bikeModelsDAO();
    // Room generates the body of each abstract getter, and the returned DAO runs its queries
    // against the database object it came from.
    public abstract CarManufacturersDAO carManufacturersDAO();
    public abstract CarModelsDAO carModelsDAO();
    public abstract CarModelGenerationsDAO carModelGenerationsDAO();
    public abstract CarVersionsDAO carVersionsDAO();
    public abstract CarVersionGroupsDAO carVersionGroupsDAO();
    public abstract CarVersionSpecificationsDAO carVersionSpecificationsDAO();

    public abstract CitiesDAO citiesDAO();
    public abstract CityAreasDAO cityAreasDAO();

    public abstract PakboardCategoriesDAO pakboardCategoriesDAO();
    public abstract ServiceTypesDAO serviceTypesDAO();


    /* DAOs temp */
    public abstract BikeManufacturersTempDAO bikeManufacturersTempDAO();
    public abstract BikeModelsTempDAO bikeModelsTempDAO();
    public abstract CarManufacturersTempDAO carManufacturersTempDAO();
    public abstract CarModelsTempDAO carModelsTempDAO();
    public abstract CarModelGenerationsTempDAO carModelGenerationsTempDAO();
    public abstract CarVersionsTempDAO carVersionsTempDAO();
    public abstract CarVersionGroupsTempDAO carVersionGroupsTempDAO();
    public abstract CarVersionSpecificationsTempDAO carVersionSpecificationsTempDAO();


    // The temp getters mirror the active list one to one. The temp-active and active groups that
    // follow each cover the same six car tables.
    public abstract CitiesTempDAO citiesTempDAO();
    public abstract CityAreasTempDAO cityAreasTempDAO();

    public abstract PakboardCategoriesTempDAO pakboardCategoriesTempDAO();
    public abstract ServiceTypesTempDAO serviceTypesTempDAO();

    /* active CRUD JSOn temp */
    public abstract CarManufacturersTempActiveDAO carManufacturersTempActiveDAO();
    public abstract CarModelsTempActiveDAO carModelsTempActiveDAO();
    public abstract CarModelGenerationsTempActiveDAO carModelGenerationsTempActiveDAO();
    public abstract CarVersionsTempActiveDAO carVersionsTempActiveDAO();
    public abstract CarVersionGroupsTempActiveDAO carVersionGroupsTempActiveDAO();
    public abstract CarVersionSpecificationsTempActiveDAO carVersionSpecificationsTempActiveDAO();



    /* active CRUD JSOn */
    public abstract CarManufacturersActiveDAO carManufacturersActiveDAO();
    public abstract CarModelsActiveDAO carModelsActiveDAO();
    public abstract CarModelGenerationsActiveDAO carModelGenerationsActiveDAO();
    public abstract CarVersionsActiveDAO carVersionsActiveDAO();
    public abstract CarVersionGroupsActiveDAO carVersionGroupsActiveDAO();
    public abstract CarVersionSpecificationsActiveDAO carVersionSpecificationsActiveDAO();


    /* CRUD */
    /**
     * @return FuelTypeDAO
     */
    public abstract FuelTypeDAO fuelTypeDAO();
    // FuelTypeDAO and TransmissionTypeDAO live in the sell form package, yet they must be declared
    // here for Room to generate their implementations against this database.
    public abstract TransmissionTypeDAO transmissionTypeDAO();


    // Runs SQL assembled at runtime, for queries that no fixed DAO method covers.
    public abstract RawDao rawDao();



}
