/*
 * Holds one shared qualified name for java.lang.Class.
 */
package app.types3;

import app.names.QualifiedName;

public final class JavaClassIds {
    public static final QualifiedName javaLangClassId = new QualifiedName("java.lang.Class");
}
