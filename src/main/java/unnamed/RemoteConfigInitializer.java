/*
 * Parses the bundled defaults XML into a key-to-value map and hands it to the config of the
 * ConfigSource2 registered in AppComponentRegistry, so later flag reads see these defaults. The
 * parser walks the XML events once. It remembers the latest tag name and fills a pending key and
 * value, which are committed only when an entry closes. A parse error or missing resources is
 * logged, and the map read so far, possibly empty, is still applied.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.ralbenex.telsatec.BaseApp;
import com.zalnero.removal.R;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The application's remote config start (ContainerType's
 * initRemoteConfig and the app it is given). The remote-config service is not rebuilt: the
 * defaults go to the config stand-in (ConfigSource2), and no fetch is made.
 */
public final class RemoteConfigInitializer {
    public static BaseApp app;

    public static void initRemoteConfig(Application application) {
        // Dereferencing the argument throws NullPointerException for a null application before any
        // work is done.
        application.getClass();

        ConfigSource2 configSource = (ConfigSource2) AppComponentRegistry.getInstance().get(ConfigSource2.class);
        Context context = application;
        HashMap<String, String> defaultsMap = new HashMap<>();

        try {
            Resources resources = context.getResources();
            // With no resources the map stays empty, yet setDefaults below is still called with
            // it.
            if (resources == null) {
                Log.e(
                        "FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xmlResourceParser =
                        resources.getXml(R.xml.remote_default_config);
                String firstLevelKey = null;
                String secondLevelKey = null;
                String value = null;
                // firstLevelKey names the open tag whose text may follow. It is cleared at every
                // end tag, so text between elements is not taken as a key or value.
                int eventType = xmlResourceParser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        firstLevelKey = xmlResourceParser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        String name = xmlResourceParser.getName();
                        // Closing an entry commits the pair only if both a key and a value were
                        // read inside it; otherwise a warning is logged and the pair is dropped.
                        // Either way the pending pair is reset, so one entry's key never pairs
                        // with the next entry's value. For example,
                        // <entry><key>a</key><value>1</value></entry> stores a→1, and a later
                        // entry with key a overwrites it.
                        if (name.equals("entry")) {
                            if (secondLevelKey == null || value == null) {
                                Log.w(
                                        "FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                defaultsMap.put(secondLevelKey, value);
                            }
                            secondLevelKey = null;
                            value = null;
                        }
                        firstLevelKey = null;
                    } else if (eventType == XmlPullParser.TEXT && firstLevelKey != null) {
                        // Text under any other tag only logs a warning and changes nothing.
                        switch (firstLevelKey) {
                            case "key":
                                secondLevelKey = xmlResourceParser.getText();
                                break;
                            case "value":
                                value = xmlResourceParser.getText();
                                break;
                            default:
                                Log.w(
                                        "FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                    eventType = xmlResourceParser.next();
                }
            }
        } catch (XmlPullParserException | IOException error) {
            // Parsing stops at the first error, but entries committed before it stay in the map.
            Log.e(
                    "FirebaseRemoteConfig",
                    "Encountered an error while parsing the defaults XML file.",
                    error);
        }
        // Reached after a parse error and when resources are missing, so the config then gets a
        // partial or empty defaults map.
        configSource.getConfig().setDefaults(defaultsMap);

        LogUtils.error("开始拉取远程配置");
        // The fetch (fetchAndActivate, whose success applies the values through
        // RemoteConfigContinuation kind 5) needs the remote-config service, which the stand-in
        // does not reach: the values stay the defaults.
    }
}
