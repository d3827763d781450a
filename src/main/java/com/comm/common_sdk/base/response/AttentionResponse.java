/*
 * Response body with a single string field, today.
 */
package com.comm.common_sdk.base.response;

public class AttentionResponse {
    public String today;
}
