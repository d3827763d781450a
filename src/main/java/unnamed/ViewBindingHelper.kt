/*
 * Creates ViewBinding instances by reflection, using the type argument of a class's generic
 * superclass. inflate finds the binding class for the activity with getBindingClass, then
 * invokeInflate calls that class's static method that takes only a LayoutInflater. A failing
 * reflective call is printed and yields null, while a class with no parameterized superclass makes
 * getBindingClass throw.
 */
package unnamed

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 描述：viewBinding简化处理
 */
object ViewBindingHelper {
    /**
     * 反射获取并调用ViewBinding对象
     *
     * @param activity Activity
     * @param <Binding> 有效的ViewBinding对象
     * @return 这个泛型对象直接用
     */
    fun <Binding> inflate(activity: FragmentActivity): Binding? {
        val layoutInflater = activity.layoutInflater
        // The !! throws if getBindingClass returns null.
        val c: Class<out ViewBinding> = getBindingClass(activity)!!
        return invokeInflate(c, layoutInflater)
    }

    /**
     * 反射调用,获取viewbinding实现
     */
    fun <Binding> invokeInflate(
        viewBindingClass: Class<out ViewBinding>,
        layoutInflater: LayoutInflater
    ): Binding? {
        var binding: Binding? = null
        try {
            // the static inflate method, found by its parameters (its name is a hidden string, empty at run time)
            val method = viewBindingClass.methods.first {
                // first throws NoSuchElementException when no such method exists; the catch below
                // turns that, or a failing invoke, into a null result.
                java.lang.reflect.Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java))
            }
            // For a static method the receiver argument is ignored. The cast to Binding is
            // unchecked, so a wrong type only fails at the caller.
            binding = method.invoke(viewBindingClass, layoutInflater) as Binding
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding
    }

    /**
     * 通过反射自动拿到bindingClass
     *
     * @param object 要初始化ViewBinding的对象
     * @return binding Class
     */
    fun getBindingClass(`object`: Any): Class<out ViewBinding>? {
        // Walks up from the object's class until a superclass declaration carries type arguments.
        // For example, with class MainActivity : BaseActivity<ActivityMainBinding>, the loop stops
        // at MainActivity itself and ActivityMainBinding is returned.
        var clazz: Class<*> = `object`.javaClass
        while (true) {
            if (clazz.getGenericSuperclass() != null && clazz.getGenericSuperclass() is ParameterizedType) {
                break
            }
            // Reaching Object, whose superclass is null, throws NullPointerException.
            clazz = clazz.getSuperclass()
                ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
        }
        val index = 0
        val tp: Type? = clazz.getGenericSuperclass()
            ?: return null
        val types = (tp as ParameterizedType).actualTypeArguments
        if (types.size <= 0) {
            return null
        }

        // Only the first type argument is used; the cast throws ClassCastException if that
        // argument is itself parameterized or a type variable.
        val type = types[index]
            ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        return type as Class<ViewBinding>?
    }
}
