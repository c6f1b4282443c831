/*
 * Tests MainActivity under Robolectric: a splash image covers the web view, which stays
 * transparent until the page finishes loading plus 650 ms, or until 12 s if it never loads. Each
 * test builds its activity in field initialisers, so JUnit's fresh instance per test gives every
 * test its own activity and clock baseline. Times are milliseconds from launchedAt, and the main
 * looper's clock is advanced to them with idleUntil.
 */
package co.za.lanvonex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Read before setup() runs, so scheduled delays are measured from before the activity was
     * created.
     */
    final long launchedAt = SystemClock.elapsedRealtime();
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final WebView webView = activity.getBridge().getWebView();
    final ViewGroup content = activity.findViewById(android.R.id.content);
    /**
     * Index 1 holds because the splash overlay is added to content after the bridge's own view.
     */
    final ImageView overlay = (ImageView) content.getChildAt(1);

    @Test
    public void launchCoversTheHiddenPageWithTheSplash() {
        assertEquals("https://localhost", shadowOf(webView).getLastLoadedUrl());
        assertRevealed(false);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, overlay.getLayoutParams().height);
        assertEquals(activity.getColor(R.color.lanvonex_navy), ((ColorDrawable) overlay.getBackground()).getColor());
        assertEquals(R.drawable.splash, shadowOf(overlay.getDrawable()).getCreatedFromResId());
        assertEquals("Lanvonex", overlay.getContentDescription());
    }

    @Test
    public void pageLoadRevealsAfterTheMinimumSplashTime() {
        loadPage();
        assertHiddenUntilThenRevealed(650);
    }

    @Test
    public void pageThatNeverLoadsIsRevealedAtTheTimeout() {
        assertHiddenUntilThenRevealed(12_000);
    }

    /**
     * Loading queues a reveal at 650 ms, and the 12 s timeout is still pending, so both run by 13
     * s; the second must leave the page revealed.
     */
    @Test
    public void revealQueuedTwiceStopsTheSecondTime() {
        loadPage();
        idleUntil(13_000);
        assertRevealed(true);
    }

    @Test
    public void destroyBeforeTheTimeoutDropsTheReveal() {
        activity.onDestroy();
        idleUntil(12_000);
        assertRevealed(false);
    }

    void loadPage() {
        shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
    }

    private void assertHiddenUntilThenRevealed(long revealAtMs) {
        // Checking at one millisecond before the boundary pins the reveal to the exact time: with
        // 650, still hidden at 649 and revealed at 650.
        idleUntil(revealAtMs - 1);
        assertRevealed(false);
        idleUntil(revealAtMs); // Robolectric runs the fade that starts then to its end here.
        assertRevealed(true);
    }

    private void assertRevealed(boolean revealed) {
        // Revealed means the overlay has been detached and the web view is fully opaque; hidden
        // means the overlay is still in content and the alpha is 0.
        assertEquals(revealed ? null : content, overlay.getParent());
        assertEquals(revealed ? 1f : 0f, webView.getAlpha(), 0f);
    }

    void idleUntil(long msAfterLaunch) {
        // Converts the absolute target into the delay still remaining, since earlier idling has
        // already moved the clock.
        ShadowLooper.idleMainLooper(launchedAt + msAfterLaunch - SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS);
    }
}
