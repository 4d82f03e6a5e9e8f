// Stand-in for the union SDK (com.ck.sdk): the plug-in's parameters, read from properties.
package com.ck.sdk;

import java.util.Properties;

public class SDKConfigData {
    private final Properties properties;

    public SDKConfigData(Properties properties) {
        this.properties = properties;
    }

    public String getString(String key) {
        return properties.getProperty(key);
    }
}
