// Stand-in for OpenFeint's settings: it keeps the game's name, which is all the stand-in reads back.
package com.openfeint.api;

import java.util.Map;

public class OpenFeintSettings {
    public final String name;

    public OpenFeintSettings(String name, String key, String secret, String id, Map<String, Object> options) {
        this.name = name;
    }
}
