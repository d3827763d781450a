/*
 * Declares three generic ways to get an instance of a service interface from its Class.
 */
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    <T> T createService(Class<T> service);

    <T> T obtainService(Class<T> service);
}
