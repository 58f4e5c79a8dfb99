/*
 * Posts the draft ad held by an IPostData to that object's own posting URL and returns the raw,
 * untyped response object, which is also written to the debug log.
 */
package com.melvazo.async;

import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.factories.NetworkRequestFactory;
import com.melvazo.interfaces.IPostData;
import com.melvazo.methods.PwHttpMethod;

public class PostAdViewMethod implements PwHttpMethod {

    /**
     * Overwritten by each execute call, so it always holds the most recent draft.
     */
    public IPostData postDraftDTO;

    @Override
    public Object execute(Object... params) throws Exception {
        // params[0] must be an IPostData; any other type throws ClassCastException.
        postDraftDTO = (IPostData) params[0];
        Object adPostResultDTO = NetworkRequestFactory.getRequestObject().performSynchronousPostRequest(Object.class, postDraftDTO.getPostingUrl(),
                postDraftDTO.getPostData());
        DebugHelper.printData(""+adPostResultDTO);
        return adPostResultDTO;
    }
}
