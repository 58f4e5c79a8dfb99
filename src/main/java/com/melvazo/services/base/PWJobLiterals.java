/*
 * Collects fixed string keys that name job kinds: six file downloads (cars, active cars,
 * accessories, bikes, cities, services) and a date check. Changing a value changes the key
 * wherever it is stored or compared.
 */
package com.melvazo.services.base;

public class PWJobLiterals {
    public static final String CAR_FILE_DOWNLOAD = "car_file_download";
    public static final String ACCESSORIES_FILE_DOWNLOAD = "accessories_file_download";
    public static final String BIKE_FILE_DOWNLOAD = "bike_file_download";
    public static final String CITIES_FILE_DOWNLOAD = "cities_file_download";
    public static final String SERVICE_FILE_DOWNLOAD = "service_file_download";
    public static final String ACTIVE_CAR_FILE_DOWNLOAD = "active_car_file_download";
    public static final String DATE_CHECK = "date_check";
}
