/*
 * A Gson type token for List<QjSurroundingEntity>. Its anonymous subclass keeps the generic
 * element type, so parsing yields entity objects rather than maps.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.service.surrounding.bean.QjSurroundingEntity

class SurroundingTypeToken : TypeToken<List<QjSurroundingEntity>>()
