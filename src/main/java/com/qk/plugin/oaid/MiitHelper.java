package com.qk.plugin.oaid;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;

/**
 * 向 MSA 获取设备标识（OAID、VAID、AAID），交给 AppIdsUpdater
 */
public class MiitHelper {
    private final AppIdsUpdater appIdsUpdater;

    public MiitHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    public void getDeviceIds(Context context) {
        String[] ids = MdidSdkHelper.getIds(context);
        appIdsUpdater.OnIdsAvalid(ids[0], ids[1], ids[2]);
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String oaid, String vaid, String aaid);
    }
}
