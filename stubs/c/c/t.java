// Stand-in for the shrunk Graph response of the Facebook SDK: the request's error (null when
// there was none) and the JSON body.
package c.c;

import org.json.JSONObject;

public class t {
    public final Exception c_4;
    public final JSONObject b;

    public t(Exception error, JSONObject body) {
        this.c_4 = error;
        this.b = body;
    }
}
