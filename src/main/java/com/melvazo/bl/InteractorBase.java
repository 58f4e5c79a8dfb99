/*
 * Holds the IOBoundry each interactor reports to, and is itself an IOBoundry whose execute each
 * subclass implements.
 */
package com.melvazo.bl;

import com.melvazo.businessbounderies.IOBoundry;

public abstract class InteractorBase implements IOBoundry {

    public IOBoundry ioBoundry;

    public InteractorBase(IOBoundry IOBoundry) {
        this.ioBoundry = IOBoundry;
    }


    public IOBoundry getIoBoundry() {
        return ioBoundry;
    }
}
