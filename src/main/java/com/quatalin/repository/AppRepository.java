/*
 * Declares an empty public class with no fields or methods.
 */
package com.quatalin.repository;

public class AppRepository {
}
