package co.za.lanvonex.app;

import org.junit.Test;

// Starts the app in Robolectric and prints its screen: mvn -q test -Dtest=Start#start
public class Start extends MainActivityTest {
    @Test
    public void start() {
        print();
        loadPage();
        // 1000 ms is past the 650 ms minimum, so nothing remains over the page.
        idleUntil(1000);
        print();
    }

    private void print() {
        System.out.println("Web view at " + webView.getUrl() + ", alpha " + webView.getAlpha()
            + ", views over it: " + (content.getChildCount() - 1));
    }
}
