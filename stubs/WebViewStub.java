// Stands in for the WebView renderer that Robolectric lacks: Robolectric shadows of WebView
// (installed, pages load at once) and of ServiceWorkerController.
import android.content.pm.PackageInfo;
import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class WebViewStub extends ShadowWebView {
    @Implementation
    protected static PackageInfo getCurrentWebViewPackage() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.webview";
        info.versionName = "124.0";
        return info;
    }

    @Implementation
    protected int getProgress() {
        return getLastLoadedUrl() == null ? 0 : 100;
    }

    @Implements(ServiceWorkerController.class)
    public static class ServiceWorker {
        private static final ServiceWorkerController INSTANCE = new ServiceWorkerController() {
            private ServiceWorkerClient client;

            @Override
            public ServiceWorkerWebSettings getServiceWorkerWebSettings() {
                // Returns null, unlike Android, which returns the service worker settings object.
                return null;
            }

            @Override
            public void setServiceWorkerClient(ServiceWorkerClient client) {
                this.client = client;
            }
        };

        @Implementation
        protected static ServiceWorkerController getInstance() {
            return INSTANCE;
        }
    }
}
