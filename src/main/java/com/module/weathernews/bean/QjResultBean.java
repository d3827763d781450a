/*
 * Holds a string list with a getter only, null unless filled reflectively.
 */
package com.module.weathernews.bean;

import java.util.List;

public class QjResultBean {
    private List<String> viewMonitorUrls;

    public List<String> getViewMonitorUrls() {
        return viewMonitorUrls;
    }
}
