/*
 * Unchecked exception that declares no fields or constructors of its own.
 */
package com.melvazo.data.exceptions;

public class NetworkException extends RuntimeException{
}
