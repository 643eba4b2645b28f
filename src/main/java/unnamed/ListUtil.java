package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtil {
    public static List toList(Object[] values) {
        // A fixed-size view backed by the array: writes show through, while add and remove throw.
        return Arrays.asList(values);
    }

    public static List arrayToList(Object[] values) {
        return Arrays.asList(values);
    }

    /**
     * Immutable one-element list.
     */
    public static List singletonList(Object value) {
        return Collections.singletonList(value);
    }

    public static String readFully(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads 8192-byte chunks until end of stream; the stream is left open.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        // Decodes as UTF-8 only once all bytes are in, so characters split across chunks stay
        // whole.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void closeQuietly(Closeable closeable, String message) {
        // A null closeable is ignored; close failures are logged, not rethrown.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
