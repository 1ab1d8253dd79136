package com.facebook.internal.f0.f;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import common.util.support.base.CommonUtils;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Upload callback that holds the reports that were sent.
 */
public final class c_2 implements GraphRequest.Callback {
    public final ArrayList a_5;

    public c_2(ArrayList arrayList) {
        this.a_5 = arrayList;
    }

    @Override
    public void onCompleted(GraphResponse result) {
        try {
            // Files are kept on a request error, or when "success" is false or missing; a missing
            // key throws and is swallowed.
            if (result.getError() == null) {
                if (result.getJSONObject().getBoolean("success")) {
                    // Removes the stored log files once they were sent successfully
                    for (int i = 0; this.a_5.size() > i; i++) {
                        CommonUtils.deleteFile(((a_2) this.a_5.get(i)).a_5);
                    }
                }
            }
        } catch (JSONException unused) {
        }
    }
}
