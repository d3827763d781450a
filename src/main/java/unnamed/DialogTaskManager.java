/*
 * Keeps a queue of pending dialog tasks in a TreeMap keyed by integer priority, and shows them one
 * at a time with the smallest key first. subscribeTasks creates one RxJava Observable whose
 * emitter is stored in a static field. showNext pushes the head task through that emitter, and the
 * subscriber builds the matching BaseDialogTask and wires a DialogController back to this manager.
 * When a dialog task reports onFinish, onTaskFinished removes the finished entry and calls
 * showNext again, which drives the chain. initQueue assigns ad task keys at construction from the
 * order of entries in remote config and stores them in AdType fields, which the add and create
 * steps read later. Nothing can be shown until subscribeTasks has run through setActivity or
 * attachActivity, because showNext returns early while the emitter is null.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pridenor.weather.helper.dialog.QjHuaFeiShowTask;
import com.pridenor.weather.helper.dialog.QjLuckDraw5Task;
import com.pridenor.weather.helper.dialog.QjLuckDraw6Task;
import com.pridenor.weather.helper.dialog.QjShoppingTask;
import com.pridenor.weather.helper.dialog.QjTsYyw3Task;
import com.pridenor.weather.helper.dialog.QjWeatherReminderTask;
import com.pridenor.weather.helper.dialog.QjYyw1Task;
import com.pridenor.weather.helper.dialog.QjYyw2Task;
import com.service.main.WeatherMainService;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

/**
 * 弹窗调度管理器。
 *
 * 负责：
 * 1. 按优先级维护待展示弹窗。
 * 2. 订阅弹窗队列并实例化对应 Dialog。
 */
public class DialogTaskManager {
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built manager.
     * releaseInstance sets it to null, so the next getInstance builds a fresh queue through
     * initQueue.
     */
    public static volatile DialogTaskManager instance;
    // 当前是否已经准备开始展示弹窗
    public boolean loading = false;
    // 是否存在待处理情况
    public boolean hasPending = false;
    // 命名广告任务的追加轮次
    public int stage = 0;
    // 是否出现过 type3 任务
    public boolean hasTypeThree = false;
    /**
     * Set by setActivity. attachActivity reads it only to decide whether it needs to subscribe.
     */
    public FragmentActivity activity;
    /**
     * Static, so it is shared by every instance, and each subscribeTasks call replaces it.
     * showNext and getFirstTaskId treat null as meaning nothing can be emitted yet.
     */
    public static ObservableEmitter<UpgradeDialogParams> emitter;
    /**
     * Collects the Dialog objects that dialog tasks report through onDialogCreated, so that
     * dismissAll can close them together.
     */
    public final List<Dialog> dialogs = new ArrayList<>();
    /**
     * The key is both the task id and its priority, and a lower key is shown earlier. Putting an
     * existing key replaces the earlier params object.
     */
    public final TreeMap<Integer, UpgradeDialogParams> tasks = new TreeMap<>();
    //当前任务优先级
    public int currentTaskId = -1;

    /**
     * The constructor builds the queue straight away, so the first getInstance call already reads
     * remote config and assigns the AdType ids.
     */
    public DialogTaskManager() {
        Logger.e(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        initQueue();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a manager.
     */
    public static DialogTaskManager getInstance() {
        if (instance == null) {
            synchronized (DialogTaskManager.class) {
                if (instance == null) {
                    instance = new DialogTaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * Removes the task without showing anything next. Removing a key that is absent has no effect.
     */
    public void removeTask(Integer param) {
        Logger.e(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + param);
        tasks.remove(param);
    }

    /**
     * Logs all the keys first and then removes each one. Unlike removeTasksAndShowNext, it never
     * calls showNext.
     */
    public void removeTasks(Integer... params) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Integer param : params) {
            stringBuilder.append(param).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Logger.e(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + stringBuilder);
        for (Integer param : params) {
            tasks.remove(param);
        }
    }

    /**
     * True only when none of the eleven AdType keys is still queued. onTaskFinished uses this to
     * decide when to queue a second round of named ad tasks.
     */
    public final boolean isSpecialTaskAbsent() {
        return !tasks.containsKey(AdType.adPopupId) && !tasks.containsKey(AdType.huaFeiShowId) && !tasks.containsKey(AdType.permissionId) && !tasks.containsKey(AdType.luckDraw5Id) && !tasks.containsKey(AdType.luckDraw6Id) && !tasks.containsKey(AdType.weatherStartupId) && !tasks.containsKey(AdType.yyw1Id) && !tasks.containsKey(AdType.yyw2Id) && !tasks.containsKey(AdType.tsYyw3Id) && !tasks.containsKey(AdType.weatherReminderId) && !tasks.containsKey(AdType.shoppingId);
    }

    /**
     * Clears only the static singleton reference. The static emitter and the old object's tasks
     * are left as they are.
     */
    public void releaseInstance() {
        instance = null;
    }

    /**
     * 传入当前 Activity 并开始订阅弹窗事件流。
     */
    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
        // Each call with a non-null activity subscribes again, and the new subscription replaces
        // the static emitter.
        if (activity != null) {
            subscribeTasks(activity);
        }
    }

    public void setHasTypeThree(boolean value) {
        this.hasTypeThree = value;
    }

    /**
     * startTasks sets this to true when the main service asks for dialogs to be delayed.
     */
    public void setHasPending(boolean silent) {
        this.hasPending = silent;
    }

    /**
     * Shows the next task only when the new head does not rank above the removed one. Example:
     * with queue {3, 5, 6000}, removing 3 leaves head 5, and 5 ≥ 3, so showNext runs. Removing 5
     * while 3 is still queued leaves head 3, and 3 < 5, so nothing is shown.
     */
    public void removeTaskAndNotify(Integer priority) {
        Logger.e(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + priority);

        if (tasks.containsKey(priority)) {
            tasks.remove(priority);
            // If the queue is now empty, nothing further happens.
            if (!tasks.isEmpty()) {
                int firstPriority = tasks.firstKey();
                if (firstPriority >= priority) {
                    showNext();
                }
            }
        } else
            Logger.e(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + priority);
    }

    /**
     * If any of the keys passed in is 3, hasTypeThree is set to true. minPriority starts at the
     * current head and rises to the largest key removed. Example: head 1, remove (3, 5) gives
     * minPriority 5. If the head afterwards is 6, then 6 ≥ 5 and showNext runs. If 1 is still
     * queued, nothing is shown.
     */
    public void removeTasksAndShowNext(Integer... priorities) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Integer value : priorities) {
            if (value == 3) {
                hasTypeThree = true;
            }
            stringBuilder.append(value).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int minPriority;
        try {
            // firstKey throws on an empty map. The catch then returns before anything is removed
            // or shown.
            minPriority = tasks.firstKey();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Logger.e(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                + stringBuilder.toString());

        //循环删除传入的弹框任务，并记录其中最大的优先级
        for (Integer value : priorities) {
            tasks.remove(value);
            if (minPriority < value) {
                minPriority = value;
            }
        }
        // Checks isEmpty first, because firstKey would throw on an empty map.
        if (!tasks.isEmpty() && tasks.firstKey() >= minPriority) {
            showNext();
        }
    }


    /**
     * The create callback runs when subscribe is called and only stores the emitter. No scheduler
     * is applied, so each emitter.onNext call from showNext runs accept synchronously on the
     * calling thread. If accept throws, RxJava disposes the subscription and routes the error to
     * the second consumer. After that, later emissions go nowhere until subscribeTasks runs again.
     */
    public final void subscribeTasks(FragmentActivity activity) {
        Observable
                .create(new ObservableOnSubscribe<UpgradeDialogParams>() {
                    @Override
                    public void subscribe(ObservableEmitter<UpgradeDialogParams> emitter) throws Exception {
                        DialogTaskManager.emitter = emitter;
                    }
                })
                .subscribe(new Consumer<UpgradeDialogParams>() {
                    @Override
                    public void accept(UpgradeDialogParams task) throws Exception {
                        // 按任务优先级创建对应的弹窗并展示
                        BaseDialogTask dialogTask = createDialog(activity, task);
                        // The controller routes the task's callbacks back here. onFinish advances
                        // the queue, onPendingChanged sets hasPending, onRemoveFirst drops the
                        // head without showing, and onDialogCreated records the dialog for
                        // dismissAll.
                        dialogTask.setDialogController(new DialogController() {
                            @Override
                            public void onFinish() {
                                onTaskFinished();
                            }

                            @Override
                            public void onPendingChanged(boolean value) {
                                setHasPending(value);
                            }

                            @Override
                            public void onRemoveFirst() {
                                removeFirst();
                            }

                            @Override
                            public void onDialogCreated(Dialog dialog) {
                                trackDialog(dialog);
                            }
                        });
                        // The controller is attached before onResult, so the task can already
                        // report finish or removal while onResult is running.
                        dialogTask.onResult(task);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}) + throwable.getMessage());
                    }
                });
    }


    /**
     * currentTaskId is read before loadTasks adds the ad tasks. The queue is started only when
     * getFirstTaskId returned -1. Otherwise the blocked head waits, and onTaskFinished removes it
     * by currentTaskId.
     */
    public void startTasks(final Activity activity) {
        final WeatherMainService service = ServiceLocator.getInstance().getService(WeatherMainService.class);
        currentTaskId = getFirstTaskId();

        loadTasks(RemoteConfig.getAcp28pParts());


        if (currentTaskId == -1) {
            if (!service.shouldDelayDialogs()) {
                // When delay is requested, hasPending records that a start is owed and nothing is
                // emitted now.
                getInstance().showNext();
            } else {
                getInstance().setHasPending(true);
            }
        }

    }

    public void updateFragmentTask(Fragment fragment, String extraInfo, DialogActionListener2 listener) {
        Logger.e(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Task 3 is filled in place. showIfFirst emits it only if 3 is currently the smallest key.
        UpgradeDialogParams task3 = tasks.get(3);
        if (task3 != null) {
            task3.fragment = fragment;
            task3.title = extraInfo;
            task3.listener = listener;
            showIfFirst(task3);
        }
    }


    /**
     * Fills task 4 with the image URL in message, the button text and the listener, then shows it
     * if 4 is the head.
     */
    public void updateTask4(String imageUrl, String buttonText, DialogActionListener2 listener) {
        Logger.e(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        UpgradeDialogParams task4 = tasks.get(4);
        if (task4 != null) {
            task4.message = imageUrl;
            task4.buttonText = buttonText;
            task4.listener = listener;
            showIfFirst(task4);
        } else {
            // Key 4 is absent here, so removeTaskAndNotify only logs it.
            removeTaskAndNotify(4);
        }
    }

    /**
     * Attaches the listener to task 5 and shows it if 5 leads the queue. If there is no task 5,
     * nothing happens.
     */
    public void updateTask5(DialogActionListener2 listener) {
        Logger.e(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        UpgradeDialogParams task5 = tasks.get(5);
        if (task5 != null) {
            task5.listener = listener;
            showIfFirst(task5);
        }
    }

    /**
     * Emits the head without removing it. Removal happens later, when the dialog task finishes. A
     * head with dismissOnTouchOutside set is not emitted and stays at the head.
     */
    public void showNext() {
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + tasks);
        if (emitter == null || tasks.size() <= 0) {
            return;
        }
        int firstPriority = tasks.firstKey();
        UpgradeDialogParams task = tasks.get(firstPriority);
        if (task != null && !task.dismissOnTouchOutside)
            emitter.onNext(task);
    }

    /**
     * Subscribes only while no activity has been stored through setActivity. It then tries to show
     * the head either way.
     */
    public void attachActivity(FragmentActivity activity) {
        if (this.activity == null && activity != null)
            subscribeTasks(activity);
        showNext();
    }

    /**
     * 升级弹窗入队；若队首为任务 2，则直接回调 presenter 而不入队。
     */
    public void enqueueUpgrade(String versionName, String downloadUrl, OsUpgradeShowInfoEntity showInfo, boolean isForceUpdate, DialogController2 dialogController, DialogDismissCallback presenter) {
        // When task 2 leads the queue, the upgrade is not queued, and the presenter is told it was
        // dismissed so its caller can continue.
        if (tasks.size() > 0 && tasks.firstKey() == 2) {
            if (presenter != null) {
                presenter.onDismiss();
            }
            return;
        }
        // Key 10011 places the upgrade after every smaller key, including the fixed tasks and the
        // ad ids assigned from the 5005 and 6000 bases for short config lists.
        UpgradeDialogParams newTask = createTask(10011);
        newTask.versionName = versionName;
        newTask.downloadUrl = downloadUrl;
        newTask.showInfo = showInfo;
        newTask.dialogController = dialogController;
        newTask.presenter = presenter;
        newTask.forceUpdate = isForceUpdate;

        tasks.put(10011, newTask);
        // Shows at once only when the upgrade is the only queued task. Otherwise it waits for the
        // finish chain to reach it.
        if (tasks.size() == 1) {
            showNext();
        }
    }

    /**
     * 是否第一个需要展示的弹框，并去刷新dilog
     */
    public final void showIfFirst(UpgradeDialogParams task) {
        // Compares the task's own priority with the current smallest key, so a task that is filled
        // in late does not jump ahead of earlier ones.
        if (tasks.size() > 0 && tasks.firstKey() == task.priority) {
            showNext();
        }
    }

    public void addFragmentTask(Fragment fragment, String title, DialogActionListener2 listener) {
        // Replaces any existing task 3 with fresh params, then fills and possibly shows it through
        // updateFragmentTask.
        tasks.put(3, createTaskWithData(3, title));
        updateFragmentTask(fragment, title, listener);
    }


    /**
     * loading is set before the version check, so even when that check fails, later createTask
     * calls mark tasks silent. stage is reset here, which allows onTaskFinished one more named
     * round.
     */
    public final void loadTasks(String[] list) {
        AdPolicy.Companion companion = AdPolicy.Companion;
        int adConfig = RemoteConfig.getAhppp2c2();
        companion.applyConfig(adConfig);

        stage = 0;
        loading = true;
        Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (!isVersionOk()) {
            return;
        }

        // Replaces the task 200 created in initQueue with one built while loading is true.
        addTask(200);

        if (companion.isActive()) {
            addNamedTasks();
        } else {
            addDefaultTasks(list);
        }
    }

    /**
     * 按远程配置中出现的弹窗 key 添加对应的广告任务。
     */
    public final void addNamedTasks() {
        if (!isVersionOk()) {
            return;
        }
        String[] allIds = RemoteConfig.getAhppp2Parts();
        addTaskIfPresent(allIds, AdPopupLoader.adKey, AdType.adPopupId);
        addTaskIfPresent(allIds, QjHuaFeiShowTask.shownKey, AdType.huaFeiShowId);
        addTaskIfPresent(allIds, PermissionPresenter.permissionKey, AdType.permissionId);
        addTaskIfPresent(allIds, QjLuckDraw5Task.taskKey, AdType.luckDraw5Id);
        addTaskIfPresent(allIds, QjLuckDraw6Task.taskKey, AdType.luckDraw6Id);
        addTaskIfPresent(allIds, QjShoppingTask.taskKey, AdType.shoppingId);
        addTaskIfPresent(allIds, QjYyw1Task.dialogKey, AdType.yyw1Id);
        addTaskIfPresent(allIds, QjYyw2Task.shownFlagKey, AdType.yyw2Id);
        addTaskIfPresent(allIds, QjTsYyw3Task.dialogKey, AdType.tsYyw3Id);
        addTaskIfPresent(allIds, QjWeatherReminderTask.dialogKey, AdType.weatherReminderId);
    }

    /**
     * Always queues the ad popup, HuaFei, permission, shopping and weather-startup tasks. The two
     * luck-draw tasks are queued only when list contains their matching entries.
     */
    public final void addDefaultTasks(String[] list) {
        if (!isVersionOk()) {
            return;
        }
        tasks.put(AdType.adPopupId, createTask(AdType.adPopupId));
        tasks.put(AdType.huaFeiShowId, createTask(AdType.huaFeiShowId));
        tasks.put(AdType.permissionId, createTask(AdType.permissionId));
        if (containsString(list, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            tasks.put(AdType.luckDraw5Id, createTask(AdType.luckDraw5Id));
        }
        if (containsString(list, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            tasks.put(AdType.luckDraw6Id, createTask(AdType.luckDraw6Id));
        }
        tasks.put(AdType.shoppingId, createTask(AdType.shoppingId));

        tasks.put(AdType.weatherStartupId, createTask(AdType.weatherStartupId));
    }

    /**
     * Replaces any task already stored under key.
     */
    public void addTask(int key) {
        tasks.put(key, createTask(key));
    }

    /**
     * newKey is queued only when moveClass appears in allIds.
     */
    public final void addTaskIfPresent(String[] allIds, String moveClass, int newKey) {
        if (containsString(allIds, moveClass)) {
            tasks.put(newKey, createTask(newKey));
        }
    }

    /**
     * A null array counts as not found. The match is found through the predicate, and a null or
     * empty result counts as absent. Any exception during the search is logged and also gives
     * false.
     */
    public final boolean containsString(String[] allIds, String hppClass) {
        if (allIds == null) {
            return false;
        }
        try {
            String result = CollectionSearchKt.findFirstInArray(allIds, new Function1<String, Boolean>() {
                @Override
                public Boolean invoke(String s) {
                    return hppClass.equals(s);
                }
            });
            return !TextUtils.isEmpty(result);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * silent copies loading at the moment of creation. Tasks built in initQueue before loadTasks
     * get false, and tasks built from loadTasks onward get true, because this class never sets
     * loading back to false.
     */
    public final UpgradeDialogParams createTask(int taskId) {
        UpgradeDialogParams upgradeDialogParams = new UpgradeDialogParams();
        upgradeDialogParams.priority = taskId;
        upgradeDialogParams.silent = loading;
        return upgradeDialogParams;
    }

    /**
     * Unlike createTask, this leaves silent at its default and stores the given title.
     */
    public final UpgradeDialogParams createTaskWithData(int taskId, String title) {
        UpgradeDialogParams params = new UpgradeDialogParams();
        params.priority = taskId;
        params.title = title;
        return params;
    }

    /**
     * Marks the task cancelable. initQueue uses this only for task 4.
     */
    public final UpgradeDialogParams createPassiveTask(int taskId) {
        UpgradeDialogParams params = new UpgradeDialogParams();
        params.priority = taskId;
        params.cancelable = true;
        return params;
    }

    public void dismissAll() {
        if (dialogs == null) {
            return;
        }
        // Each dialog goes through dismissSafely, which leaves alone any dialog that is not
        // showing or whose activity is closing. The list is then cleared whether or not every
        // dialog was dismissed.
        for (Dialog dialog : dialogs) {
            dismissSafely(dialog);
        }
        if (dialogs != null) {
            dialogs.clear();
        }
    }


    /**
     * Does nothing for a null dialog or one that is not showing. When the base context is an
     * Activity that is finishing or already destroyed, the dialog is also left alone.
     */
    public final void dismissSafely(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            //如果dialog   context 被销毁了
            Context bcontext = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (bcontext instanceof Activity) {  // 解决 android.view.WindowLeaked
                if (!((Activity) bcontext).isFinishing()
                        && !((Activity) bcontext).isDestroyed()) {
                    dialog.dismiss();
                }
            } else { // 解决代码在不是Activity情况下使用
                dialog.dismiss();
            }
        }
    }

    /**
     * Returns null for a null task or an unknown priority. The fixed keys are matched first, then
     * the ad chain runs and overrides the switch result if an AdType id equals one of the fixed
     * keys. Example: with adPopupId at 6000, a task with priority 6000 matches no switch case and
     * gets an AdPopupLoader from the chain.
     */
    public final BaseDialogTask createDialog(FragmentActivity activity, UpgradeDialogParams task) {
        if (task == null)
            return null;

        //主流程
        BaseDialogTask dialogTask = null;
        switch (task.priority) {
            case 1:
                dialogTask = new PermissionPresenter2(activity);
                break;
            case 2:
                dialogTask = new AgreementRequestHandler(activity);
                break;
            case 3:
                dialogTask = new ShareHandler(activity);
                break;
            case 4:
                dialogTask = new MessageDialogTask(activity);
                break;
            case 5:
                dialogTask = new ListenerDialogTask(activity);
                break;
            case 201:
                dialogTask = new ExtraDialogTask(activity);
                break;
            case 10011:
                dialogTask = new UpgradeDialogTask(activity);
                break;
        }

        //这里是广告

        if (task.priority == AdType.adPopupId) {
            dialogTask = new AdPopupLoader(activity);
        } else if (task.priority == AdType.huaFeiShowId) {
            dialogTask = new QjHuaFeiShowTask(activity);
        } else if (task.priority == AdType.permissionId) {
            dialogTask = new PermissionPresenter(activity);
        } else if (task.priority == AdType.luckDraw5Id) {
            dialogTask = new QjLuckDraw5Task(activity);
        } else if (task.priority == AdType.luckDraw6Id) {
            dialogTask = new QjLuckDraw6Task(activity);
        } else if (task.priority == AdType.shoppingId) {
            dialogTask = new QjShoppingTask(activity);
        } else if (task.priority == 200) {
            dialogTask = new TyphoonPopupDialog(activity);
        } else if (task.priority == 100) {
            dialogTask = new CityPickerDialog(activity);
        } else if (task.priority == 6) {
            dialogTask = new ScheduledDialogTask(activity);
        } else if (task.priority == AdType.weatherStartupId) {
            dialogTask = new WeatherStartupPresenter(activity);
        } else if (task.priority == 13001) {
            dialogTask = new VersionGatedDialogTask(activity);
        } else if (task.priority == AdType.yyw1Id) {
            dialogTask = new QjYyw1Task(activity);
        } else if (task.priority == AdType.yyw2Id) {
            dialogTask = new QjYyw2Task(activity);
        } else if (task.priority == AdType.tsYyw3Id) {
            dialogTask = new QjTsYyw3Task(activity);
        } else if (task.priority == AdType.weatherReminderId) {
            dialogTask = new QjWeatherReminderTask(activity);
        }

        return dialogTask;
    }

    /**
     * The fixed tasks are queued first. Ad tasks then get their keys from the order of entries in
     * remote config, before any of them is queued.
     */
    public final void initQueue() {
        tasks.put(1, createTask(1));

        tasks.put(2, createTask(2));
        tasks.put(3, createTaskWithData(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
        tasks.put(4, createPassiveTask(4));
        tasks.put(5, createTask(5));

        tasks.put(201, createTask(201));
        tasks.put(6, createTask(6));
        tasks.put(200, createTask(200));
        tasks.put(100, createTask(100));

        //广告
        int s_p = 6000;
        AdPolicy.Companion companion = AdPolicy.Companion;
        if (companion.isActive()) {
            String[] allIds = RemoteConfig.getAhppp2Parts();

            if (allIds != null) {
                for (int i = 0; i < allIds.length; i++) {
                    String hppClass = allIds[i];
                    int taskPolicy = s_p + i;
                    if (AdPopupLoader.adKey.equals(hppClass)) {
                        AdType.adPopupId = taskPolicy;
                    } else if (QjHuaFeiShowTask.shownKey.equals(hppClass)) {
                        AdType.huaFeiShowId = taskPolicy;
                    } else if (PermissionPresenter.permissionKey.equals(hppClass)) {
                        AdType.permissionId = taskPolicy;
                    } else if (QjLuckDraw6Task.taskKey.equals(hppClass)) {
                        AdType.luckDraw6Id = taskPolicy;
                    } else if (QjLuckDraw5Task.taskKey.equals(hppClass)) {
                        AdType.luckDraw5Id = taskPolicy;
                    } else if (QjShoppingTask.taskKey.equals(hppClass)) {
                        AdType.shoppingId = taskPolicy;
                    } else if (QjYyw1Task.dialogKey.equals(hppClass)) {
                        AdType.yyw1Id = taskPolicy;
                    } else if (QjYyw2Task.shownFlagKey.equals(hppClass)) {
                        AdType.yyw2Id = taskPolicy;
                    } else if (QjTsYyw3Task.dialogKey.equals(hppClass)) {
                        AdType.tsYyw3Id = taskPolicy;
                    } else if (WeatherStartupPresenter.logTag.equals(hppClass)) {
                        AdType.weatherStartupId = taskPolicy;
                    } else if (QjWeatherReminderTask.dialogKey.equals(hppClass)) {
                        AdType.weatherReminderId = taskPolicy;
                    }
                }
                // The config is applied and stage is reset only after every AdType id is assigned,
                // so addNamedTasks queues the tasks under the new keys.
                companion.applyConfig(RemoteConfig.getAhppp2c2());

                stage = 0;
                Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                addNamedTasks();

            }


        } else {
            String[] allIds = RemoteConfig.getAhppParts();
            String[] hppp2Parts = RemoteConfig.getAcp28pParts();

            if (allIds != null) {
                for (int i = 0; i < allIds.length; i++) {
                    String hppClass = allIds[i];
                    // Found again on every pass, but the result depends only on allIds, so it is
                    // the same for each entry.
                    int c2pIndex = ArrayIndexKt.indexOf(allIds, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int currentIndex = ArrayIndexKt.indexOf(allIds, hppClass);
                    int tid_start = 5005;
                    // 位于该 key 之后的任务要为子任务让出编号
                    if (currentIndex > c2pIndex && hppp2Parts != null) {
                        tid_start = 5005 + hppp2Parts.length;
                    }
                    // Example: hppp2Parts has length 2 and the split key is at index 1. That key's
                    // own entry is 5005+1 = 5006, and its sub-ids come out as 5007 and 5008. An
                    // entry at index 2 lies after it, so it gets 5005+2+2 = 5009, which leaves
                    // room for the sub-ids.
                    int taskPolicy = tid_start + i;
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + taskPolicy);
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hppClass)) {
                        AdType.adPopupId = taskPolicy;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hppClass)) {
                        AdType.huaFeiShowId = taskPolicy;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hppClass)) {
                        AdType.permissionId = taskPolicy;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hppClass)) {
                        if (hppp2Parts != null) {
                            int tid_start2 = taskPolicy;
                            // Each sub-entry j (counting from 1) takes the split entry's key plus
                            // j. A matching entry sets the luck-draw 5 or 6 id.
                            for (int j = 1; j <= hppp2Parts.length; j++) {
                                String log = StringDecoder.decode(new byte[]{},
                                        new byte[]{});
                                String log2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                Log.w(log, log2 + (tid_start2 + j));
                                String h5Url = hppp2Parts[j - 1];
                                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(h5Url)) {
                                    AdType.luckDraw5Id = tid_start2 + j;
                                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(h5Url)) {
                                    AdType.luckDraw6Id = tid_start2 + j;
                                }

                            }
                        }
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hppClass)) {
                        AdType.shoppingId = taskPolicy;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hppClass)) {
                        AdType.weatherStartupId = taskPolicy;
                    }
                }


            }
            Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // hppp2Parts is passed as the list, so the luck-draw tasks are queued only when that
            // second config array names them.
            addDefaultTasks(hppp2Parts);

        }
        Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));


        // Task 13001 is gated by the same SDK check as the ad tasks.
        if (isVersionOk()) {
            tasks.put(13001, createTask(13001));
        }

    }

    /**
     * 是否有三类
     */
    public boolean getHasTypeThree() {
        return hasTypeThree;
    }

    /**
     * Returns -1 when there is no emitter, when the queue is empty, or when the head can be
     * emitted. It returns the head's key only when the head is held back by dismissOnTouchOutside.
     * startTasks relies on this to decide whether to call showNext.
     */
    public int getFirstTaskId() {
        if (emitter == null || tasks.size() <= 0) {
            return -1;
        }
        int firstPriority = tasks.firstKey();
        UpgradeDialogParams task = tasks.get(firstPriority);
        if (task != null && !task.dismissOnTouchOutside) {
            return -1;
        }
        return firstPriority;
    }


    public boolean getHasPending() {
        return hasPending;
    }

    /**
     * Passes when the device SDK level is at least the remote limit, and equal values pass.
     */
    public final boolean isVersionOk() {
        int version = DeviceInfo.getSdkVersion();
        int limit = RemoteConfig.getAlnLevel();
        Logger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + version
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + limit);
        return version >= limit;
    }


    /**
     * Null dialogs are skipped, so dismissAll never sees them.
     */
    public final void trackDialog(Dialog dialog) {
        if (dialog == null || dialogs == null) return;
        dialogs.add(dialog);
    }

    /**
     * Removes the task that just ended. That is currentTaskId when it is set, otherwise the head.
     * An empty queue skips the removal.
     */
    public void onTaskFinished(){
        if(tasks.size() > 0) {
            if (currentTaskId != -1) {
                try {
                    tasks.remove(currentTaskId);
                    currentTaskId = -1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tasks.remove(tasks.firstKey());
            }
        }

        // With the ad policy active, the named ad tasks are queued once more after all of them
        // have been shown. stage stops a third round until loadTasks resets it to 0.
        if (AdPolicy.Companion.isActive()) {
            if(isSpecialTaskAbsent()){
                if(stage == 0) {
                    stage ++;
                    addNamedTasks();
                }
            }
        }
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + tasks.size());
        // Runs after every finish, so the next smallest key is emitted straight away if it can be
        // shown.
        showNext();
    }

    /**
     * Drops the head without calling showNext. A dialog task calls this through onRemoveFirst when
     * it needs to remove the head without advancing the queue.
     */
    public void removeFirst() {
        if (tasks == null) {
            return;
        }
        if (tasks.size() > 0) {
            tasks.remove(tasks.firstKey());
        }
    }
}
