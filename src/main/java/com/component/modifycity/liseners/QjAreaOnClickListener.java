/*
 * Callback receiving the QjAreaInfoResponseEntity of the clicked area.
 */
package com.component.modifycity.liseners;

import com.component.modifycity.entitys.QjAreaInfoResponseEntity;

public interface QjAreaOnClickListener {
    void onClickArea(QjAreaInfoResponseEntity entity);
}
