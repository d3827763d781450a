/*
 * Holds a Gson and an Application reference for the push-switch settings screen and builds on
 * BaseModel with the given RepositoryManager; onDestroy drops both references.
 */
package com.pridenor.main.modules.settings.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.IModel;
import unnamed.RepositoryManager;

/**
 * describe：推送开关
 */
public class QjPushSwitchModel extends BaseModel implements IModel {

    public Gson mGson;
    public Application mApplication;

    public QjPushSwitchModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both fields are nulled so the destroyed model no
        // longer keeps the Application or Gson reachable.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
