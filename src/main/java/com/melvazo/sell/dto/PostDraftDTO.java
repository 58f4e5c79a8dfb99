/*
 * Describes one HTTP request: the object to send, the target URL and the Spring HttpMethod, all
 * fixed at construction. A mutable response slot is filled through setResponse after the call.
 * Implementing IPostData lets code that takes that interface read the request details and store
 * the result. equals and hashCode cover only the three request fields and not the response, so a
 * draft keeps the same identity once its response arrives.
 */
package com.melvazo.sell.dto;

import com.melvazo.interfaces.IPostData;

import org.springframework.http.HttpMethod;

public class PostDraftDTO implements IPostData {

    private Object objectToPost;
    private String url;
    private HttpMethod httpRequestType;

    /**
     * Stays null until setResponse is called.
     */
    private Object response;

    public PostDraftDTO( Object objectToPost , String url , HttpMethod httpRequestType ){
        this.objectToPost = objectToPost;
        this.url = url;
        this.httpRequestType = httpRequestType;
    }

    @Override
    public Object getPostData() {
        return objectToPost;
    }

    @Override
    public Object getResponse() {
        return response;
    }

    @Override
    public void setResponse( Object o ) {
        response = o;
    }

    @Override
    public String getPostingUrl() {
        return url;
    }

    @Override
    public HttpMethod getHttpRequestType() {
        return httpRequestType;
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o ) {
            return true;
        }
        if ( !( o instanceof PostDraftDTO ) ) {
            return false;
        }

        PostDraftDTO that = (PostDraftDTO) o;

        // Each field is compared null-safely: two nulls match, and a null against a value does
        // not.
        if ( objectToPost != null ? !objectToPost.equals( that.objectToPost ) : that.objectToPost != null ) {
            return false;
        }
        if ( url != null ? !url.equals( that.url ) : that.url != null ) {
            return false;
        }
        if ( getHttpRequestType() != that.getHttpRequestType() ) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Adds the three field hashes, with null counting as 0. Every field that equals compares
        // contributes, so equal drafts get equal hashes.
        int result = objectToPost != null ? objectToPost.hashCode() : 0;
        result += url != null ? url.hashCode() : 0;
        result += getHttpRequestType() != null ? getHttpRequestType().hashCode() : 0;
        return result;
    }
}
