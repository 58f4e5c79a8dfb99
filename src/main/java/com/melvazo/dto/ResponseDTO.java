package com.melvazo.dto;

import java.io.Serializable;

/**
 * Result of one network request as handed to a request listener: the request code it answers,
 * the parsed body, and the failure code and message (error code 0 means the request succeeded).
 */
public class ResponseDTO implements Serializable {

	private int requestCode;

	private Object responseObject;

	private String message;

	private int errorCode;

	public ResponseDTO(int requestCode) {
		this.requestCode = requestCode;
	}

	public int getRequestCode() {
		return requestCode;
	}

	public Object getResponseObject() {
		return responseObject;
	}

	public void setResponseObject(Object responseObject) {
		this.responseObject = responseObject;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public boolean isSuccessfull() {
		return errorCode == 0;
	}

	/**
	 * True when the server refused the request because the user is not signed in (HTTP 401).
	 */
	public boolean isUserNotLoggedIn() {
		return errorCode == 401;
	}

	public boolean isSuccess() {
		return isSuccessfull();
	}

	/**
	 * The message of a failed request; null when the request succeeded.
	 */
	public String getError() {
		return isSuccessfull() ? null : message;
	}

	@Override
	public String toString() {
		return "ResponseDTO [requestCode=" + requestCode + ", errorCode=" + errorCode + ", message=" + message + "]";
	}
}
