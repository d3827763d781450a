package unnamed;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

/** A list adapter's item-type rule: subclasses say each item's type. */
public abstract class ItemTypeResolver<T> extends MultiTypeDelegate<T> {
}
