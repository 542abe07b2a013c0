/*
 * Runs when the application is created, with args[0] as the Application. It finds the current
 * process name by matching this pid against the running processes. Only when that name equals the
 * package name, meaning the main process, does it initialize the MSA device-identifier library and
 * request identifiers. The OAID it receives is stored in AppConfig. The MiitHelper is held in a
 * static field.
 */
package com.qk.plugin.oaid;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.JLibrary;
import com.lorrito.plugin.IPlugin;
import com.lorrito.utility.AppConfig;

import java.util.Iterator;
import java.util.List;

public class OnApplicationOnCreatePlugin implements IPlugin {
    /**
     * All instances share this field, and each initMsa call reassigns it.
     */
    private static MiitHelper miit;
    @Override
    public void callPlugin(Object... args) {
        Application application = (Application) args[0];
        Log.d("qk.","call oaid OnApplicationOnCreatePlugin");
        // 只在主进程中初始化
        String processName = getProcessName(application);
        // When the process list is unavailable or has no entry for this pid, the name is null and
        // MSA is not initialized.
        if (processName != null) {
            // Only the main process runs initMsa; secondary processes, whose names differ from the
            // package name, skip it.
            boolean defaultProcess = processName.equals(application.getPackageName());
            if (defaultProcess) {
                initMsa(application);
            }
        }
    }
    private String getProcessName(Context context) {
        String processName = null;
        try {
            ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> i = processes.iterator();
                while (i.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = i.next();
                    // Matches this process's entry by pid; an entry with a null name is skipped
                    // and the search continues.
                    if (info.pid == android.os.Process.myPid()) {
                        if (info.processName != null) {
                            processName = info.processName;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }
    public static void initMsa(Application app) {
        try {
            // The library entry is initialized before MiitHelper is created and ids are requested;
            // any exception from these steps is logged and swallowed, so startup continues.
            JLibrary.InitEntry(app);
            miit = new MiitHelper(new MiitHelper.AppIdsUpdater() {
                @Override
                public void OnIdsAvalid(String oaid, String vaid, String aaid) {
                    Log.d("qk.","oaid: "+oaid+"   vaid: "+ vaid+"   aaid:"+aaid);
                    // Only the OAID is kept, under the "plugin_oaid" config key; vaid and aaid are
                    // only logged.
                    AppConfig.getInstance().addConfigValue("plugin_oaid",oaid);
                }
            });
            miit.getDeviceIds(app);
        } catch (Exception e) {
            Log.e("quickgame", "init MSA  Erro: " + e.toString());
            e.printStackTrace();
        }
    }
}
