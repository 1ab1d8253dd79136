/*
 * Deletes the stored files of a batch of error reports once a Graph API upload of them reports
 * success. Otherwise the files stay on disk.
 */
package com.facebook.internal.f0.f;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import common.util.support.base.CommonUtils;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Upload callback that holds the reports that were sent.
 */
public final class ErrorReportUploadCallback implements GraphRequest.Callback {
    /**
     * Raw list. Each element must be an ErrorReport, or the cast in onCompleted throws.
     */
    public final ArrayList reports;

    public ErrorReportUploadCallback(ArrayList reports) {
        this.reports = reports;
    }

    @Override
    public void onCompleted(GraphResponse result) {
        try {
            // Files are kept on a request error, or when "success" is false or missing; a missing
            // key throws and is swallowed.
            if (result.getError() == null) {
                if (result.getJSONObject().getBoolean("success")) {
                    // Removes the stored log files once they were sent successfully
                    for (int i = 0; this.reports.size() > i; i++) {
                        // Deletes by name in the report directory. A file that is already gone is
                        // skipped without error, since File.delete() then just returns false.
                        CommonUtils.deleteFile(((ErrorReport) this.reports.get(i)).fileName);
                    }
                }
            }
        } catch (JSONException unused) {
        }
    }
}
