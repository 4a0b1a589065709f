/*
 * Needs no context argument, because it takes one from MyApplication.
 */
package com.veldara.freeTradeArea.tools;

import android.content.Context;
import android.graphics.Bitmap;

import com.veldara.freeTradeArea.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a picked picture to a PNG file of its own, ready for upload.
 */
public class GetFile {

    public File getFile(Bitmap bitmap) {
        Context context = MyApplication.getContext();
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache directory is the fallback.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        try {
            // createTempFile picks a name that is not yet in use, so earlier upload files are not
            // overwritten.
            File file = File.createTempFile("upload_", ".png", dir);
            OutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
            return file;
        } catch (IOException e) {
            // An I/O failure is rethrown unchecked rather than returned as a null file.
            throw new RuntimeException(e);
        }
    }
}
