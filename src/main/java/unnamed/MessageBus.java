package unnamed;

import org.simple.eventbus.EventBus;

/** Event subscription of the home page, and the real-time weather of the default city for the rest of the app. */
public class MessageBus {
    private static final MessageBus instance = new MessageBus();

    public static MessageBus getInstance() {
        return instance;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void setRealTimeBean(String key, Object bean) {
        WeatherDataStore.getInstance().put(key, bean);
    }
}
