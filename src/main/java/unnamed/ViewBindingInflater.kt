/*
 * Creates ViewBinding instances by reflection for fragments and activities. The binding class is
 * taken as the first type argument of the nearest parameterized superclass, then its static
 * inflate-style method is looked up by parameter types and invoked. Failures inside inflation are
 * printed and turned into a null result.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

object ViewBindingInflater {

    /**
     * 通过反射创建ViewBinding 对象
     *
     */
    fun <Binding> inflateFragment(fragment: Fragment, container: ViewGroup?): Binding? {
        val layoutInflater = fragment.layoutInflater
        val findBindingClass = findBindingClass(fragment)
        // The !! throws if no binding class is found; the fragment variant passes the container so
        // layout params come from it.
        return inflateWithContainer<Binding>(findBindingClass!!, layoutInflater, container)
    }

    fun <Binding> inflateActivity(activity: FragmentActivity): Binding? {
        val layoutInflater = activity.layoutInflater
        val findBindingClass = findBindingClass(activity)
        return inflateWith<Binding>(findBindingClass!!, layoutInflater)
    }


    fun <Binding> inflateWith(viewBindingClass: Class<out ViewBinding>, layoutInflater: LayoutInflater): Binding? {
        return try {
            val method = findInflate(viewBindingClass, LayoutInflater::class.java)
            method.invoke(viewBindingClass, layoutInflater) as Binding
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun <Binding> inflateWithContainer(
        viewBindingClass: Class<out ViewBinding>, layoutInflater: LayoutInflater, container: ViewGroup?
    ): Binding? {
        return try {
            val method = findInflate(viewBindingClass,
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
            // The method is static, so the receiver is null; false leaves attaching the view to
            // the caller.
            method.invoke(null, layoutInflater, container, false) as Binding
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // the static inflate method, found by its parameters (its name is a hidden string, empty at run time)
    private fun findInflate(viewBindingClass: Class<out ViewBinding>, vararg params: Class<*>): Method =
        viewBindingClass.methods.first { Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(params) }

    /**
     * 寻找出实际的ViewBinding
     */
    private fun findBindingClass(obj: Any): Class<out ViewBinding>? {
        // For example, HomeFragment : BaseFragment<HomeBinding>() yields HomeBinding at the first
        // step; the walk stops at the first parameterized superclass even if deeper ones exist.
        var superclass: Class<*> = obj.javaClass
        do {
            val genericSuperclass = superclass.genericSuperclass
            if (genericSuperclass is ParameterizedType) {
                val actualTypeArguments = genericSuperclass.actualTypeArguments
                // The first argument must be a plain class; a type variable or nested generic type
                // would fail this cast.
                return if (actualTypeArguments.size != 0) actualTypeArguments[0] as Class<out ViewBinding> else null
            }
            // Reaching Object without finding a parameterized superclass throws here rather than
            // returning.
            superclass = superclass.superclass ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } while (superclass is Class<*>)
        return null
    }

}
