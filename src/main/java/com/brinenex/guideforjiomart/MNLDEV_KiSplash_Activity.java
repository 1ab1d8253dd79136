/*
 * Splash screen: plays an animated GIF from raw resources, then after 3000 ms opens
 * MNLDEV_JOStarting and finishes itself.
 */
package com.brinenex.guideforjiomart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Preconditions;

public class MNLDEV_KiSplash_Activity extends AppCompatActivity {
    public ImageView splashView;
    /**
     * Created while the activity is built on the main thread, so the posted runnable runs on the
     * main looper and can start activities.
     */
    public Handler handler = new Handler();

    public class NextScreenRunnable implements Runnable {
        public NextScreenRunnable() {
        }

        @Override
        public void run() {
            MNLDEV_KiSplash_Activity.this.startActivity(new Intent(MNLDEV_KiSplash_Activity.this.getApplicationContext(), MNLDEV_JOStarting.class));
            // Finishing removes the splash from the back stack, so back from the home screen never
            // returns to it.
            MNLDEV_KiSplash_Activity.this.finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mnldev_activity_kispash);
        this.splashView = findViewById(R.id.spsh_shop);
        Preconditions.checkNotNull(this, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // The RequestManager comes from this activity, so the GIF load follows the activity's
        // lifecycle and stops when it is destroyed.
        RequestManager requestManager = Glide.get(this).getRequestManagerRetriever().get(this);
        if (requestManager != null) {
            requestManager.asGif().load(R.raw.spsh_shop).into(this.splashView);
            // The 3000 ms delay starts when the GIF load is issued, not when playback ends.
            this.handler.postDelayed(new NextScreenRunnable(), 3000L);
            return;
        }
        throw null;
    }

    /**
     * Leaving the splash early, by back for example, cancels the pending switch to the home screen.
     */
    @Override
    public void onDestroy() {
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
