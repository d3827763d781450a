/*
 * Keeps an in-memory ordered queue of task IDs to show, drawn from a remote candidate list. A
 * persisted record of already-shown IDs makes rebuilds prefer unseen tasks. rebuildTaskStack fills
 * the queue and isTopTask checks the head. recordTask moves a shown task into the record, and
 * onTaskRemoved drops a task and tops the queue up by one. Everything is active only while the
 * remote switch returns 0. When it is off, isTopTask answers true for every ID and the other
 * methods return at once. The lists live in the companion object and are shared process-wide.
 */
package unnamed

class TaskStackManager {

    companion object {
        private val taskStack = ArrayList<String>() // 当前待展示的任务ID
        private val removedStack = ArrayList<String>() // 已移除的任务ID

        fun isTopTask(taskId: String): Boolean {
            // With an empty queue, getOrNull gives null, so every ID is reported as not on top.
            return if (isStackEnabled()) taskStack.getOrNull(0) == taskId else true
        }
        fun isStackEnabled(): Boolean {
            return RemoteConfig.getTaskStackSwitch() == 0
        }
        /**
         * 将任务移出当前堆栈，并记录到已展示的任务中
         *
         * @param taskId 任务ID
         */
        fun recordTask(taskId: String) {
            if(!isStackEnabled()) return
            val loaded = loadTaskStack()
            // An ID that is not in the queue is ignored, and nothing is saved.
            val top = taskStack.find { taskId == it } ?: return
            taskStack.remove(top)
            // Re-recording an ID already in the record restarts the record with only that ID. For
            // example, a record of [a,b] becomes [b] after recording b, but becomes [a,b,c] after
            // recording c.
            if (loaded.contains(top)) loaded.clear()
            loaded.add(top)
            loaded.saveTaskStack()
        }

        /**
         * 任务移除后从堆栈中删除，并从候选任务中补充一个新任务
         *
         * @param oldTaskId 被移除的任务ID
         */
        fun onTaskRemoved(oldTaskId: String) {
            if(!isStackEnabled()) return
            taskStack.remove(oldTaskId)
            // Removed IDs stay excluded from top-ups until rebuildTaskStack clears this list.
            if (!removedStack.contains(oldTaskId)) removedStack.add(oldTaskId)
            val taskIds = RemoteConfig.getTaskIds()
            val loaded = loadTaskStack()
            // The work is done on a copy so that the size comparison below can tell whether a task
            // was added. For example, with candidates [a,b,c,d], record [a] and queue [b,c],
            // removing b leaves [c], and d is then added to give [c,d].
            val loaded2 = ArrayList(taskStack)
            // 补充一个未展示过、未被移除且不在堆栈中的任务
            val rebuild = {
                taskIds?.firstOrNull { !loaded.contains(it) && !loaded2.contains(it) && !removedStack.contains(it) }
                    ?.let { loaded2.add(it) }
            }
            rebuild()
            // 没有可补充的任务时，清空已展示记录后重试
            if (loaded2.size == taskStack.size) {
                // Only the local copy of the record is cleared; the persisted record is left
                // unchanged.
                loaded.clear()
                rebuild()
            }
            // The queue is swapped for the rebuilt copy in place, so its order is kept with any
            // new task last.
            taskStack.clear()
            taskStack.addAll(loaded2)
        }

        /**
         * 按候选任务重新构建堆栈
         *
         * @param listSize 需要构建的任务数量
         */
        fun rebuildTaskStack(listSize: Int) {
            if(!isStackEnabled()) return
            // If there are no candidates, the current queue and removed list stay as they are.
            val taskIds = RemoteConfig.getTaskIds() ?: return
            val loaded = loadTaskStack()
            val loaded2 = ArrayList<String>()
            // 优先选取未展示过的任务，直到达到所需数量
            val reduction = {
                for (id in taskIds) {
                    // A listSize of zero or less produces an empty queue.
                    if (loaded2.size >= listSize) break
                    if (!loaded.contains(id) && !loaded2.contains(id)) loaded2.add(id)
                }
            }
            reduction()
            // 数量不足时，清空已展示记录后重试
            if (loaded2.size < listSize) {
                // Entries from the first pass are kept, so unseen tasks come first. For example,
                // with candidates [a,b,c], record [a,b] and listSize 2, the first pass gives [c]
                // and the retry adds a to give [c,a].
                loaded.clear()
                reduction()
            }
            taskStack.clear()
            taskStack.addAll(loaded2)
            // A fresh queue forgets earlier removals, so their IDs can be chosen again.
            removedStack.clear()
        }

        /**
         * 保存已展示的任务记录
         */
        fun List<String>.saveTaskStack() {
            // The whole record is stored as a single joined string under one preference key.
            PreferenceStore.getSpStorage().put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }

        /**
         * 加载已展示的任务记录
         *
         * @return 已展示的任务ID列表
         */
        fun loadTaskStack(): MutableList<String> {
            // A missing or empty stored value yields a new empty mutable list.
            val string = PreferenceStore.getSpStorage().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            return if (string.isNullOrEmpty()) ArrayList() else string.split(*arrayOf<String>()).toMutableList()
        }
    }
}
