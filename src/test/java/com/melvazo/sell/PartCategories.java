package com.melvazo.sell;

import android.content.Context;

import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.helper.update.AccessoriesUpdateHelper;

/**
 * The parts categories and their sub categories in the app's database (the prepackaged database ships the table
 * empty), as the app's data update loads them from the server's parts categories file (the accessories download
 * that the first start's date check queues for PWBackgroundWorker), on a worker thread.
 */
public final class PartCategories {

    private PartCategories() {
    }

    public static void load(Context context) throws InterruptedException {
        // The database handle is kept for the process, which each test starts anew (not the JVM, which keeps the last one's).
        MelvaZoDatabase.backToOriginal(context);
        Thread worker = new Thread(() -> new AccessoriesUpdateHelper().startUpdate());
        worker.start();
        worker.join(20000);
    }
}
