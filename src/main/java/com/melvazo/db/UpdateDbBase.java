/*
 * Base for update jobs. A subclass supplies the download URL, getFileFromURL logs that URL and
 * fetches the file's content through NetworkUtils, and callers attach a SQLiteDatabase through
 * setDb.
 */
package com.melvazo.db;

import android.database.sqlite.SQLiteDatabase;

import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.utils.NetworkUtils;

public abstract class UpdateDbBase {

    public SQLiteDatabase db;



    /**
     * downloads the file at the subclass's url
     * @return the downloaded file content
     */
    public String getFileFromURL(){

        String fileUrl = getUrlToDownloadFile();
        DebugHelper.printData("url : " + fileUrl);

        return NetworkUtils.getFileFromURL(fileUrl);

    }



    public abstract String getUrlToDownloadFile();





    public SQLiteDatabase getDb() {
        return db;
    }

    /**
     * Returns this so the call can be chained.
     */
    public UpdateDbBase setDb(SQLiteDatabase db) {
        this.db = db;
        return this;
    }
}
