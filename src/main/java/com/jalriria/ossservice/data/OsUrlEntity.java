package com.jalriria.ossservice.data;

import java.io.Serializable;

/** One downloaded speech clip: the part of the broadcast it says and where it lies. */
public class OsUrlEntity implements Serializable {
    public String type;
    public String url;

    public OsUrlEntity(String type, String url) {
        this.type = type;
        this.url = url;
    }
}
