/*
 * Tests error reports and the upload callback against real files. Each test points java.io.tmpdir
 * at a fresh temporary folder, where the report store reads and deletes, and restores the old
 * value afterwards; store writes a report file there. The tests cover file naming and JSON round
 * trips, missing timestamps, unreadable files, and which upload responses delete the stored
 * reports.
 */
package com.facebook.internal.f0.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.GraphResponse;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {
    @Rule
    public TemporaryFolder reports = new TemporaryFolder();
    private String tmpdir;

    @Before
    public void keepReportsInTemporaryFolder() {
        // setProperty returns the previous value, which is kept so the After method can put it
        // back.
        tmpdir = System.setProperty("java.io.tmpdir", reports.getRoot().getPath());
    }

    @After
    public void restoreTmpdir() {
        System.setProperty("java.io.tmpdir", tmpdir);
    }

    private static File store(String name, String text) throws IOException {
        File file = new File(System.getProperty("java.io.tmpdir"), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void reportIsNamedByTimeAndReadsBackFromItsFile() throws Exception {
        ErrorReport report = new ErrorReport("disk full");
        // The name is built from the timestamp, so it is checked against that field rather than a
        // fixed value.
        assertEquals("error_log_" + report.timestamp + ".json", report.fileName);
        JSONObject json = new JSONObject(report.toString());
        assertEquals(report.timestamp.longValue(), json.getLong("timestamp"));
        assertEquals("disk full", json.getString("error_message"));

        // Writes the toString JSON under the report's own name and reads it back through the file
        // constructor.
        ErrorReport read = new ErrorReport(store(report.fileName, report.toString()));
        assertEquals(report.timestamp, read.timestamp);
        assertEquals("disk full", read.errorMessage);
    }

    @Test
    public void storedReportWithoutTimestampReadsZeroAndUnreadableOneIsDeleted() throws Exception {
        assertEquals(Long.valueOf(0), new ErrorReport(store("error_log_notime.json", "{\"error_message\":\"x\"}")).timestamp);

        File broken = store("error_log_broken.json", "not json");
        ErrorReport read = new ErrorReport(broken);
        // Parsing fails, so the constructor leaves the timestamp null and the store deletes the
        // file.
        assertNull(read.timestamp);
        assertFalse(broken.exists());
    }

    private static ArrayList<ErrorReport> storedReports() throws IOException {
        // Two stored reports holding timestamps only; the callback deletes them by these file
        // names.
        return new ArrayList<>(Arrays.asList(new ErrorReport(store("error_log_1.json", "{\"timestamp\":1}")), new ErrorReport(store("error_log_2.json", "{\"timestamp\":2}"))));
    }

    private static boolean stored(String name) {
        return new File(System.getProperty("java.io.tmpdir"), name).exists();
    }

    @Test
    public void successfulUploadDeletesTheSentReports() throws Exception {
        // The response has no error and a JSON body with success set to true, the only case that
        // deletes files.
        new ErrorReportUploadCallback(storedReports()).onCompleted(new GraphResponse(null, null, "", new JSONObject("{\"success\":true}")));
        assertFalse(stored("error_log_1.json"));
        assertFalse(stored("error_log_2.json"));
    }

    @Test
    public void failedOrUnconfirmedUploadKeepsTheReports() throws Exception {
        ErrorReportUploadCallback callback = new ErrorReportUploadCallback(storedReports());
        // The SDK makes a request error only once initialised; its background work is not run.
        FacebookSdk.setExecutor(task -> { });
        FacebookSdk.setApplicationId("0");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        callback.onCompleted(new GraphResponse(null, null, new FacebookRequestError(-1, "OAuthException", "offline")));
        callback.onCompleted(new GraphResponse(null, null, "", new JSONObject("{\"success\":false}")));
        // An empty body makes getBoolean throw, which the callback swallows, so the files stay.
        callback.onCompleted(new GraphResponse(null, null, "", new JSONObject("{}")));
        assertTrue(stored("error_log_1.json"));
        assertTrue(stored("error_log_2.json"));
    }
}
