/*
 * Initialises the shared utility library with this application, then starts third-party SDKs only
 * when the stored privacy-consent flag says the user already agreed.
 */
package com.tool.newtool182.common;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.SharedPreferencesUtil;

public class App extends VTBApplication {
    public static final String CHANNEL = "default";
    /**
     * Both pages are read from the app's bundled assets, so they open without a network
     * connection.
     */
    public static final String TERMS_URL = "file:///android_asset/terms.html";
    public static final String PRIVACY_URL = "file:///android_asset/privacy.html";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // A first launch initialises the SDK from the consent dialog instead.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }
}
