/*
 * Has no fields, so only its type carries meaning to the code that receives it.
 */
package com.service.user.event;

public class QjFinishClickEvent {
}
