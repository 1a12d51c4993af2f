package com.evletor.library.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities: BaseActivity adds itself on create and leaves on destroy.
 */
public class AppManager {

    private static AppManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Removes the activity and finishes it unless it is already finishing or destroyed. */
    public void finishActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    public void finishAllExceptActivity(Activity keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != keep) {
                finishActivity(activity);
            }
        }
    }

    /** Finishes every activity and ends the process. */
    public void AppExit(Context context) {
        finishAllExceptActivity(null);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
