/*
 * Serializable description of an HTTP request: a body object, a Spring HttpMethod and a target
 * URL, plus a slot to store and read back the response.
 */
package com.melvazo.interfaces;

import java.io.Serializable;

import org.springframework.http.HttpMethod;

public interface IPostData extends Serializable{

	public Object getPostData();

	HttpMethod getHttpRequestType();

	public String getPostingUrl();

	void setResponse(Object response);

	Object getResponse();


}
