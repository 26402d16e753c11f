/*
 * Builds ApiRequestInterceptor, which takes no dependencies, so the factory has no state and
 * create hands out one shared instance.
 */
package com.midalio.anmo.network.interceptor;

import dagger.internal.Factory;

public final class ApiRequestInterceptor_Factory implements Factory<ApiRequestInterceptor> {
  @Override
  public ApiRequestInterceptor get() {
    return newInstance();
  }

  public static ApiRequestInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiRequestInterceptor newInstance() {
    return new ApiRequestInterceptor();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the shared factory
   * is built lazily, and class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ApiRequestInterceptor_Factory INSTANCE = new ApiRequestInterceptor_Factory();
  }
}
