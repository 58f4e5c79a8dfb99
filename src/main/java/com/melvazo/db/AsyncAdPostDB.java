/*
 * Saves sell-ad drafts in three local SQLite tables (car, bike and accessory) and reads or deletes
 * vehicle drafts. The constructor creates the tables. Each insert method opens a writable database
 * from DatabaseHelper and reads the seller's form values from Session. It turns boolean flags into
 * "1"/"0", resets the six picture keys, runs a parameterised insert and closes the database. The
 * read and delete methods take their SQL from Vehicle. The db field is reassigned at the start of
 * every method and closed before it returns, so it is only meaningful inside one call.
 */
package com.melvazo.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melvazo.application.Session;
import com.melvazo.keys.GlobalKeys;
import com.melvazo.vehicle.Vehicle;

public class AsyncAdPostDB implements GlobalKeys{

	/**
	 * Reassigned by each method from DatabaseHelper and closed before that method returns.
	 */
	private SQLiteDatabase db;
	private DatabaseHelper DBHelper;
	
	static public final String CAR_VERSIONS_TABLE = "car_versions";
	static public final String CAR_VERSIONS_BACKUP_TABLE = "car_versions_backup";
	
	static public final String CAR_MODELS_TABLE = "car_models";
	static public final String CAR_MODELS_BACKUP_TABLE = "car_models_backup";
	
	static public final String CAR_AD_POST = "car_ad_post";
	static public final String BIKE_AD_POST = "bike_ad_post";
	static public final String ACCESSORY_AD_POST = "accessory_ad_post";
	
	/**
	 * Every column is varchar, including ids, prices and feature flags, so all values are stored
	 * and bound as strings; IF NOT EXISTS lets the statement run on every construction without
	 * failing once the table exists.
	 */
	public final static String CREATE_CAR_AD_POST = "CREATE TABLE IF NOT EXISTS " 
			+ CAR_AD_POST+ "(_id integer primary key autoincrement,"
					
				+ "city_id varchar(10),"
				+ "city_area_id varchar(10),"
				+ "make_id varchar(10),"
				+ "model_id varchar(10),"
				+ "version_id varchar(10),"
				+ "model_year varchar(10),"				
				+ "price varchar(20),"			
				+ "display_name varchar(30),"			
				+ "phone varchar(20),"
				+ "email varchar(50),"
				+ "description varchar(200),"
				+ "featured_ad varchar(10)," 	//0 - not featured, 1- featured
				+ "picture_1 varchar(50),"
				+ "picture_2 varchar(50),"
				+ "picture_3 varchar(50),"
				+ "picture_4 varchar(50),"
				+ "picture_5 varchar(50),"
				+ "picture_6 varchar(50),"				
				+ "reg_city_id varchar(10),"
				+ "mileage varchar(20),"
				+ "transmission varchar(20),"
				+ "engine_type varchar(20),"
				+ "assembly varchar(20),"
				+ "exterior_color varchar(20),"
				+ "optional_color varchar(20)," //custom color
				+ " engine_capacity varchar(20),"
				+ "air_bags varchar(10)," // values like this 0 - false, 1 - true
				+ "air_conditioning varchar(10),"
				+ "power_steering varchar(10),"
				+ "power_locks varchar(10),"
				+ "power_mirrors varchar(10),"
				+ "keyless_entry varchar(10),"
				+ "cruise_control varchar(10),"				
				+ "navigation_system varchar(10),"
				+ "abs varchar(10),"					
				+ "am_fm_radio varchar(10),"
				+ "cassette_player varchar(10),"			
				+ "cd_player varchar(10),"				
				+ "sun_roof varchar(10),"
				+ "alloy_rims varchar(10)"
				+");";
	
	/**
	 * Same layout as the car table minus version, transmission, assembly, colours, capacity and
	 * the car features, plus four bike feature flags.
	 */
	public final static String CREATE_BIKE_AD_POST = "CREATE TABLE IF NOT EXISTS " 
			+ BIKE_AD_POST+ "(_id integer primary key autoincrement,"
					
				+ "city_id varchar(10),"
				+ "city_area_id varchar(10),"
				+ "make_id varchar(10),"
				+ "model_id varchar(10),"
				+ "model_year varchar(10),"				
				+ "price varchar(20),"			
				+ "display_name varchar(30),"			
				+ "phone varchar(20),"
				+ "email varchar(50),"
				+ "description varchar(200),"
				+ "featured_ad varchar(10)," 	//0 - not featured, 1- featured
				+ "picture_1 varchar(50),"
				+ "picture_2 varchar(50),"
				+ "picture_3 varchar(50),"
				+ "picture_4 varchar(50),"
				+ "picture_5 varchar(50),"
				+ "picture_6 varchar(50),"				
				+ "reg_city_id varchar(10),"
				+ "mileage varchar(20),"				
				+ "engine_type varchar(20),"			
				+ "disc_break varchar(10)," // values like this 0 - false, 1 - true
				+ "anti_theft_lock varchar(10),"
				+ "wind_shield varchar(10)," 				
				+ "led_light varchar(10)"				
				+");";
	
	/**
	 * Has no vehicle fields; category_id receives the accessory sub-category id, and title is
	 * specific to this table.
	 */
	public final static String CREATE_ACCESSORY_AD_POST = "CREATE TABLE IF NOT EXISTS " 
			+ ACCESSORY_AD_POST
			+"(_id integer primary key autoincrement,"
			+ "city_id varchar(10),"
				+ "city_area_id varchar(10),"
				+ "category_id varchar(10)," //sub_category_id
				+ "title varchar(50),"
				+ "price varchar(20),"			
				+ "display_name varchar(30),"			
				+ "phone varchar(20),"
				+ "email varchar(50),"
				+ "description varchar(200),"
				+ "featured_ad varchar(10)," 	//0 - not featured, 1- featured
				+ "picture_1 varchar(50),"
				+ "picture_2 varchar(50),"
				+ "picture_3 varchar(50),"
				+ "picture_4 varchar(50),"
				+ "picture_5 varchar(50),"
				+ "picture_6 varchar(50)"	
				+");";

	/**
	 * Construction opens and closes a writable database at once, so the three tables exist before
	 * any insert on this instance.
	 */
	public AsyncAdPostDB(Context context)
	{
		this.DBHelper = new DatabaseHelper(context);
		createAsyncDB();
		return ;
	}

	/*
	 * Postconditions -  car, bike and accessory ad post tables are created.
	 */
	public void createAsyncDB()
	{
		db = DBHelper.getWriteableDB();

		db.execSQL(CREATE_CAR_AD_POST);
		
		db.execSQL(CREATE_BIKE_AD_POST);
		
		db.execSQL(CREATE_ACCESSORY_AD_POST);
		db.close();
	}

	/**
	 * Builds one car_ad_post row from Session values; the column list and the value array are
	 * matched by position, so a new column must be added to the schema, the column list, the
	 * placeholders and the array in the same place.
	 */
	public void insertIntoCarAdPost()
	{
		db = DBHelper.getWriteableDB();

		String city_id = Session.get("sell_user_city_id_key");				
		String city_area_id = Session.get("sell_user_city_area_id_key");				

		String make_id = Session.get("sell_vehicle_make_id");
		String model_id = Session.get("sell_make_model_id");
		String version_id = Session.get("sell_make_version_id");		

		String model_year = Session.get("sell_vehicle_model_year");		

		String price = Session.get("sell_asking_price");				
		String display_name = Session.get("SELL_Display_Name");
		String phone = Session.get("SELL_PHONE1");			
		String email = Session.get("SELL_EMAIL_ADDRESS");
		String description = Session.get("SELL_USER_COMMENTS");			
		String featured_ad;
		if(Session.getBoolean("FEATURE_THIS_AD"))
		{
			featured_ad = "1";
		}
		else
		{
			featured_ad = "0";
		}
		
		String picture_1 = Session.get("URI_PICTURE#1");
		String picture_2 = Session.get("URI_PICTURE#2");
		String picture_3 = Session.get("URI_PICTURE#3");
		String picture_4 = Session.get("URI_PICTURE#4");
		String picture_5 = Session.get("URI_PICTURE#5");
		String picture_6 = Session.get("URI_PICTURE#6");
		
		String reg_city_id = Session.get("sell_user_reg_city_id_key");				
		// An unset registration city is stored as an empty string, e.g. "blank_string_key" becomes
		// "".
		if(reg_city_id.equals("blank_string_key"))
			reg_city_id = "";
		String mileage = Session.get("sell_mileage");				
		String transmission = Session.get("sell_car_transmission_type");	
		String engine_type = Session.get("sell_car_engine_type");	
		String assembly_type = Session.get("sell_car_assembly_type");		
		String exterior_color = Session.get("sell_vehicle_exterior_color_dialoge");		
		String option_color = Session.get("sell_car_exterior_color");
		
		// An unset custom colour becomes null, unlike reg_city_id above, which becomes an empty
		// string.
		if(option_color.equals("blank_string_key"))
			option_color = null;
		String engine_capacity = Session.get("sell_engine_capacity");		
		// Each feature boolean becomes "1" or "0", following the schema's 0/1 convention; e.g.
		// SELL_AIR_BAGS true gives air_bags "1".
		String air_bags;
		if(Session.getBoolean("SELL_AIR_BAGS"))
		{
			air_bags = "1";
		}
		else
		{
			air_bags ="0";
		}
		String air_conditioning;
		if(Session.getBoolean("SELL_AIR_CONDITIONINING"))
		{
			air_conditioning = "1";
		} 
		else
		{
			air_conditioning = "0";
		}

		String power_steering;
		if(Session.getBoolean("SELL_POWER_STEERING"))
		{
			power_steering = "1";
		} 
		else
		{
			power_steering = "0";
		}

		String power_locks;
		if(Session.getBoolean("SELL_POWER_LOCKS"))
		{
			power_locks = "1";
		} 
		else
		{
			power_locks = "0";
		}

		String power_mirrors;
		if(Session.getBoolean("SELL_POWER_MIRROR"))
		{
			power_mirrors = "1";
		} 
		else
		{
			power_mirrors = "0";
		}

		String keyless_entry;
		if(Session.getBoolean("SELL_KEYLESS_ENTRY"))
		{
			keyless_entry = "1";
		} 
		else
		{
			keyless_entry = "0";
		}

		String cruise_control;
		if(Session.getBoolean("SELL_CRUISE_CONTROL"))
		{
			cruise_control = "1";
		} 
		else
		{
			cruise_control = "0";
		}

		String navigation_system;
		if(Session.getBoolean("SELL_NAVIGATION_SYSTEM"))
		{
			navigation_system = "1";
		} 
		else
		{
			navigation_system = "0";
		}

		String abs;
		if(Session.getBoolean("SELL_ABS"))
		{
			abs = "1";
		} 
		else
		{
			abs = "0";
		}

		String am_fm_radio;
		if(Session.getBoolean("SELL_FM_AM_RADIO"))
		{
			am_fm_radio = "1";
		} 
		else
		{
			am_fm_radio = "0";
		}
		String cassette_player;
		if(Session.getBoolean("SELL_CASSETE_PLAYER"))
		{
			cassette_player = "1";
		} 
		else
		{
			cassette_player = "0";
		}

		String cd_player;
		if(Session.getBoolean("SELL_CD_PLAYER"))
		{
			cd_player = "1";
		} 
		else
		{
			cd_player = "0";
		}

		String sun_roof;		
		if(Session.getBoolean("SELL_SUN_ROOF"))
		{
			sun_roof = "1";
		} 
		else
		{
			sun_roof = "0";
		}

		String alloy_rims;		
		if(Session.getBoolean("SELL_ALLOW_RIMS"))
		{
			alloy_rims = "1";
		} 
		else
		{
			alloy_rims = "0";
		}

		// The picture URIs are already held in locals, so clearing them here still stores them in
		// the row, while the next draft starts with all six keys at the sentinel; if the insert
		// then throws, the keys stay cleared.
		clearPicturesURI();
		
		String sqlStatement = "insert into "+ CAR_AD_POST+
				"(city_id, city_area_id,make_id, model_id, version_id, model_year, price,"
				+ "display_name, phone, email, description, featured_ad,"
				+ "picture_1, picture_2, picture_3, picture_4, picture_5, picture_6,"
				+ "reg_city_id, mileage, transmission, engine_type, assembly,"
				+ "exterior_color ,optional_color,engine_capacity, air_bags, air_conditioning,"
				+ "power_steering, power_locks, power_mirrors, keyless_entry,"
				+ "cruise_control, navigation_system, abs, am_fm_radio,"
				+ "cassette_player, cd_player, sun_roof, alloy_rims "
				+ ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";
		
		// Values are passed as bind arguments rather than spliced into the SQL text, so quotes in
		// the description or the name cannot break the statement.
		db.execSQL(sqlStatement,new String[]{
		city_id, city_area_id, make_id, model_id, version_id, model_year,price,
		display_name, phone, email, description, featured_ad,
		picture_1, picture_2, picture_3, picture_4, picture_5, picture_6,
		reg_city_id, mileage, transmission, engine_type, assembly_type,
		exterior_color,option_color, engine_capacity, air_bags, air_conditioning,
		power_steering, power_locks, power_mirrors, keyless_entry,
		cruise_control, navigation_system, abs, am_fm_radio,
		cassette_player, cd_player, sun_roof, alloy_rims
		});		
		db.close();
	}// end insertIntoCarAdPost()
	
	/**
	 * Shared by all three inserts; it writes the sentinel into the six picture keys.
	 */
	private void clearPicturesURI() {
		Session.put("URI_PICTURE#1", "blank_string_key");
		Session.put("URI_PICTURE#2", "blank_string_key");
		Session.put("URI_PICTURE#3", "blank_string_key");
		Session.put("URI_PICTURE#4", "blank_string_key");
		Session.put("URI_PICTURE#5", "blank_string_key");
		Session.put("URI_PICTURE#6", "blank_string_key");
	}

	/**
	 * Runs the query supplied by Vehicle and moves the cursor to its first row before returning
	 * it, so callers can read the first row directly; with no rows the cursor is returned empty.
	 */
	public Cursor getAdVehiclePostData()
	{
		db = DBHelper.getReadableDB();
		String sqlStatement = Vehicle.getAdVehiclePostDataQuery();		

		Cursor cursor = db.rawQuery(sqlStatement, null);		
		cursor.moveToFirst();
		db.close();
		return cursor;
	}

	/*
	 * Preconditions - Non-null and Non-empty display_ads_id
	 * Postconditions - deletes record with specific display_ads_id
	 */
	public void deleteVehicleAdPost(String display_ads_id)
	{
		db = DBHelper.getWriteableDB();
		
		String sqlStatement = Vehicle.deleteAdVehiclePostDataQuery();

		// display_ads_id is appended to the end of Vehicle's delete text rather than bound, so
		// that text must end where the id value belongs.
		db.execSQL(sqlStatement+display_ads_id);
		db.close();
	}

	/**
	 * Follows the same flow as the car insert with 24 positional columns; engine type is read from
	 * the same sell_car_engine_type key the car form uses.
	 */
	public void insertIntoBikeAdPost()
	{
		db = DBHelper.getWriteableDB();

		String city_id = Session.get("sell_user_city_id_key");				
		String city_area_id = Session.get("sell_user_city_area_id_key");				

		String make_id = Session.get("sell_vehicle_make_id");
		String model_id = Session.get("sell_make_model_id");
		
		String model_year = Session.get("sell_vehicle_model_year");

		String price = Session.get("sell_asking_price");				
		String display_name = Session.get("SELL_Display_Name");
		String phone = Session.get("SELL_PHONE1");			
		String email = Session.get("SELL_EMAIL_ADDRESS");
		String description = Session.get("SELL_USER_COMMENTS");			
		String featured_ad;
		if(Session.getBoolean("FEATURE_THIS_AD"))
		{
			featured_ad = "1";
		}
		else
		{
			featured_ad = "0";
		}
		
		String picture_1 = Session.get("URI_PICTURE#1");
		String picture_2 = Session.get("URI_PICTURE#2");
		String picture_3 = Session.get("URI_PICTURE#3");
		String picture_4 = Session.get("URI_PICTURE#4");
		String picture_5 = Session.get("URI_PICTURE#5");
		String picture_6 = Session.get("URI_PICTURE#6");

		// Stored as read, so the sentinel itself is saved when no registration city was chosen.
		String reg_city_id = Session.get("sell_user_reg_city_id_key");				
				
		String mileage = Session.get("sell_mileage");				
		String engine_type = Session.get("sell_car_engine_type");	
		String disc_break;
		// The four bike flags become "1"/"0" the same way as the car features.
		if(Session.getBoolean("DISC_BREAK"))
		{
			disc_break = "1";
		} 
		else
		{
			disc_break = "0";
		}

		String anti_theft_lock;
		if(Session.getBoolean("ANTY_THEFT_LOCK"))
		{
			anti_theft_lock = "1";
		} 
		else
		{
			anti_theft_lock = "0";
		}

		String wind_shield;
		if(Session.getBoolean("WIND_SHIELD"))
		{
			wind_shield = "1";
		} 
		else
		{
			wind_shield = "0";
		}

		String led_light;
		if(Session.getBoolean("LED_LIGHT"))
		{
			led_light = "1";
		} 
		else
		{
			led_light = "0";
		}
		
		clearPicturesURI();

		String sqlStatement = "insert into "+ BIKE_AD_POST+
				"(city_id, city_area_id,make_id, model_id, model_year, price,"
				+ "display_name, phone, email, description, featured_ad,"
				+ "picture_1, picture_2, picture_3, picture_4, picture_5, picture_6,"
				+ "reg_city_id, mileage, engine_type,"
				+ "disc_break, anti_theft_lock,"
				+ "wind_shield, led_light) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";

		
		db.execSQL(sqlStatement,new String[]{
		city_id, city_area_id, make_id, model_id, model_year, price,
		display_name, phone, email, description, featured_ad,
		picture_1, picture_2, picture_3, picture_4, picture_5, picture_6,
		reg_city_id, mileage, engine_type,
		disc_break, anti_theft_lock,
		wind_shield, led_light
		});
		
		db.close();
	}// end insertIntoBikeAdPost()
	
	/**
	 * Inserts an accessory row with 16 positional columns; featured_ad is its only flag.
	 */
	public void insertIntoAccessoryAdPost() 
	{
		db = DBHelper.getWriteableDB();

		String city_id = Session.get("sell_user_city_id_key");				
		String city_area_id = Session.get("sell_user_city_area_id_key");				

		// The sub-category id is stored in the category_id column.
		String category_id = Session.get("ACCESSORY_SUB_CATEGORY_ID");
		String title = Session.get("ACCESSORY_TITLE");

		String price = Session.get("sell_asking_price");				
		String display_name = Session.get("SELL_Display_Name");
		String phone = Session.get("SELL_PHONE1");			
		String email = Session.get("SELL_EMAIL_ADDRESS");
		String description = Session.get("SELL_USER_COMMENTS");			

		String featured_ad;
		if(Session.getBoolean("FEATURE_THIS_AD"))
		{
			featured_ad = "1";
		}
		else
		{
			featured_ad = "0";
		}
		String picture_1 = Session.get("URI_PICTURE#1");
		String picture_2 = Session.get("URI_PICTURE#2");
		String picture_3 = Session.get("URI_PICTURE#3");
		String picture_4 = Session.get("URI_PICTURE#4");
		String picture_5 = Session.get("URI_PICTURE#5");
		String picture_6 = Session.get("URI_PICTURE#6");

		// Cleared after the six URIs are copied, so this row keeps them and the next draft starts
		// empty.
		clearPicturesURI();
		
		String sqlStatement = "insert into "+ ACCESSORY_AD_POST+
				"(city_id, city_area_id,category_id, title, price,"
				+ "display_name, phone, email, description, featured_ad,"
				+ "picture_1, picture_2, picture_3, picture_4, picture_5, picture_6) "
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";
		
		db.execSQL(sqlStatement,new String[]{
		city_id, city_area_id,category_id, title, price,
		display_name, phone, email, description, featured_ad,
		picture_1, picture_2, picture_3, picture_4, picture_5, picture_6
		});		
		db.close();
	}

}
