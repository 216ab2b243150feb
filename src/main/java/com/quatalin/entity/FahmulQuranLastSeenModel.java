/*
 * Declares an empty type with no fields or methods.
 */
package com.quatalin.entity;

public class FahmulQuranLastSeenModel {
}
