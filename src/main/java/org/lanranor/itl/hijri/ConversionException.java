/*
 * Unchecked exception that carries a message together with the exception that caused it.
 */
package org.lanranor.itl.hijri;

public class ConversionException
extends RuntimeException {

	public ConversionException(String message, Exception cause) {
		super(message, cause);
	}
}
