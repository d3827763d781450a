package com.jalriria.component.share.entity;

import java.util.List;

/** Share page content: pictures and reminder lines. */
public class QjShareResponse {
    public List<String> imgUrls;
    public List<String> reminders;
}
