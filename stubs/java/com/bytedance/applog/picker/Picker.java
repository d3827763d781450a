// Stand-in for ByteDance AppLog (com.bytedance.applog.picker) Picker: the visual event picker, inactive here.
package com.bytedance.applog.picker;

import android.app.Application;

import com.bytedance.applog.InitConfig;

public class Picker {
    public Picker(Application application, InitConfig config) {
    }
}
