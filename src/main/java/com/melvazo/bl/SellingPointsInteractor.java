/*
 * Hands the selling points list held by SellingPointsDataHolder to the boundary as a single
 * argument.
 */
package com.melvazo.bl;

import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.dataholder.SellingPointsDataHolder;

public class SellingPointsInteractor extends InteractorBase {

    public SellingPointsInteractor(IOBoundry IOBoundry) {
        super(IOBoundry);
    }

    @Override
    public void execute(Object... objects) {

        // run() is called directly, so this happens synchronously on the caller's thread.
        new Runnable() {
            @Override
            public void run() {
                getIoBoundry().execute(SellingPointsDataHolder.getSellingPointsDTOList());
            }
        }.run();
    }


}
