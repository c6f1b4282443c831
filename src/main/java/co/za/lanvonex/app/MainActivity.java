/*
 * Covers the Capacitor web view with a full-screen splash image at startup, then cross-fades to
 * the page once it reports loaded, or after a fallback timeout. onCreate registers the page-loaded
 * listener, hides the web view and adds the overlay. revealApplication waits until the splash has
 * been up for the minimum time before fading. Once the overlay is removed, later reveal calls do
 * nothing.
 */
package co.za.lanvonex.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.WebViewListener;

public class MainActivity extends BridgeActivity {
    /**
     * The splash stays at least this long even if the page loads sooner. MAX_SPLASH_MS is the
     * fallback if no load event arrives.
     */
    private static final long MIN_SPLASH_MS = 650;
    private static final long MAX_SPLASH_MS = 12_000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ImageView splashOverlay;
    private long splashStartedAt;
    private boolean pageReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // elapsedRealtime is monotonic, so wall-clock changes cannot skew the minimum-duration
        // check.
        splashStartedAt = SystemClock.elapsedRealtime();
        // Registered before super.onCreate, which is expected to create the bridge from this
        // builder.
        bridgeBuilder.addWebViewListener(new WebViewListener() {
            @Override
            public void onPageLoaded(WebView webView) {
                pageReady = true;
                revealApplication();
            }
        });

        super.onCreate(savedInstanceState);

        if (bridge == null) {
            return;
        }

        bridge.getWebView().setAlpha(0f);
        ViewGroup root = findViewById(android.R.id.content);
        splashOverlay = new ImageView(this);
        splashOverlay.setBackgroundColor(getColor(R.color.lanvonex_navy));
        splashOverlay.setImageResource(R.drawable.splash);
        splashOverlay.setScaleType(ImageView.ScaleType.CENTER_CROP);
        splashOverlay.setContentDescription(getString(R.string.app_name));
        root.addView(splashOverlay, new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // Reveal anyway if the page never reports as loaded.
        mainHandler.postDelayed(this::revealApplication, MAX_SPLASH_MS);
        // The page may load during super.onCreate, before the overlay exists. That earlier reveal
        // returned early, so it is retried here.
        if (pageReady) {
            revealApplication();
        }
    }

    @Override
    public void onDestroy() {
        // Drops pending reveal callbacks, including the timeout, so none run after destruction.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void revealApplication() {
        runOnUiThread(() -> {
            if (splashOverlay == null || bridge == null) {
                return;
            }

            // Example: a load at 400 ms leaves 650 − 400 = 250 ms to wait. A load at 900 ms clamps
            // to 0.
            long remaining = Math.max(0, MIN_SPLASH_MS - (SystemClock.elapsedRealtime() - splashStartedAt));
            mainHandler.postDelayed(() -> {
                if (splashOverlay == null || bridge == null) {
                    return;
                }

                bridge.getWebView().animate().alpha(1f).setDuration(220).start();
                splashOverlay.animate()
                    .alpha(0f)
                    .setDuration(220)
                    .withEndAction(() -> {
                        ViewGroup parent = (ViewGroup) splashOverlay.getParent();
                        if (parent != null) {
                            parent.removeView(splashOverlay);
                        }
                        // Nulling the overlay makes later calls, such as the timeout, return
                        // early.
                        splashOverlay = null;
                    })
                    .start();
            }, remaining);
        });
    }
}
