/*
 * Stand-in for im.delight.android.webview.AdvancedWebView (Android-AdvancedWebView), which no
 * registry serves: the app only names the type, so it is a plain WebView.
 */
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
