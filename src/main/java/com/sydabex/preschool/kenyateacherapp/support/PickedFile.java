package com.sydabex.preschool.kenyateacherapp.support;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A file the user picked (an image or an attachment), copied into the cache folder under its own
 * name so that it can be sent as a multipart file part.
 */
public class PickedFile {

    /** The copy, or null when the content could not be read; defaultName is used when the picker gives no name. */
    public static File copyToCache(Context context, Uri uri, String defaultName) {
        String name = defaultName;
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (cursor.moveToFirst() && nameIndex >= 0 && cursor.getString(nameIndex) != null) {
                name = cursor.getString(nameIndex);
            }
            cursor.close();
        }
        File file = new File(context.getCacheDir(), name);
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
}
