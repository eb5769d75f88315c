package com.pelrorex.coach.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Returns the file behind a file:// Uri, or copies a content:// Uri's data into the cache
     * directory under its display name. Returns null when the content cannot be read.
     */
    public static File uriToFile(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        if (name != null) {
            // getName keeps only the last path segment, so a name such as "a/b.jpg" still lands
            // directly in the cache directory as "b.jpg".
            name = new File(name).getName();
        }
        // Empty, "." and ".." cannot name a file, so the current time in milliseconds is used
        // instead; a copy whose name already exists overwrites that file.
        if (StringUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            name = System.currentTimeMillis() + "";
        }
        File file = new File(context.getCacheDir(), name);
        // Both streams close on every exit, and any read or write failure returns null.
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
}
