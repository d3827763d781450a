/*
 * Fans event posting and subscription out to two event-bus libraries, simple EventBus and
 * greenrobot EventBus, each used only when its ClassAvailability flag is set. One shared instance
 * is created lazily with double-checked locking. Posts go to both buses unconditionally, while
 * greenrobot registration and unregistration happen only when hasSubscribeMethod finds an
 * @Subscribe method with one parameter in the object's class chain. greenrobot's register throws
 * for classes with no subscriber methods.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;
import org.simple.eventbus.EventBus;

public final class EventBusHelper {

    /**
     * volatile makes the fully constructed instance visible to other threads that pass the
     * unsynchronized first null check.
     */
    public static volatile EventBusHelper instance;

    public static EventBusHelper getInstance() {
        if (instance == null) {
            synchronized (EventBusHelper.class) {
                if (instance == null) {
                    instance = new EventBusHelper();
                }
            }
        }
        return instance;
    }

    public void postEvent(Object o) {
        if (ClassAvailability.simpleEventBusAvailable) {
            EventBus.getDefault().post(o);
        }
        if (ClassAvailability.greenRobotEventBusAvailable) {
            org.greenrobot.eventbus.EventBus.getDefault().post(o);
        }
    }

    public void registerEvent(Object o) {
        if (ClassAvailability.simpleEventBusAvailable) {
            EventBus.getDefault().register(o);
        }
        if (ClassAvailability.greenRobotEventBusAvailable
                && hasSubscribeMethod(o)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(o);
        }
    }

    public void unregisterEvent(Object o) {
        if (ClassAvailability.simpleEventBusAvailable) {
            EventBus.getDefault().unregister(o);
        }
        if (ClassAvailability.greenRobotEventBusAvailable
                && hasSubscribeMethod(o)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(o);
        }
    }

    public final boolean hasSubscribeMethod(Object o) {
        Class<?> clazz = o.getClass();
        boolean quit = false;
        while (clazz != null && !isExcludedClass(clazz.getName()) && !quit) {
            Method[] methods;
            try {
                //使用getDeclaredMethods替代getMethods
                methods = clazz.getDeclaredMethods();
            } catch (Throwable th) {
                // 如果getDeclaredMethods出错，则改用getMethods并结束循环
                try {
                    methods = clazz.getMethods();
                    quit = true;
                } catch (Throwable th2) {
                    quit = true;
                    // Both lookups failed; quit is already true, so continue ends the loop and the
                    // method returns false.
                    continue;
                }
            }
            for (Method method : methods) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                //Subscribe订阅方法
                if (method.isAnnotationPresent(Subscribe.class) && parameterTypes.length == 1) {
                    return true;
                }
            }

            //获取父类当做下一次循环
            clazz = clazz.getSuperclass();
        }

        return false;
    }

    /**
     * 是否为需要跳过的类
     */
    public final boolean isExcludedClass(String name) {
        // A name matching any of the three decoded prefixes ends the superclass walk, so that
        // class and its ancestors are never scanned.
        return name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || name.startsWith(StringDecoder.decode(new byte[]{},
                new byte[]{}))
                || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
