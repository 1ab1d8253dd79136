/*
 * Holds one error report. A report is made either from a new message, which stamps the current
 * time in seconds and names the file from it, or from a stored file, read by name through the
 * report store. toString gives the JSON text that the file constructor reads back, using the keys
 * timestamp and error_message.
 */
package com.facebook.internal.f0.f;

import common.util.support.base.CommonUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One stored error report: a file name, a timestamp in seconds and a message.
 */
public final class ErrorReport {
    public String fileName;
    public Long timestamp;
    public String errorMessage;

    @Override
    public String toString() {
        // Returns null rather than a partial string when building the JSON fails; a null timestamp
        // is left out.
        JSONObject jSONObject = new JSONObject();
        try {
            if (this.timestamp != null) {
                jSONObject.put("timestamp", this.timestamp);
            }
            // A null message is also left out, since org.json's put with a null value removes the
            // key.
            jSONObject.put("error_message", this.errorMessage);
        } catch (JSONException unused) {
            jSONObject = null;
        }
        if (jSONObject == null) {
            return null;
        }
        return jSONObject.toString();
    }

    public ErrorReport(File file) {
        this.fileName = file.getName();
        // Reads by file name only, from the report store's directory. An unreadable or unparsable
        // file is deleted there, and both fields stay null.
        JSONObject json = CommonUtils.readJsonFile(this.fileName, true);
        if (json != null) {
            // A stored file without a timestamp gives 0, not null.
            this.timestamp = Long.valueOf(json.optLong("timestamp", 0L));
            this.errorMessage = json.optString("error_message", null);
        }
    }

    public ErrorReport(String errorMessage) {
        // The time is in seconds, so 1700000000 names the file "error_log_1700000000.json". Two
        // reports in the same second share a name.
        this.timestamp = Long.valueOf(System.currentTimeMillis() / 1000);
        this.errorMessage = errorMessage;
        StringBuffer builder = new StringBuffer("error_log_");
        builder.append(this.timestamp);
        builder.append(".json");
        this.fileName = builder.toString();
    }
}
