/*
 * Supplies this app's ServiceProtocol to the base service factory.
 */
package com.quatalin.services;

public class ServiceFactory extends com.avialdo.android.service.ServiceFactory {

    @Override
    public com.avialdo.android.service.ServiceProtocol getServiceProtocol() {
        return new ServiceProtocol();
    }
}
