/*
 * Reads and deletes error report files named relative to the directory in the java.io.tmpdir
 * system property. The property is read afresh on every call, so changing it redirects later
 * reads.
 */
package common.util.support.base;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stored error report files. Reports are kept by name in the temp directory, which Android
 * points at the app's cache.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Reads the named report as JSON, or returns null when it can't be read or parsed; the file
     * is then deleted when deleteOnError is set.
     */
    public static JSONObject readJsonFile(String name, boolean deleteOnError) {
        File file = reportFile(name);
        try {
            // Reads the whole file and decodes it as UTF-8 before parsing. A missing file fails
            // with IOException and takes the same null path.
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            if (deleteOnError) {
                file.delete();
            }
            return null;
        }
    }

    public static void deleteFile(String name) {
        reportFile(name).delete();
    }

    private static File reportFile(String name) {
        return new File(System.getProperty("java.io.tmpdir"), name);
    }
}
