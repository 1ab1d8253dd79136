package com.facebook.internal.f0.f;

import common.util.support.base.CommonUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One stored error report: a file name, a timestamp in seconds and a message.
 */
public final class a_2 {
    public String a_5;
    public Long c;
    public String b;

    @Override
    public String toString() {
        // Returns null rather than a partial string when building the JSON fails; a null timestamp
        // is left out.
        JSONObject jSONObject = new JSONObject();
        try {
            if (this.c != null) {
                jSONObject.put("timestamp", this.c);
            }
            jSONObject.put("error_message", this.b);
        } catch (JSONException unused) {
            jSONObject = null;
        }
        if (jSONObject == null) {
            return null;
        }
        return jSONObject.toString();
    }

    public a_2(File file) {
        this.a_5 = file.getName();
        JSONObject json = CommonUtils.readJsonFile(this.a_5, true);
        if (json != null) {
            // A stored file without a timestamp gives 0, not null.
            this.c = Long.valueOf(json.optLong("timestamp", 0L));
            this.b = json.optString("error_message", null);
        }
    }

    public a_2(String str) {
        // The time is in seconds, so 1700000000 names the file "error_log_1700000000.json". Two
        // reports in the same second share a name.
        this.c = Long.valueOf(System.currentTimeMillis() / 1000);
        this.b = str;
        StringBuffer builder = new StringBuffer("error_log_");
        builder.append(this.c);
        builder.append(".json");
        this.a_5 = builder.toString();
    }
}
