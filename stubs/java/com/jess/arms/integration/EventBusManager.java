// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.integration.EventBusManager. Registers a
// screen on each bus it subscribes to: the AndroidEventBus (its @Subscriber methods) always, greenrobot's
// EventBus when the screen holds @Subscribe methods (greenrobot refuses a subscriber without any).
package com.jess.arms.integration;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;
import org.simple.eventbus.EventBus;

public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
        if (hasSubscribeMethods(subscriber) && !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }
    }

    private static boolean hasSubscribeMethods(Object subscriber) {
        for (Class<?> type = subscriber.getClass(); type != null; type = type.getSuperclass()) {
            if (type.getName().startsWith("android.")) {
                return false;
            }
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
