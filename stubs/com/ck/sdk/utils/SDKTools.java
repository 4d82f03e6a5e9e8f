// Stand-in for the union SDK (com.ck.sdk): reads a properties file from the app's assets.
package com.ck.sdk.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SDKTools {

    /** The properties of the asset of that name; empty when it can't be read. */
    public static Properties getAssetPropConfig(Context context, String name) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(name)) {
            properties.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return properties;
    }
}
