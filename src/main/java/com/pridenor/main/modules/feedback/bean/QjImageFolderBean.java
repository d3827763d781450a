/*
 * Pairs a folder name with a list of its pictures; the list is made once and handed out by
 * reference, so callers fill it in place through getImages.
 */
package com.pridenor.main.modules.feedback.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** One folder of the phone's gallery with its pictures. */
public class QjImageFolderBean implements Serializable {
    private String name;
    private final ArrayList<QjImageInfoBean> images = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<QjImageInfoBean> getImages() {
        return images;
    }
}
