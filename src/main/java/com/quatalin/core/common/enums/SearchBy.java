/*
 * Lists the modes a search can run in, in declaration order.
 */
package com.quatalin.core.common.enums;

public enum SearchBy {
    URDU,ENGLISH,ARABIC,ROMAN,RAVI,ALRIRO_NUMBER,AYAT_NUMBER,KEYWORD,AYAT_TEXT,IN_ALL_ALRIRO_BOOKS
}
