/*
 * Declares one callback, onMapped, that receives its result as an untyped Object.
 */
package com.telterio.order.core.util.network;

public interface MappingCallback {
        void onMapped(Object object);

    }
