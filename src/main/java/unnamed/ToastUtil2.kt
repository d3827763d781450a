/*
 * Static helpers for showing messages, converting dp to pixels, reaching the app-wide component
 * and starting activities. Toasts reuse one shared instance whose text is replaced on each call.
 * Snackbar messages and the activity starts that take no Activity go through the
 * ActivityStackManager instance and are skipped when it returns null.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.widget.Toast

class ToastUtil2 {


    companion object {
        //使用单例避免重复创建 Toast
        var toast: Toast? = null

        @JvmStatic
        fun dpToPx(context: Context, dpValue: Float): Int {
            val scale = getResources(context).displayMetrics.density
            // Rounds to the nearest pixel: with density 2.75, 10dp gives 27.5 + 0.5 = 28.
            return (dpValue * scale + 0.5f).toInt()

        }

        @JvmStatic
        @SuppressLint("ShowToast")
        fun showToast(context: Context?, string: String?) {
            // The Toast is created with the first caller's context; later calls keep that Toast
            // and only replace its text.
            if (toast == null) {
                toast = Toast.makeText(context, string, Toast.LENGTH_SHORT)
            }
            toast!!.setText(string)
            ToastHelper2.show(toast!!)
        }

        @JvmStatic
        fun getAppComponent(context: Context): AppComponent {
            ValueChecks.checkNotNull(
                context,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Context::class.java.name
            )
            // The application context has to provide the AppComponent
            ValueChecks.checkState(
                context.applicationContext is AppComponentProvider,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                context.applicationContext.javaClass.name,
                AppComponentProvider::class.java.name
            )
            // The cast relies on the checkState above having confirmed that the application
            // context implements AppComponentProvider.
            return (context.applicationContext as AppComponentProvider).appComponent()
        }

        @JvmStatic
        fun showMessage2(text: String?) {
            val configHolder = ActivityStackManager.getInstance()
            // The message is dropped without notice when getInstance returns null.
            configHolder?.showSnackbar(text, false)
        }


        @JvmStatic
        fun getResources(context: Context): Resources {

            return context.resources
        }

        @JvmStatic
        fun startActivity(targetActivity: Class<*>?) {
            val configHolder = ActivityStackManager.getInstance()
            if (configHolder != null) {
                configHolder!!.startActivity(targetActivity)
            }
        }

        @JvmStatic
        fun startActivity(intent: Intent?) {
            val configHolder = ActivityStackManager.getInstance()
            if (configHolder != null) {
                configHolder!!.startActivity(intent!!)
            }
        }

        fun startActivity(
            activity: Activity,
            cls: Class<*>?
        ) {
            // The explicit intent is built from the application context, while the launch itself
            // still goes through the activity.
            val intent =
                Intent(activity.applicationContext, cls)
            activity.startActivity(intent)
        }


        fun startActivity(
            activity: Activity,
            intent: Intent?
        ) {
            activity.startActivity(intent)
        }
    }


}
