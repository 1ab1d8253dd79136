/*
 * Holds an AsyncTask subclass whose background step returns null at once, so a run of it finishes
 * with no result.
 */
package app.ui.list;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Background work that the home screen starts. No caller says what the work is, so the task
 * only runs off the main thread and returns.
 */
public class BackgroundWork {
    public BackgroundWork(Activity activity) {
    }

    /**
     * An inner class, so it is created from a BackgroundWork instance, as in outer.new
     * WorkTask(flag).
     */
    public class WorkTask extends AsyncTask<String, Void, Void> {
        public WorkTask(boolean flag) {
        }

        @Override
        protected Void doInBackground(String... params) {
            return null;
        }
    }
}
