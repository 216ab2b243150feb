/*
 * Three row kinds, each keeping a display string in value.
 */
package com.quatalin.enums;

public enum DataType {

	HEADER("Header"), ITEM("Item"), FOOTER("Footer");
	String value;
	
	DataType(String value){
		this.value = value;
	}
}
