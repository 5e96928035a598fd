/*
 * saveObject runs the object through Java serialization, Base64-encodes the bytes and stores the
 * text in preferences, and readObject reverses each step. The object and every field reachable
 * from it must be Serializable. Otherwise saving throws an IOException, which is caught, and its
 * stack trace is printed instead of anything being stored.
 */
package com.eltero.printhood.utils;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps a Serializable object under a key: serialized, Base64 text in the SharedPreferences file
 * "object_save". readObject gives null when nothing was saved.
 */
public class ObjectSaveUtil {

    private static final String FILE_NAME = "object_save";

    public static void saveObject(Context context, String key, Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            // Base64.DEFAULT inserts line breaks; decoding with the same flag reads them back.
            String value = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
            // apply writes to disk asynchronously, but a later readObject in the same process
            // already sees the new value in memory.
            context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Object readObject(Context context, String key) {
        String value = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
