// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache under the app's cache dir. Each key is one file: the first line holds the
 * expiry time in ms (0 = never), an optional second part the value (absent for a null value).
 */
public class ACache {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static synchronized ACache get(Context ctx) {
        File dir = new File(ctx.getCacheDir(), "ACache");
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            dir.mkdirs();
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    /** Keeps value under key with no time limit. */
    public void put(String key, String value) {
        write(key, 0, value);
    }

    /** Keeps value under key for saveTime seconds. */
    public void put(String key, String value, int saveTime) {
        write(key, System.currentTimeMillis() + saveTime * 1000L, value);
    }

    private synchronized void write(String key, long expiry, String value) {
        String data = expiry + (value == null ? "" : "\n" + value);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(data.getBytes(UTF8));
        } catch (IOException ignored) {
        }
    }

    /** The value, or null when absent or expired. */
    public synchronized String getAsString(String key) {
        String data = read(key);
        int nl = data == null ? -1 : data.indexOf('\n');
        return nl < 0 ? null : data.substring(nl + 1);
    }

    /** Milliseconds the entry still lives; 0 when absent or expired, -1 with no time limit. */
    public synchronized long getKeyTimes(String key) {
        String data = read(key);
        if (data == null) {
            return 0;
        }
        long expiry = expiry(data);
        return expiry == 0 ? -1 : Math.max(0, expiry - System.currentTimeMillis());
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    private static long expiry(String data) {
        int nl = data.indexOf('\n');
        try {
            return Long.parseLong(nl < 0 ? data : data.substring(0, nl));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The stored text of a live entry; removes and returns null for an expired one. */
    private String read(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        byte[] bytes = new byte[(int) f.length()];
        try (FileInputStream in = new FileInputStream(f)) {
            int n = 0;
            while (n < bytes.length) {
                int r = in.read(bytes, n, bytes.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
        } catch (IOException e) {
            return null;
        }
        String data = new String(bytes, UTF8);
        long expiry = expiry(data);
        if (expiry != 0 && expiry <= System.currentTimeMillis()) {
            f.delete();
            return null;
        }
        return data;
    }
}
