package com.melvazo.utils;

import android.content.Context;

import com.melvazo.core.utilities.DebugHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Saves serializable objects in files of the app's private storage and reads them back.
 */
public class LocalPersistence {

    /**
     * Writes the object to the named file, replacing what it held; a null object deletes the file.
     */
    public static void writeObjectToFile(Context context, Object object, String fileName) {
        if (object == null) {
            context.deleteFile(fileName);
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
            out.writeObject(object);
        } catch (Exception e) {
            DebugHelper.printException(e);
        }
    }

    /**
     * The object stored in the named file, or null when there is none or it cannot be read.
     */
    public static Object readObjectFromFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            DebugHelper.printException(e);
            return null;
        }
    }
}
