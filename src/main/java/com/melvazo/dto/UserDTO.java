/*
 * Holds the "user" value of a response untyped, as an Object, so Jackson stores whatever structure
 * the JSON gives.
 */
package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDTO {

	@JsonProperty("user")
	private Object user;

	public Object getUser() {
		return user;
	}

	public void setUser(Object user) {
		this.user = user;
	}

}
