// Stand-in for the HL ad SDK (com.hling.sdk) HlAdClient: only its record of initialised app ids.
package com.hling.sdk;

import java.util.HashMap;
import java.util.Map;

public class HlAdClient {
    public static final Map<String, Boolean> initSuccessMap = new HashMap<>();
}
