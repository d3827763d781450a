/*
 * Wraps one nullable surrounding entity so it can sit in item lists.
 */
package com.module.surrounding.bean

import com.comm.common_res.entity.CommItemBean
import com.service.surrounding.bean.QjSurroundingEntity

class QjSurroundingItemBean(@JvmField var entity: QjSurroundingEntity?) : CommItemBean()
