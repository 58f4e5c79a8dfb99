/*
 * Pairs a sell form with a payload object to post. Both are set once in the constructor and only
 * read afterwards. equals and hashCode use only the sell form, so two instances with different
 * payloads but equal forms count as the same.
 */
package com.melvazo.sell.dto;

import java.io.Serializable;

public class AdPostData implements Serializable {

    private Object postData;
    private SellFormBaseDTO sellFormBaseDTO;

    public AdPostData(SellFormBaseDTO sellFormBaseDTO,Object postData) {
        this.postData = postData;
        this.sellFormBaseDTO = sellFormBaseDTO;
    }

    public Object getPostData() {
        return postData;
    }

    public SellFormBaseDTO getSellFormBaseDTO() {
        return sellFormBaseDTO;
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o ) {
            return true;
        }
        if ( !( o instanceof AdPostData ) ) {
            return false;
        }

        final AdPostData info = (AdPostData) o;
        // Null-safe comparison: two null forms are equal. postData is not compared, which keeps
        // equals consistent with hashCode below.
        if ( getSellFormBaseDTO() != null ? !getSellFormBaseDTO().equals( info.getSellFormBaseDTO() ) : info.getSellFormBaseDTO() != null ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ( getSellFormBaseDTO() != null ? getSellFormBaseDTO().hashCode() : 0 );
    }
}
