package com.quatalin.network

/**
 * The message is supplied at each use, unlike the singleton errors.
 */
class NoResultFoundException(message: String) : Exception(message)
