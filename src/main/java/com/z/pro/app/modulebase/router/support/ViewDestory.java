/*
 * Single-method contract; implementers put their teardown logic in destory.
 */
package com.z.pro.app.modulebase.router.support;

public interface ViewDestory {

    void destory();
}
